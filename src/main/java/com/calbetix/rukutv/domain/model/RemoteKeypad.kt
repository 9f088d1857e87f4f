/*
 * Pairs each digit label with the key name sent to Samsung TVs and the Android TV remote key code.
 */
package com.calbetix.rukutv.domain.model

import com.github.kunal52.remote.Remotemessage

/** The number keys of the Samsung and Android TV keypad page. */
enum class RemoteKeypad(
    val label: String,
    val keyForSamsung: String,
    val keyForChromeCast: Remotemessage.RemoteKeyCode?,
) {
    /**
     * Entries run 1 to 9, then 0, so values() yields them in that order. Every entry carries a
     * non-null key code, though the type allows null.
     */
    Num1("1", "KEY_1", Remotemessage.RemoteKeyCode.KEYCODE_1),
    Num2("2", "KEY_2", Remotemessage.RemoteKeyCode.KEYCODE_2),
    Num3("3", "KEY_3", Remotemessage.RemoteKeyCode.KEYCODE_3),
    Num4("4", "KEY_4", Remotemessage.RemoteKeyCode.KEYCODE_4),
    Num5("5", "KEY_5", Remotemessage.RemoteKeyCode.KEYCODE_5),
    Num6("6", "KEY_6", Remotemessage.RemoteKeyCode.KEYCODE_6),
    Num7("7", "KEY_7", Remotemessage.RemoteKeyCode.KEYCODE_7),
    Num8("8", "KEY_8", Remotemessage.RemoteKeyCode.KEYCODE_8),
    Num9("9", "KEY_9", Remotemessage.RemoteKeyCode.KEYCODE_9),
    Num0("0", "KEY_0", Remotemessage.RemoteKeyCode.KEYCODE_0),
}
