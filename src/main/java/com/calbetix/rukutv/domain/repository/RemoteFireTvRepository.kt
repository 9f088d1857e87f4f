/*
 * Declares suspending calls on a Connect SDK device: listing apps, sending a remote action or
 * keyboard text, opening an app by id, and showing and verifying a PIN. Every result is nullable.
 */
package com.calbetix.rukutv.domain.repository

import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.domain.model.AppInfo
import com.calbetix.rukutv.domain.model.AppResponse

interface RemoteFireTvRepository {
    suspend fun getApp(device: ConnectableDevice): List<AppInfo>?
    suspend fun remote(device: ConnectableDevice, action: String): AppResponse?
    suspend fun openApp(device: ConnectableDevice, id: String): AppResponse?

    suspend fun pinDisplay(device: ConnectableDevice): AppResponse?
    suspend fun pinVerify(device: ConnectableDevice,pin : String): AppResponse?

    suspend fun sendKeyboard(device: ConnectableDevice, text: String): AppResponse?
}
