// Stand-in for LightCompressor (JitPack only, not served by the Maven registry), under the names
// the app imports: VideoCompressor, CompressConfig, CompressQuality, CompressCallback, OutputFolder.
// The stand-in does not re-encode: it hands each input file on untouched as its result.
package unnamed

import android.content.Context
import android.net.Uri
import standin.StandIns
import java.io.File

enum class CompressQuality {
    VERY_LOW
}

/** How the videos are to be compressed. */
class CompressConfig(
    val compressQuality: CompressQuality,
    val keepOriginalResolution: Boolean,
    val maxHeight: Double?,
    val fixWidth: Double?,
    val compressionFileName: List<String>?,
) {
    override fun toString(): String =
        "CompressConfig($compressQuality, keepOriginalResolution=$keepOriginalResolution, maxHeight=$maxHeight, fixWidth=$fixWidth, compressionFileName=$compressionFileName)"
}

/** Where compressed videos are saved: a sub-folder of the app's video storage. */
class OutputFolder(val subFolderName: String) {
    override fun toString(): String = "OutputFolder($subFolderName)"
}

/** Hears the progress of each video, by its index in the list given to [VideoCompressor.compress]. */
interface CompressCallback {
    fun onStart(index: Int)
    fun onSuccess(index: Int, size: Long, path: String?)
    fun onFailure(index: Int, failureMessage: String)
    fun onProgress(index: Int, progressPercent: Float)
    fun onCancel(index: Int)
}

object VideoCompressor {
    /**
     * Compresses each video in [srcUri]; the listener hears onStart, onProgress and then onSuccess
     * with the input file's own path and size (or onFailure when it is missing), on the main looper.
     * The request is printed and recorded in standin.StandIns.requests under "[LightCompressor]".
     */
    fun compress(
        context: Context,
        srcUri: List<Uri>,
        isStreamable: Boolean,
        saveAt: OutputFolder,
        listener: CompressCallback,
        configureWith: CompressConfig,
    ) {
        StandIns.record("LightCompressor", "compress($srcUri, isStreamable=$isStreamable, $saveAt, $configureWith)")
        srcUri.forEachIndexed { index, uri ->
            StandIns.post {
                listener.onStart(index)
                val file = uri.path?.let(::File)
                if (file == null || !file.isFile) {
                    listener.onFailure(index, "No video at $uri")
                } else {
                    listener.onProgress(index, 100f)
                    listener.onSuccess(index, file.length(), file.path)
                }
            }
        }
    }
}
