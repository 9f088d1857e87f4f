/*
 * Lists the media-store files of one category, newest-modified first, as File objects built from
 * each row's DATA path.
 */
package unnamed

import android.content.Context
import android.provider.MediaStore
import com.calbetix.rukutv.domain.manager.CursorManager
import com.calbetix.rukutv.domain.manager.PermissionManager
import com.calbetix.rukutv.domain.model.CastType
import com.calbetix.rukutv.domain.repository.FileRepository.FileCategory
import java.io.File
import javax.inject.Inject

/** Reads the device's media store through its content resolver. */
class DeviceRepositoryImpl @Inject constructor(
    private val permissionManager: PermissionManager,
    private val context: Context
) : CursorManager {

    /** Empty while the storage permission of the category is not granted. */
    @Suppress("DEPRECATION")
    override fun queryFiles(category: FileCategory): List<File> {
        // Each category picks both the storage permission to check and the collection to query, so
        // the two always belong to the same media type.
        val (castType, uri) = when (category) {
            FileCategory.Photo -> CastType.Photo to MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            FileCategory.Video -> CastType.Video to MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            FileCategory.Audio -> CastType.Audio to MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        if (!permissionManager.hasStorage(castType)) return emptyList()
        val files = ArrayList<File>()
        // A null cursor from the resolver skips the whole block and yields the empty list. use
        // closes the cursor even when reading a row throws.
        context.contentResolver.query(
            uri,
            arrayOf(MediaStore.MediaColumns.DATA),
            null,
            null,
            MediaStore.MediaColumns.DATE_MODIFIED + " DESC"
        )?.use { cursor ->
            val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            while (cursor.moveToNext()) {
                // A row with a null path is skipped with continue rather than ending the loop;
                // later rows are still read.
                val file = File(cursor.getString(column) ?: continue)
                if (file.isValidFile()) files.add(file)
            }
        }
        return files
    }
}
