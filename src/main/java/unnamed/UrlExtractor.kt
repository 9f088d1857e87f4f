package unnamed

import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.mapper.VideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Finds the video of a page through youtube-dl, and builds YouTube addresses from a video id. */
class UrlExtractor {

    /**
     * youtube-dl's info for the page at [url], with the streams that carry both picture and
     * sound, highest first. Throws what youtube-dl throws (not initialised, no video found).
     */
    suspend fun extractUrl(url: String): Pair<VideoInfo?, List<MediaStream>>? =
        withContext(Dispatchers.IO) {
            val info = YoutubeDL.getInstance().getInfo(url)
            val streams = info.formats.orEmpty()
                .filter { it.vcodec != "none" && it.acodec != "none" && it.url != null }
                .sortedByDescending { it.height }
                .map { format ->
                    MediaStream(
                        container = format.ext,
                        url = format.url,
                        fileSize = if (format.fileSize > 0) format.fileSize else format.fileSizeApproximate
                    )
                }
            info to streams
        }

    /** The 11-character id of a YouTube video address (watch, youtu.be, shorts, embed, live). */
    fun extractVideoId(url: String): String? = VIDEO_ID.find(url)?.groupValues?.get(1)

    fun getVideoUrl(videoId: String) = "https://www.youtube.com/watch?v=$videoId"

    fun getThumbnailUrl(videoId: String) = "https://i.ytimg.com/vi/$videoId/hqdefault.jpg"

    private companion object {
        val VIDEO_ID = Regex("(?:[?&]v=|youtu\\.be/|/shorts/|/embed/|/live/)([A-Za-z0-9_-]{11})")
    }
}
