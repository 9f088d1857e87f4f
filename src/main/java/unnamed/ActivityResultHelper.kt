package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** What the photo picker is asked for: content of this MIME type. */
class PickPhotoRequest(val mimeType: String)

/** Picks one photo from the phone's galleries; the result is its URI, or null when dismissed. */
class PickPhotoContract : ActivityResultContract<PickPhotoRequest, Uri?>() {
    override fun createIntent(context: Context, input: PickPhotoRequest): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType).addCategory(Intent.CATEGORY_OPENABLE)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent?.takeIf { resultCode == Activity.RESULT_OK }?.data
}

object ActivityResultHelper {

    /** Registers the photo picker for [activity]; call it before the activity is created. */
    fun registerPickPhoto(activity: ComponentActivity, onPicked: (Uri?) -> Unit): ActivityResultLauncher<PickPhotoRequest> =
        activity.registerForActivityResult(PickPhotoContract()) { onPicked(it) }
}
