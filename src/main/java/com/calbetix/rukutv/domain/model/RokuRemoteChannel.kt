package com.calbetix.rukutv.domain.model

import com.calbetix.rukutv.R

/**
 * The channel shortcuts of the Roku remote. A tap launches the installed channel whose title
 * matches [title], ignoring case.
 */
enum class RokuRemoteChannel(val preview: Int, val title: String) {
    Netflix(R.drawable.dark_img_netflix, "Netflix"),
    Youtube(R.drawable.dark_img_youtube, "YouTube"),
    PrimeVideo(R.drawable.dark_img_prime_video, "Prime Video"),
    Disney(R.drawable.dark_img_disney_plus, "Disney Plus"),
    AppleTv(R.drawable.dark_img_app_tv, "Apple TV"),
    Peacock(R.drawable.dark_img_peacock_tv, "Peacock TV"),
    Tubi(R.drawable.dark_img_tubi, "Tubi"),
    AppleMusic(R.drawable.dark_img_app_music, "Apple Music"),
}
