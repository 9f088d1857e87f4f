package unnamed

/** One format youtube-dl lists for a page: its container, address and frame size. */
data class ExtractFormat(
    val ext: String,
    val url: String,
    val width: Int,
    val height: Int,
)
