package com.calbetix.rukutv.domain.model

/** The four coloured buttons (A to D) of the LG keypad page. */
enum class RemoteMoreLG {
    KeypadA,
    KeypadB,
    KeypadC,
    KeypadD,
}
