/*
 * Extension helpers for views and windows: throttled clicks, colour lookup and tinting, system-bar
 * icon appearance, the soft keyboard, Glide image loading, dialog showing, file-type checks, byte
 * formatting and the Wi-Fi address. Many top-level functions and type aliases are other names for
 * one implementation, so changing that implementation changes all of them. The only shared state
 * is the dialog set in DialogManager; each click listener keeps its own last-tap time.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.net.wifi.WifiManager
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import java.io.File
import java.util.Locale

// Clicks

private const val CLICK_INTERVAL = 500L

/**
 * One click listener that ignores taps coming within half a second of the last one; with
 * [animate], the view gives a short press pulse.
 */
fun View.setOnSingleClickListener(animate: Boolean = true, block: (View) -> Unit) {
    // Captured by this one listener, so each call gets its own clock. Since elapsedRealtime counts
    // from boot, the first tap normally passes.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // A dropped tap does not move last: taps at 1000, 1300 and 1600 ms run the first and
        // third, as 1300 is only 300 ms after the last handled tap.
        if (now - last >= CLICK_INTERVAL) {
            last = now
            // The pulse shrinks the view to 95% over 60 ms and restores it over another 60 ms;
            // block runs right away, not after the pulse.
            if (animate) it.animate().scaleX(0.95f).scaleY(0.95f).setDuration(60)
                .withEndAction { it.animate().scaleX(1f).scaleY(1f).setDuration(60) }
            block(it)
        }
    }
}

fun View.onSingleClick(animate: Boolean = true, block: (View) -> Unit) = setOnSingleClickListener(animate, block)
/**
 * These forms all keep the press pulse, as animate defaults to true.
 */
fun View.onClick(block: (View) -> Unit) = setOnSingleClickListener(block = block)
fun View.setThrottledClick(block: (View) -> Unit) = setOnSingleClickListener(block = block)
fun View.setSafeOnClickListener(block: (View) -> Unit) = setOnSingleClickListener(block = block)
fun View.clicks(block: (View) -> Unit) = setOnSingleClickListener(block = block)
fun View.onDebouncedClick(block: (View) -> Unit) = setOnSingleClickListener(block = block)

/** The view itself, for chaining a listener onto it. */
fun <T : View> T.wrap(): T = this

/** Several views that share one click listener. */
class ClickGroup(private val views: List<View>) {
    /**
     * Each view gets its own listener and clock, so taps on two different views of the group are
     * not throttled against each other.
     */
    fun setOnClickListener(listener: (View) -> Unit) = views.forEach { it.setOnSingleClickListener(block = listener) }

    companion object {
        @JvmStatic
        fun of(vararg views: View) = ClickGroup(views.toList())
    }
}

typealias TabViews = ClickGroup

object ViewGroupHelper {
    fun group(vararg views: View) = ClickGroup(views.toList())
}

fun clickGroup(vararg views: View) = ClickGroup(views.toList())

// Colours

fun Context.getColorCompat(res: Int): Int = ContextCompat.getColor(this, res)
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, res: Int): Int = context.getColorCompat(res)
fun Context.color(res: Int): Int = getColorCompat(res)

/**
 * resolveRefs is true, so an attribute pointing at a colour resource yields its resourceId, read
 * through getColorCompat; a literal colour leaves resourceId 0 and the ARGB value in data.
 */
fun Context.attrColor(attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    // An attribute missing from the theme leaves both fields at 0, giving 0, a fully transparent
    // colour.
    return if (value.resourceId != 0) getColorCompat(value.resourceId) else value.data
}

fun Activity.resolveColor(attr: Int): Int = attrColor(attr)

fun ImageView.applyTint(color: Int) = ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
fun ImageView.setColor(color: Int) = applyTint(color)
fun ImageView.tint(color: Int) = applyTint(color)

/** Gives every text under this view the colour [color]. */
fun View.tintText(color: Int) {
    // Walks the tree depth first; views that are neither TextView nor ViewGroup are left as they
    // are.
    when (this) {
        is TextView -> setTextColor(color)
        is ViewGroup -> (0 until childCount).forEach { getChildAt(it).tintText(color) }
    }
}

// System bars

fun Window.setLightStatusBar() {
    WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = true
}

fun Window.setLightNavigationBar() {
    WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightNavigationBars = true
}

fun setLightNavigationBar(activity: Activity) = activity.window.setLightNavigationBar()
@JvmName("setLightNavigationBarOf")
fun setLightNavigationBar(window: Window) = window.setLightNavigationBar()
fun clearLightStatusBar(window: Window) {
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
}

fun clearLightNavigationBar(window: Window) {
    WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightNavigationBars = false
}

/** Draws behind the system bars, which become transparent. */
fun Activity.setTransparentSystemBars() {
    // With decor fitting turned off, content is laid out behind the bars, so the transparent
    // colours show the content through them.
    setEdgeToEdge(true)
    window.statusBarColor = android.graphics.Color.TRANSPARENT
    window.navigationBarColor = android.graphics.Color.TRANSPARENT
}

/**
 * The flag is inverted: edge-to-edge true means the decor no longer fits system windows.
 */
fun Activity.setEdgeToEdge(edgeToEdge: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, !edgeToEdge)

object SystemBars {
    /** Dark or light icons on both system bars. */
    @JvmStatic
    fun setLightAppearance(activity: Activity, light: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)?.apply {
            isAppearanceLightStatusBars = light
            isAppearanceLightNavigationBars = light
        }
    }
}

// Keyboard

fun View.showKeyboard() {
    // The input method shows the keyboard for a focused view, so focus is requested first.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(view: View) = view.showKeyboard()

    @JvmStatic
    fun show(dialog: DialogFragment, fragment: Fragment) = DialogHelper.show(dialog, fragment)
}

/** Whether the soft keyboard is up, as it changes. */
fun View.keyboardVisibilityFlow(): Flow<Boolean> = callbackFlow {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        // Null insets, as for a detached view, count as keyboard hidden.
        val insets = ViewCompat.getRootWindowInsets(this@keyboardVisibilityFlow)
        trySend(insets?.isVisible(WindowInsetsCompat.Type.ime()) == true)
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    // The listener is removed when the collector stops. distinctUntilChanged below drops the
    // repeats that every layout pass would send.
    awaitClose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}.distinctUntilChanged()

// Images

fun ImageView.loadImage(url: String?) {
    // Glide ties the load to the view's host lifecycle, and loading into the same view replaces
    // any earlier request for it.
    Glide.with(this).load(url).into(this)
}

/** TikTok's thumbnails are served only to a browser's user agent. */
fun ImageView.loadTiktokImage(url: String?) {
    val headers = com.bumptech.glide.load.model.LazyHeaders.Builder()
        .addHeader("User-Agent", context.getString(AppResources.StringRes.userAgentTiktok))
        .build()
    // A null url stays null instead of being wrapped with the headers.
    Glide.with(this).load(url?.let { com.bumptech.glide.load.model.GlideUrl(it, headers) }).into(this)
}

fun ImageView.clearImage() {
    // Clearing cancels a pending load, so a late result cannot overwrite the emptied view.
    Glide.with(this).clear(this)
    setImageDrawable(null)
}

// Dialogs

/** Shows a dialog fragment unless it is already added. */
object DialogHelper {
    @JvmStatic
    fun show(dialog: DialogFragment, activity: FragmentActivity) {
        // Skips a finishing activity, whose manager would not show the dialog.
        if (!dialog.isAdded && !activity.isFinishing) show(dialog, activity.supportFragmentManager)
    }

    @JvmStatic
    fun show(dialog: DialogFragment, fragment: Fragment) {
        // The child manager is only usable while the fragment is added.
        if (!dialog.isAdded && fragment.isAdded) show(dialog, fragment.childFragmentManager)
    }

    /** Adds the dialog at once where the manager allows it, so it can be taken down right after. */
    private fun show(dialog: DialogFragment, manager: FragmentManager) {
        // Committing after state is saved throws, so the dialog is then silently not shown.
        if (manager.isStateSaved) return
        try {
            // showNow commits at once; if the manager refuses a synchronous commit, show queues it
            // instead. Both use the class name as tag.
            dialog.showNow(manager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
            dialog.show(manager, dialog.javaClass.name)
        }
    }
}

typealias DialogUtils = DialogHelper
typealias DialogShower = DialogHelper
typealias LoadingDialogHelper = DialogHelper

fun DialogFragment.show(activity: FragmentActivity) = DialogHelper.show(this, activity)

/** The plain dialogs on screen; each leaves it on dismissal. */
object DialogManager {
    // A set, so adding the same dialog twice keeps one entry and add returns false.
    private val dialogs = mutableSetOf<android.app.Dialog>()

    @JvmStatic
    fun get() = this

    @JvmStatic
    fun getInstance() = this

    fun add(dialog: android.app.Dialog) = dialogs.add(dialog)

    fun dismiss(dialog: android.app.Dialog) {
        dialogs.remove(dialog)
        // Removed even when it is no longer showing, so a dialog dismissed elsewhere does not stay
        // in the set.
        if (dialog.isShowing) dialog.dismiss()
    }

    fun removeDialog(dialog: android.app.Dialog) = dismiss(dialog)
}

// Files

private val IMAGE_EXTENSIONS = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic")
private val VIDEO_EXTENSIONS = listOf("mp4", "mkv", "webm", "3gp", "mov", "avi", "m4v", "ts")
private val AUDIO_EXTENSIONS = listOf("mp3", "wav", "m4a", "aac", "ogg", "flac", "amr")

/**
 * "Clip.MP4?x=1" gives "MP4?x=1", then "MP4", then "mp4"; a name without a dot gives "".
 */
private fun String.extension() = substringAfterLast('.', "").substringBefore('?').lowercase(Locale.ROOT)

fun String.isImage() = extension() in IMAGE_EXTENSIONS
fun String.isVideo() = extension() in VIDEO_EXTENSIONS
fun String.isAudio() = extension() in AUDIO_EXTENSIONS
fun File.isImage() = path.isImage()
fun File.isVideo() = path.isVideo()
fun File.isAudio() = path.isAudio()

/** A file that exists, can be read and is not empty. */
fun File.isValidFile() = exists() && isFile && canRead() && length() > 0

object FileUtils {
    @JvmStatic
    fun isImage(file: File) = file.isImage()

    @JvmStatic
    fun isVideo(file: File) = file.isVideo()
}

/** Copies [path] into the app's cache, for serving: the copy, or the file itself when copying fails. */
fun cacheFile(context: Context, path: String): File = Toaster.tryOrNull(true) {
    val source = File(path)
    // Overwrites any cached file of the same name; when the copy throws, the original path is
    // returned instead.
    File(context.cacheDir, source.name).also { source.copyTo(it, overwrite = true) }
} ?: File(path)

/** Sizes in SI units: 1500 gives "1.5 kB". */
fun Long.humanReadableByteCountSI(): String {
    // Values strictly between -1000 and 1000 are plain bytes: 999 gives "999 B".
    if (-1000 < this && this < 1000) return "$this B"
    var bytes = this.toDouble()
    val units = "kMGTPE"
    var i = 0
    bytes /= 1000
    // The 999.95 bound moves on before %.1f would round up to "1000.0": 999960 gives 999.96 k,
    // divided again to 1.0 MB. Units stop at E, however large the value.
    while ((bytes <= -999.95 || bytes >= 999.95) && i < units.length - 1) {
        bytes /= 1000
        i++
    }
    return String.format(Locale.ROOT, "%.1f %cB", bytes, units[i])
}

/** The phone's address on the Wi-Fi network, as a dotted string. */
@Suppress("DEPRECATION")
fun getIpAddress(context: Context): String {
    val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    val ip = wifi.connectionInfo?.ipAddress ?: 0
    // 0 means no Wi-Fi address or no connection info, reported as the loopback address.
    if (ip == 0) return "127.0.0.1"
    return String.format(Locale.ROOT, "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
}
