package com.calbetix.rukutv.domain.model

/** What the Cast tab offers to cast from the phone, in the order it lists them. */
enum class Cast(val title: String) {
    Photo("Photo"),
    Video("Video"),
    Audio("Audio"),
    IPTV("IPTV"),
    ImageOnline("Image online"),
    Camera("Camera"),
}
