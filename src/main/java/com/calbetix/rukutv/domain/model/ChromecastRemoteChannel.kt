package com.calbetix.rukutv.domain.model

/** The app shortcuts of the Android TV remote, opened by the links of [RemoteChannel]. */
enum class ChromecastRemoteChannel(val remoteChannel: RemoteChannel) {
    Youtube(RemoteChannel.Youtube),
    Netflix(RemoteChannel.Netflix),
    PrimeVideo(RemoteChannel.PrimeVideo),
    Tubi(RemoteChannel.Tubi);

    val channel: String get() = remoteChannel.channelIdForChromecast!!
}
