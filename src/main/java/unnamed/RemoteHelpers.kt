package unnamed

import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.connectsdk.device.ConnectableDevice

// Helpers of the remote and channel screens.

typealias AutoDispose = com.uber.autodispose.AutoDispose
typealias AndroidLifecycleScopeProvider = com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

/** Runs [action]; what it throws is printed and swallowed, so a stream's subscriber survives it. */
fun runAction(action: () -> Unit) = Toaster.run(true, action)


/** Whether the screen point ([x], [y]) falls inside [view]. */
fun isPointInView(view: View, x: Int, y: Int) = AppExtKt.isPointInView(view, x, y)

fun View.isTouchInside(x: Int, y: Int) = AppExtKt.isPointInView(this, x, y)

/** The Samsung app launch of the app [channelId] on the TV at this address. */
fun String.toChannelUrl(channelId: String): Pair<String, String> = this to channelId

fun View.onThrottledClick(block: (View) -> Unit) = setOnSingleClickListener(block = block)
fun View.throttleClick(block: (View) -> Unit) = setOnSingleClickListener(block = block)
fun View.setDebouncedOnClickListener(block: (View) -> Unit) = setOnSingleClickListener(block = block)
fun View.setThrottledClickListener(block: (View) -> Unit) = setOnSingleClickListener(block = block)

fun <T> ItemListAdapter<T, *>.getItems(): List<T> = items

fun String.log() {
    Log.d("RemoteTv", this)
}

object BottomSheets {
    fun show(sheet: DialogFragment, fragmentActivity: Fragment) = DialogHelper.show(sheet, fragmentActivity)
}
