package com.calbetix.rukutv.domain.model

import com.calbetix.rukutv.R

/**
 * The apps of an LG TV the remote and the channel tab launch through Connect SDK's Launcher;
 * [channelId] is the argument of the launch call (content id, app id or URL).
 */
enum class LGRemoteChannel(val preview: Int, val title: String, val channelId: String) {
    Netflix(R.drawable.dark_img_netflix, "Netflix", ""),
    Youtube(R.drawable.dark_img_youtube, "Youtube", ""),
    AppleTv(R.drawable.dark_img_app_tv, "AppleTv", "com.apple.appletv"),
    Hulu(R.drawable.dark_img_app_tv, "Hulu", ""),
    Browser(R.drawable.dark_img_browser, "Browser", "https://www.google.com"),
}
