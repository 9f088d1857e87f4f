package unnamed

import android.util.Base64
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.model.ConnectState
import com.calbetix.rukutv.domain.model.samsung.SamsungDevice
import com.calbetix.rukutv.domain.model.samsung.socket.ConnectedData
import com.calbetix.rukutv.domain.model.samsung.socket.send.Params
import com.calbetix.rukutv.domain.model.samsung.socket.send.SendBody
import com.calbetix.rukutv.domain.repository.RemoteSamsungRepository
import com.connectsdk.device.ConnectableDevice
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * A Samsung TV's remote-control socket (port 8001). Connecting opens it with the token kept for
 * the TV, if any; the TV's connect event carries the token to keep in Room for next time, and the
 * TV then becomes the current one. Keys go over the same socket.
 */
@Singleton
class RemoteSamsungRepositoryImpl @Inject constructor(
    private val configApp: AppConfig,
    private val deviceDao: DeviceDao
) : RemoteSamsungRepository {

    private val client = OkHttpClient()
    private val gson = Gson()

    private var webSocket: WebSocket? = null
    private var socketIp: String? = null

    override fun connectDevice(connectableDevice: ConnectableDevice, ipAdress: String?) {
        open(connectableDevice, ipAdress, true)
    }

    /** One key at a time, so keys pressed while the socket opens share it rather than race. */
    @Synchronized
    override fun controlDevice(payload: String) {
        val device = configApp.currentDevice ?: return
        val socket = webSocket?.takeIf { socketIp == device.ipAddress }
            ?: open(device, deviceDao.findByIpAddress(device.ipAddress)?.token, false)
        val body = SendBody().apply {
            method = "ms.remote.control"
            params = Params().apply {
                cmd = "Click"
                dataOfCmd = payload
                option = "false"
                typeOfRemote = "SendRemoteKey"
            }
        }
        socket.send(gson.toJson(body))
    }

    /** Opens the TV's socket; with [connecting], the TV becomes the current one once it answers. */
    @Synchronized
    private fun open(device: ConnectableDevice, token: String?, connecting: Boolean): WebSocket {
        webSocket?.close(1000, null)
        val ip = device.ipAddress
        val name = Base64.encodeToString(APP_NAME.toByteArray(), Base64.NO_WRAP)
        var url = "ws://$ip:$PORT/api/v2/channels/samsung.remote.control?name=$name"
        if (!token.isNullOrEmpty()) url += "&token=$token"
        var answered = false
        val socket = client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = runCatching { gson.fromJson(text, ConnectedData::class.java) }.getOrNull()
                when (message?.event) {
                    "ms.channel.connect" -> {
                        answered = true
                        val newToken = message.data?.clients?.firstNotNullOfOrNull { it.attributes?.token }
                        deviceDao.insert(SamsungDevice(ip, newToken ?: token?.takeIf { it.isNotEmpty() }))
                        if (connecting) App.instance.connectAndShowDialogConnected(device)
                    }
                    "ms.channel.unauthorized" -> failed(webSocket, connecting && !answered)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
                forget(webSocket)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                t.printStackTrace()
                failed(webSocket, connecting && !answered)
            }
        })
        webSocket = socket
        socketIp = ip
        return socket
    }

    /** Drops the socket; while [connecting], the connection to the TV has failed. */
    private fun failed(socket: WebSocket, connecting: Boolean) {
        forget(socket)
        if (connecting) configApp.connectState.onNext(ConnectState.ERROR)
    }

    @Synchronized
    private fun forget(socket: WebSocket) {
        if (webSocket == socket) {
            webSocket = null
            socketIp = null
        }
    }

    companion object {
        const val PORT = 8001
        private const val APP_NAME = "TV Remote"
    }
}
