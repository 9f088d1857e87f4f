package unnamed

/**
 * A stream of a page's video that carries both picture and sound: its container ("mp4", "webm"),
 * its address and its size in bytes (0 when unknown).
 */
data class MediaStream(
    val container: String?,
    val url: String?,
    val fileSize: Long,
)
