package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Looks at one resource that a page loaded ([url], loaded by [page]) and reports it when it is a
 * video or an image. The kind comes from the address's extension or, when that tells nothing,
 * from the Content-Type of a HEAD request sent as the browser would (its user agent, the page as
 * referrer); a video's size is read the same way. The request runs on a background thread; the
 * found callbacks run on the main thread. Each address is looked at once (ResourceMonitor).
 */
abstract class MediaResourceDetector(
    protected val context: Context,
    val url: String,
    private val page: String,
    private val userAgent: String,
) {

    /** A video: [size] in bytes as text ("0" when unknown), [type] its container ("mp4", "m3u8"). */
    abstract fun onVideoFound(urlCanCast: String, name: String, page: String, size: String, type: String)

    abstract fun onImageFound(urlCanCast: String, name: String, page: String)

    /** ResourceMonitor is full: the addresses looked at so far are to be forgotten. */
    open fun onResourceReset() {}

    /** Called before an HTTPS request, to set the socket factory it uses. */
    open fun applySslFactory(enable: Boolean) {}

    /** Looks at the resource on a background thread. */
    fun start() {
        executor.execute { detect() }
    }

    /** Looks at the resource on the calling thread, which must not be the main thread. */
    fun detect() {
        if (!url.startsWith("http://") && !url.startsWith("https://")) return
        if (ResourceMonitor.isFull()) onResourceReset()
        if (!ResourceMonitor.markChecked(url)) return

        val extension = extensionOf(url)
        val name = nameOf(url)
        when {
            extension in VIDEO_EXTENSIONS -> {
                val size = head()?.second ?: 0L
                post { onVideoFound(url, name, page, size.coerceAtLeast(0L).toString(), extension) }
            }

            extension in IMAGE_EXTENSIONS -> post { onImageFound(url, name, page) }

            extension in SKIPPED_EXTENSIONS -> return

            else -> {
                val (contentType, length) = head() ?: return
                val type = contentType.substringBefore(';').trim().lowercase(Locale.ROOT)
                when {
                    type in HLS_TYPES -> post {
                        onVideoFound(url, name, page, length.coerceAtLeast(0L).toString(), "m3u8")
                    }

                    type.startsWith("video/") -> post {
                        onVideoFound(url, name, page, length.coerceAtLeast(0L).toString(), type.substringAfter('/'))
                    }

                    type.startsWith("image/") -> post { onImageFound(url, name, page) }
                }
            }
        }
    }

    /** The Content-Type and Content-Length (-1 when not given) of the resource, or null on failure. */
    private fun head(): Pair<String, Long>? {
        var connection: HttpURLConnection? = null
        return try {
            if (url.startsWith("https://")) applySslFactory(true)
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                requestMethod = "HEAD"
                instanceFollowRedirects = true
                connectTimeout = TIMEOUT_MILLIS
                readTimeout = TIMEOUT_MILLIS
                setRequestProperty("User-Agent", userAgent)
                setRequestProperty("Referer", page)
            }
            if (connection.responseCode !in 200..299) return null
            connection.contentType.orEmpty() to connection.contentLengthLong
        } catch (e: Exception) {
            null
        } finally {
            connection?.disconnect()
        }
    }

    private fun post(block: () -> Unit) {
        mainHandler.post(block)
    }

    companion object {
        private const val TIMEOUT_MILLIS = 10_000
        private val VIDEO_EXTENSIONS = setOf("mp4", "m3u8", "webm", "mov", "mkv", "3gp")
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp")
        private val SKIPPED_EXTENSIONS = setOf(
            "js", "mjs", "css", "json", "html", "htm", "xml", "txt", "svg", "ico",
            "woff", "woff2", "ttf", "otf", "eot", "ts", "m4s", "vtt", "map", "wasm"
        )
        private val HLS_TYPES = setOf("application/x-mpegurl", "application/vnd.apple.mpegurl", "audio/mpegurl")
        private val executor: ExecutorService = Executors.newFixedThreadPool(2) { runnable ->
            Thread(runnable, "MediaResourceDetector").apply { isDaemon = true }
        }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private fun pathOf(url: String): String =
            runCatching { URI(url).rawPath }.getOrNull() ?: url.substringBefore('?').substringBefore('#')

        /** The lower-case extension of the address's last path segment, "" when there is none. */
        fun extensionOf(url: String): String {
            val segment = pathOf(url).substringAfterLast('/')
            return if ('.' in segment) segment.substringAfterLast('.').lowercase(Locale.ROOT) else ""
        }

        /** The address's last path segment, or its host when the path is empty. */
        fun nameOf(url: String): String =
            pathOf(url).substringAfterLast('/').ifEmpty { runCatching { URI(url).host }.getOrNull() ?: url }
    }
}
