package unnamed

/** The channel tab's Samsung list: the channels of [SamsungChannelAdapter2]. */
class SamsungChannelAdapter : SamsungChannelAdapter2()
