package unnamed

import com.connectsdk.device.ConnectableDevice

/**
 * What ConnectSamsungDevice takes: the TV and the token kept for it, empty when the TV has
 * given none yet (a first connection).
 */
object ConnectSamsungRequest {
    fun create(device: ConnectableDevice, token: String?): Pair<ConnectableDevice, String> =
        Pair(device, token ?: "")
}

fun ConnectableDevice.toConnectRequest(token: String?) = ConnectSamsungRequest.create(this, token)
