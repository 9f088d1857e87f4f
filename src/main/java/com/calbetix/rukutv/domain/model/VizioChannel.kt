package com.calbetix.rukutv.domain.model

import com.calbetix.rukutv.R

/** The apps of a Vizio TV, by their SmartCast namespace and app id. */
enum class VizioChannel(val preview: Int, val title: String, val nameSpace: Int, val appID: Int) {
    YoutubeTV(R.drawable.dark_img_youtube, "YouTube", 5, 1),
    Netflix(R.drawable.dark_img_netflix, "Netflix", 3, 1),
    Disney(R.drawable.dark_img_disney_plus, "Disney+", 4, 75),
    Hulu(R.drawable.dark_img_app_tv, "Hulu", 2, 3),
    PrimeVideo(R.drawable.dark_img_prime_video, "Prime Video", 4, 3),
    Tubi(R.drawable.dark_img_tubi, "Tubi", 4, 61),
    WatchFree(R.drawable.dark_img_app_tv, "WatchFree+", 2, 3014),
}
