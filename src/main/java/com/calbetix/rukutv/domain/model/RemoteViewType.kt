package com.calbetix.rukutv.domain.model

/** The pages of the remote pagers; each has its own item layout. */
enum class RemoteViewType {
    Press,
    PressChromeCast,
    PressVizio,
    Touch,
    TouchVizio,
    Keypad,
    KeypadVizio,
}
