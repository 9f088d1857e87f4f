package unnamed

// Define a no-operation callback function
object NoOpKeyCallback {
    /**
     * Default for onKeyPressed, so presses before a callback is set are ignored.
     */
    fun onKeyPressed(key: String) {
        // No-op
    }
}
