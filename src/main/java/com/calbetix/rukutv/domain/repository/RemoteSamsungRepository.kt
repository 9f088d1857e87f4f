/*
 * Declares connecting a Connect SDK device, with an optional IP address, and sending string
 * control payloads.
 */
package com.calbetix.rukutv.domain.repository

import com.connectsdk.device.ConnectableDevice

interface RemoteSamsungRepository {

    fun connectDevice(connectableDevice: ConnectableDevice, ipAdress: String?)

    fun controlDevice(payload: String)
}
