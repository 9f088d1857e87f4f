package com.calbetix.rukutv.domain.model

import com.connectsdk.device.ConnectableDevice

/** One value of the current-device stream: the current TV, or null when none is connected. */
data class Device(val device: ConnectableDevice?)
