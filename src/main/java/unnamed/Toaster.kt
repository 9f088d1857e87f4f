package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Toast

/**
 * Toasts, and the helpers that run a block and swallow what it throws.
 */
object Toaster {

    private const val TOAST_MILLIS = 2000L
    private var lastShown = 0L

    /** Shows [message] as a short toast, on the main thread. */
    @JvmStatic
    fun show(context: Context, message: String) = runOnUiThread {
        lastShown = SystemClock.uptimeMillis()
        Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(context: Context, message: String) = show(context, message)

    /** Whether a toast of this app is still on screen. */
    @JvmStatic
    fun isShown(context: Context): Boolean =
        lastShown != 0L && SystemClock.uptimeMillis() - lastShown < TOAST_MILLIS

    /** Runs [block]; what it throws is printed when [log] is set, and swallowed. */
    @JvmStatic
    @JvmOverloads
    fun show(log: Boolean = false, block: () -> Unit) {
        tryOrNull(log, block)
    }

    @JvmStatic
    @JvmOverloads
    fun run(log: Boolean = false, block: () -> Unit) {
        tryOrNull(log, block)
    }

    /** The result of [block], or null when it throws. */
    @JvmStatic
    @JvmOverloads
    fun <T> tryOrNull(log: Boolean = false, block: () -> T): T? = try {
        block()
    } catch (e: Throwable) {
        if (log) e.printStackTrace()
        null
    }

    @JvmStatic
    fun <T> runSafely(step: () -> T): T? = tryOrNull(true, step)

    @JvmStatic
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}

fun tryCatch(block: () -> Unit) = Toaster.run(true, block)
fun safeCall(block: () -> Unit) = Toaster.run(true, block)
fun runSafe(block: () -> Unit) = Toaster.run(true, block)
fun isNetworkAvailable(context: Context) = Toaster.isNetworkAvailable(context)
fun Context.showToast(message: String) = Toaster.show(this, message)
@JvmName("showToastIn")
fun showToast(context: Context, message: String) = Toaster.show(context, message)
fun <T> runSafely(block: () -> T): T? = Toaster.runSafely(block)
fun Context.toast(message: String) = Toaster.show(this, message)
