package unnamed

import android.net.Uri
import android.util.Xml
import com.calbetix.rukutv.domain.model.roku.Device
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.xmlpull.v1.XmlPullParser

/** What a request to a Roku does; names follow the ECP paths. */
enum class RokuRequestType {
    keypress,
    launch,
    query_device_info,
    query_apps,
}

/**
 * One request of Roku's External Control Protocol: its HTTP method and its path on [address]
 * ("http://<ip>:8060"). [T] is what the answer reads as.
 */
abstract class BaseRequest<T>(val address: String) {

    abstract fun getMethod(): String

    abstract fun getPath(): String

    fun getUrl(): String = address.trimEnd('/') + getPath()

    /** Sends the request on the calling thread; the answer's body. Throws when the TV refuses it. */
    fun send(): String {
        val connection = URL(getUrl()).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = getMethod()
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            if (getMethod() == "POST") {
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(0)
                connection.outputStream.close()
            }
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code from ${getUrl()}")
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        const val TIMEOUT_MILLIS = 5000
    }
}

/** Presses [key] (a RokuKey code, or `Lit_` and a character). */
class KeyRequest(address: String, private val key: String) : BaseRequest<Unit>(address) {
    override fun getMethod() = "POST"
    override fun getPath() = "/keypress/" + Uri.encode(key)
}

/** Starts the channel [channelId]. */
open class LaunchRequest(address: String, private val channelId: String) : BaseRequest<Unit>(address) {
    override fun getMethod() = "POST"
    override fun getPath() = "/launch/" + Uri.encode(channelId)
}

typealias LaunchChannelRequest = LaunchRequest

/** Reads the TV's description, with its power mode. */
class DeviceInfoRequest(address: String) : BaseRequest<Device>(address) {
    override fun getMethod() = "GET"
    override fun getPath() = "/query/device-info"
}

/** Reads the channels installed on the TV. */
class AppsRequest(address: String) : BaseRequest<List<RokuChannel>>(address) {
    override fun getMethod() = "GET"
    override fun getPath() = "/query/apps"
}

/** A keypress sent on another app's behalf: the key [values] on the TV at [url]. */
class RequestParams(url: String, private val values: String) : BaseRequest<Unit>(url) {
    override fun getMethod() = "POST"
    override fun getPath() = "/keypress/" + Uri.encode(values)
}

/** A request and the parser of its answer, or null when the answer is not read. */
class RequestConfig(val params: BaseRequest<*>, val parser: ResponseParser?)

/** Hears the outcome of [RokuRequest.execute]. */
interface RokuRequestListener {
    fun onSuccess(result: RokuRequest.Result)
    fun onFailure(requestType: RokuRequestType, result: RokuRequest.Result)
}

/** A request to the current Roku with the parser of its answer. */
class RokuRequest<T>(val config: BaseRequest<T>, val parser: ResponseParser?) {

    private var listener: RokuRequestListener? = null

    @Suppress("UNCHECKED_CAST")
    constructor(config: RequestConfig, listener: RokuRequestListener) :
        this(config.params as BaseRequest<T>, config.parser) {
        this.listener = listener
    }

    /** Sends the request on the calling thread and reads the answer. */
    fun send(type: RokuRequestType): Result = try {
        val body = config.send()
        Result(parser?.parse(type, body) ?: body, null)
    } catch (e: Exception) {
        Result(null, e)
    }

    /** Sends the request on the calling thread and tells the listener how it went. */
    fun execute(type: RokuRequestType) {
        val result = send(type)
        if (result.error == null) listener?.onSuccess(result) else listener?.onFailure(type, result)
    }

    /** The answer read, or the error that stopped the request. */
    class Result(val value: Any?, val error: Exception?)
}

/** Reads the XML answers of the ECP queries. */
class ResponseParser {

    /** The device-info answer as a [Device], the apps answer as [RokuChannel]s, others as given. */
    fun parse(type: RokuRequestType, body: String): Any? = when (type) {
        RokuRequestType.query_device_info -> parseDevice(body)
        RokuRequestType.query_apps -> parseApps(body)
        else -> body
    }

    fun parseDevice(body: String): Device {
        val values = HashMap<String, String>()
        read(body) { parser -> values[parser.name] = parser.nextText().trim() }
        return Device(
            friendlyName = values["friendly-device-name"] ?: values["user-device-name"],
            modelName = values["model-name"],
            serialNumber = values["serial-number"],
            powerMode = values["power-mode"],
        )
    }

    fun parseApps(body: String): List<RokuChannel> {
        val apps = ArrayList<RokuChannel>()
        read(body) { parser ->
            if (parser.name == "app") {
                val id = parser.getAttributeValue(null, "id")
                apps.add(RokuChannel(id.orEmpty(), parser.nextText().trim()))
            }
        }
        return apps
    }

    /** Calls [onElement] at each element below the root. */
    private fun read(body: String, onElement: (XmlPullParser) -> Unit) {
        val parser = Xml.newPullParser()
        parser.setInput(body.reader())
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.depth > 1) onElement(parser)
        }
    }
}
