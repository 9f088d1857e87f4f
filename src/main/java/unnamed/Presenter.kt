/*
 * Serves the cast screens' permission checks and requests for PermissionManager.
 * storagePermissions picks the storage permission list from the cast type and the Android version,
 * and both hasStorage and requestStorage use that same list, so they agree on what counts as
 * granted. A request's answer reaches the activity's onRequestPermissionsResult under the caller's
 * request code.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.calbetix.rukutv.domain.manager.PermissionManager
import com.calbetix.rukutv.domain.model.CastType
import javax.inject.Inject

/** Checks and asks for the runtime permissions of the cast screens. */
class Presenter @Inject constructor(private val context: Context) : PermissionManager {

    /** From Android 13 each kind of media has its own permission; before, one covers all. */
    private fun storagePermissions(castType: CastType): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The when is an expression, so it must cover each CastType; the array holds one
            // permission, e.g. Photo gives READ_MEDIA_IMAGES.
            arrayOf(
                when (castType) {
                    CastType.Video -> Manifest.permission.READ_MEDIA_VIDEO
                    CastType.Audio -> Manifest.permission.READ_MEDIA_AUDIO
                    CastType.Photo -> Manifest.permission.READ_MEDIA_IMAGES
                }
            )
        } else {
            // Below Android 13 the cast type is ignored: Video, Audio and Photo all need this one
            // permission.
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True only when each permission in the list is granted; the list here always has one entry.
     */
    override fun hasStorage(castType: CastType) = storagePermissions(castType).all(::granted)

    /**
     * Returns before the user answers; the outcome arrives later with requestCode.
     */
    override fun requestStorage(activity: Activity, castType: CastType, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, storagePermissions(castType), requestCode)

    override fun hasCamera() = granted(Manifest.permission.CAMERA)

    override fun requestCamera(activity: Activity, requestCode: Int) =
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
}
