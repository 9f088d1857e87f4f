package unnamed

import com.github.kunal52.remote.Remotemessage

/** The characters the Android TV remote can type, with their key codes. */
object KeyCodeTable {
    val keyCodes: List<Pair<String, Remotemessage.RemoteKeyCode>> =
        ('a'..'z').map { it.toString() to Remotemessage.RemoteKeyCode.valueOf("KEYCODE_" + it.uppercaseChar()) } +
            ('0'..'9').map { it.toString() to Remotemessage.RemoteKeyCode.valueOf("KEYCODE_$it") }
}
