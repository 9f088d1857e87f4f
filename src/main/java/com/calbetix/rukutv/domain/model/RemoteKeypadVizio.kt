package com.calbetix.rukutv.domain.model

/** The keys of the Vizio keypad page, as SmartCast key (code set, code) pairs. */
enum class RemoteKeypadVizio(val label: String, val codeSet: Int, val code: Int) {
    SeekBack("<<", 2, 1),
    Play("Play", 2, 3),
    Pause("Pause", 2, 2),
    SeekForward(">>", 2, 0),
    Home("Home", 4, 15),
    Menu("Menu", 4, 8),
    Input("Input", 7, 1),
    PreviousChannel("Prev", 8, 2),
    PictureMode("Pic", 6, 0),
    PictureSize("Size", 6, 2),
    SmartCast("Cast", 4, 3),
    Captions("CC", 4, 4),
}
