package unnamed

import android.content.Context
import com.calbetix.rukutv.common.App

/** Reads the app's shared state from a context, for code that is handed only a context. */
class ContextHelper(val context: Context) {

    /** The ECP address of the current Roku, "http://<ip>:8060", or "" with none. */
    val url: String get() = getUrl(context)

    companion object {
        @JvmStatic
        fun getUrl(context: Context): String =
            ((context.applicationContext as? App) ?: App.instance).configApp.host
    }
}
