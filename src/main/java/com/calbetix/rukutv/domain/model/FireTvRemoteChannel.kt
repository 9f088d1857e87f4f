package com.calbetix.rukutv.domain.model

/** The apps the Fire TV remote opens directly, by their Fire TV app ids. */
enum class FireTvRemoteChannel(val key: String) {
    Settings("com.amazon.tv.settings.v2"),
    Youtube("com.amazon.firetv.youtube"),
    Netflix("com.netflix.ninja"),
    WebBrowser("com.amazon.cloud9"),
}
