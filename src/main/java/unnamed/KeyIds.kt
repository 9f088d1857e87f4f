package unnamed

import android.view.KeyEvent

/** The key codes the Fire TV remote tells apart in its key list (see FireTVRemoteKey). */
object KeyIds {
    const val menu = KeyEvent.KEYCODE_MENU
    const val voice = KeyEvent.KEYCODE_VOICE_ASSIST
    const val home = KeyEvent.KEYCODE_HOME
    const val back = KeyEvent.KEYCODE_ESCAPE
    const val mute = KeyEvent.KEYCODE_MUTE
    const val input = KeyEvent.KEYCODE_TV_INPUT
    const val power = KeyEvent.KEYCODE_POWER
    const val guide = KeyEvent.KEYCODE_GUIDE
}
