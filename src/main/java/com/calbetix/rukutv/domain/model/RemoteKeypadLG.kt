package com.calbetix.rukutv.domain.model

import com.calbetix.rukutv.R
import com.connectsdk.service.capability.KeyControl

/** The keypad keys of the LG remote. */
enum class RemoteKeypadLG(val label: String, val keyCode: KeyControl.KeyCode) {
    Num1("1", KeyControl.KeyCode.NUM_1),
    Num2("2", KeyControl.KeyCode.NUM_2),
    Num3("3", KeyControl.KeyCode.NUM_3),
    Num4("4", KeyControl.KeyCode.NUM_4),
    Num5("5", KeyControl.KeyCode.NUM_5),
    Num6("6", KeyControl.KeyCode.NUM_6),
    Num7("7", KeyControl.KeyCode.NUM_7),
    Num8("8", KeyControl.KeyCode.NUM_8),
    Num9("9", KeyControl.KeyCode.NUM_9),
    Dash("-", KeyControl.KeyCode.DASH),
    Num0("0", KeyControl.KeyCode.NUM_0),
    Enter("OK", KeyControl.KeyCode.ENTER);

    /** The key's background; its label is drawn over it. */
    val preview: Int get() = R.drawable.bg_remote_key
}
