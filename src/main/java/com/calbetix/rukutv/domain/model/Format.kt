package com.calbetix.rukutv.domain.model

import com.connectsdk.device.ConnectableDevice

/** A row of the device list: a header text, or a TV found on the network. */
sealed class Format {
    object Text : Format()

    data class Device(val device: ConnectableDevice) : Format()
}
