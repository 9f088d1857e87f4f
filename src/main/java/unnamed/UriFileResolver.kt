package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** Turns a content or file URI into a file the app can serve. */
object UriFileResolver {

    /**
     * The file itself for a file URI; for a content URI, a copy of its content in the app's cache
     * under the name the provider gives. Null when the content cannot be read.
     */
    @JvmStatic
    fun resolve(uri: Uri, context: Context): File? = Toaster.tryOrNull(true) {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return@tryOrNull uri.path?.let(::File)
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            ?: "${System.currentTimeMillis()}.jpg"
        val file = File(context.cacheDir, File(name).name)
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        file
    }
}
