package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calbetix.rukutv.R

/** A small dialog that shows one message until the app takes it down. */
open class MessageDialog(private val messageRes: Int) : DialogFragment() {

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).setMessage(getString(messageRes)).create()

    fun show(activity: FragmentActivity) = DialogHelper.show(this, activity)

    fun hide() = dismiss()

    /** Dismisses the dialog if it is up; does nothing otherwise. */
    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }
}

class LoadingDialog : MessageDialog(R.string.loading) {
    fun showLoading(fragment: Fragment) = DialogHelper.show(this, fragment)
}

typealias Loading = LoadingDialog

class ConnectingDialog : MessageDialog(R.string.connecting)

/** Tells the user the TV is now connected. */
class ConnectedDialog : MessageDialog(R.string.connected)

/** Shown for a moment once a TV has connected. */
class PromptDialog : MessageDialog(R.string.connected)

/** The text of the app's message dialogs. */
class MessageFactory(val message: String)
