package unnamed

import android.content.Context
import android.util.Log
import java.util.concurrent.Callable

/**
 * Reads the channels installed on the Roku at [address], on the calling thread. A failed read
 * gives an empty list, so the channel tab stops its refresh either way.
 */
class RokuChannelsLoader(val context: Context?, private val address: String) : Callable<List<RokuChannel>> {

    override fun call(): List<RokuChannel> {
        val result = RokuRequest(AppsRequest(address), ResponseParser()).send(RokuRequestType.query_apps)
        result.error?.let { Log.w("RokuChannelsLoader", "reading the channels failed: ${it.message}") }
        @Suppress("UNCHECKED_CAST")
        return result.value as? List<RokuChannel> ?: emptyList()
    }
}
