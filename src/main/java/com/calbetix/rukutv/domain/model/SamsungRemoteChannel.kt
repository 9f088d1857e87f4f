package com.calbetix.rukutv.domain.model

/** The apps of a Samsung TV, with the Samsung app ids of [RemoteChannel]. */
enum class SamsungRemoteChannel(val channel: RemoteChannel) {
    Youtube(RemoteChannel.Youtube),
    Netflix(RemoteChannel.Netflix),
    PrimeVideo(RemoteChannel.PrimeVideo),
    AppleTv(RemoteChannel.AppleTv),
    Browser(RemoteChannel.Browser),
    AppleMusic(RemoteChannel.AppleMusic);

    val preview: Int get() = channel.preview
    val title: String get() = channel.title
    val channelId: String get() = channel.channelIdForSamsung!!
    val channelIdForSamsung: String? get() = channel.channelIdForSamsung
}
