package unnamed

/**
 * The resource URLs that MediaResourceDetector has already looked at, so each is checked once.
 * Holds at most [LIMIT] of them; a detector that finds it full asks for a reset.
 */
object ResourceMonitor {

    const val LIMIT = 1000

    private val checked = HashSet<String>()

    /** Records [url]; false when it had been recorded already. */
    @JvmStatic
    @Synchronized
    fun markChecked(url: String): Boolean = checked.add(url)

    @JvmStatic
    @Synchronized
    fun isFull(): Boolean = checked.size >= LIMIT

    @JvmStatic
    @Synchronized
    fun reset() = checked.clear()
}
