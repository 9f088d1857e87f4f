package unnamed

/** Turns key presses into the ADB commands that press them on the Android TV. */
class RemoteClient {

    /** Whether the client opens its ADB connection itself; the remote screen opens it otherwise. */
    var autoConnect = true

    private var keyListener: (String) -> Unit = {}

    /** [listener] receives the ADB command of each key pressed. */
    fun setKeyListener(listener: (String) -> Unit) {
        keyListener = listener
    }

    fun sendKey(keyCode: Int) = keyListener("adb shell input keyevent $keyCode")
}
