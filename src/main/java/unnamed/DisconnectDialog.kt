package unnamed

import android.app.Activity
import android.app.AlertDialog
import com.calbetix.rukutv.R

/**
 * The confirm dialog of the remote, channel, cast and settings headers: it names the connected
 * TV and runs [onConfirm] when the user chooses to disconnect.
 */
open class DisconnectDialog {

    fun showDisconnectDialog(activity: Activity, name: String, onConfirm: () -> Unit) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.remotes_disconnect_title)
            .setMessage(activity.getString(R.string.remotes_disconnect_message, name))
            .setPositiveButton(R.string.remotes_disconnect) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    fun showConfirm(activity: Activity, name: String, onConfirm: () -> Unit) = showDisconnectDialog(activity, name, onConfirm)
    fun showConfirmDialog(activity: Activity, name: String, onConfirm: () -> Unit) = showDisconnectDialog(activity, name, onConfirm)
    fun showDeviceDialog(activity: Activity, name: String, onConfirm: () -> Unit) = showDisconnectDialog(activity, name, onConfirm)
    fun showPairDialog(activity: Activity, name: String, onConfirm: () -> Unit) = showDisconnectDialog(activity, name, onConfirm)
    fun showPrompt(activity: Activity, name: String, onConfirm: () -> Unit) = showDisconnectDialog(activity, name, onConfirm)
}

/** The Fire TV remote's confirm dialog for the connected TV. */
class ConnectedDeviceDialog : DisconnectDialog() {
    fun show(activity: Activity, name: String, onDisconnect: () -> Unit) = showDisconnectDialog(activity, name, onDisconnect)
}
