/*
 * Shows a non-cancelable dialog that asks for a pairing PIN for a Vizio device and, if the PIN is
 * accepted, stores an auth token. show builds the dialog and binding, saves the activity and
 * device, starts the pairing request, wires the buttons and focuses the PIN field. startPairing
 * saves the challenge type and pairing request token in prefs, and the OK handler reads them back
 * to submit the PIN. Each submit result and each startPairing failure dismisses the dialog. The
 * dismiss listener removes the dialog from DialogManager and then calls onDismiss.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.R
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.databinding.DialogPairCodeVizioBinding
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.SubmitPairBody
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PairCodeVizioTvDialog @Inject constructor() {

    @Inject
    lateinit var remoteVizioRepository: RemoteVizioRepository

    /**
     * Null until show runs; dismissDialog and the guard at the start of show read it.
     */
    private var dialog: Dialog? = null
    private var activity: AppCompatActivity? = null
    var device: ConnectableDevice? = null
    private lateinit var binding: DialogPairCodeVizioBinding

    /**
     * Runs after every dismissal, whether it comes from cancel, a failure or a success.
     */
    var onDismiss: () -> Unit = {}

    private fun onDialogDismissed(dialog: Dialog, dialogInterface: DialogInterface) {
        safeCall { DialogManager.getInstance().removeDialog(dialog) }
        onDismiss()
    }

    private fun dismissDialog() {
        // Only a showing dialog is dismissed, so later calls after it has closed do nothing.
        if (this@PairCodeVizioTvDialog.dialog?.isShowing == true) {
            this@PairCodeVizioTvDialog.dialog?.dismiss()
        }
    }


    private fun bindListeners(binding: DialogPairCodeVizioBinding) {
        binding.cancel.onClick {
            // Cancelling falls back to a background connection to the device, then closes the
            // dialog.
            device?.let { App.get().connectInBackground(it) }
            dismissDialog()
        }

        binding.ok.onClick {
            // Input made only of whitespace counts as empty and just shows the toast below.
            val pin = binding.pinCode.text.toString().trim()
            if (pin.isNotEmpty()) {
                activity?.lifecycleScope?.launch {
                    // The !! on both prefs requires startPairing to have saved the challenge type
                    // and token before OK is tapped.
                    val response = remoteVizioRepository.submitCode(SubmitPairBody(device?.ipAddress ?: "", pin, App.get().prefs.challengeType().get()!!, App.get().prefs.pairingReqToken().get()!!))
                    // A null response is handled as a failed connection.
                    if (response == null) {
                        device?.let { App.get().connectInBackground(it) }
                        binding.root.context.toast(binding.root.context.getString(R.string.connection_failed))
                        dismissDialog()
                    } else {
                        when (response.status.result) {
                            "SUCCESS" -> {
                                // On success the device IP and the returned auth token are saved,
                                // the connected dialog is shown and pairSuccessSubject emits
                                // before closing.
                                App.get().prefs.vizioIpAddress().set(device!!.ipAddress)
                                App.get().prefs.vizioAuthToken().set(response.item.authToken)
                                App.get().showConnectedDialog(device!!)
                                App.get().configApp.pairSuccessSubject().onNext(Unit)
                                dismissDialog()
                            }

                            "PAIRING_DENIED" -> {
                                // A denied PIN closes the dialog after the fallback connection, so
                                // trying again needs a new show call.
                                device?.let { App.get().connectInBackground(it) }
                                binding.root.context.toast("Incorrect connection code, please try again!")
                                dismissDialog()
                            }

                            else -> {
                                device?.let { App.get().connectInBackground(it) }
                                binding.root.context.toast(binding.root.context.getString(R.string.connection_failed))
                                dismissDialog()
                            }
                        }
                    }
                }
            } else {
                binding.root.context.toast("Please enter pin code!")
            }
        }
    }

    /**
     * Runs on Main when the dialog opens. The dialog stays open for PIN entry only if the result
     * is SUCCESS and item is non-null, after both values are stored as Ints.
     */
    private fun startPairing(device: ConnectableDevice) {
        activity?.lifecycleScope?.launch(Dispatchers.Main) {
            val response = remoteVizioRepository.connectDevice(device)
            if (response == null) {
                binding.root.context.toast(binding.root.context.getString(R.string.connection_failed))
                dismissDialog()
            } else {
                if (response.status.result == "SUCCESS" && response.item != null) {
                    App.get().prefs.pairingReqToken().set(response.item.pairingReqToken.toInt())
                    App.get().prefs.challengeType().set(response.item.challengeType.toInt())
                } else if (response.status.result == "BLOCKED") {
                    // BLOCKED closes the dialog without the background connection that other
                    // failures start.
                    binding.root.context.toast("There is a device trying to connect, please cancel the connection or restart the device!")
                    dismissDialog()
                } else {
                    App.get().connectInBackground(device)
                    dismissDialog()
                }
            }
        }
    }

    /**
     * Same as show; it only forwards its arguments.
     */
    fun showDialog(activity: AppCompatActivity, device: ConnectableDevice) = show(activity, device)

    fun show(activity: AppCompatActivity, device: ConnectableDevice) {
        // A second call while the dialog is showing is ignored and keeps the first device.
        if (dialog?.isShowing == true) return
        this.activity = activity
        this.device = device
        dialog = activity.let {
            Dialog(it).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The attributes are changed and then assigned back so the window uses full width
                // with content height.
                window?.attributes?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    window?.attributes = this
                }
                // Back presses and outside taps don't close it; only the buttons or pairing
                // results do.
                setCancelable(false)
                setContentView(R.layout.dialog_pair_code_vizio)
                setOnDismissListener { onDialogDismissed(this, it) }
                // binding is lateinit and is set here, before any other line reads it.
                binding = DialogPairCodeVizioBinding.bind(requireViewById(R.id.root))
            }
        }
        // Starts on the PIN view, with the loading, success and error views hidden.
        binding.viewLoading.isVisible = false
        binding.viewPinCode.isVisible = true
        binding.viewSuccess.isVisible = false
        binding.viewError.isVisible = false
        startPairing(device)
        bindListeners(binding)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            // Waits 100 ms, so focus and the keyboard are requested after dialog.show below has
            // run.
            delay(100)
            binding.pinCode.requestFocus()
            binding.pinCode.showKeyboard()
        }
        dialog?.show()
        // If the first show did not leave the dialog showing, show is called once more.
        if (dialog!!.isShowing) return
        dialog?.show()
    }
}
