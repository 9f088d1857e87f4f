/*
 * Runs a pin-entry dialog for pairing a Fire TV device. show builds a non-cancelable dialog, binds
 * its views, asks the repository to display a pin on the device, wires the buttons and focuses the
 * pin field. The OK button sends the typed pin to pinVerify. A non-empty token is stored with the
 * device IP; otherwise an error animation plays and dismisses the dialog. Each dismissal runs the
 * listener set in show, which reports to DialogManager and then calls onDismiss.
 */
package unnamed

import android.animation.Animator
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.R
import com.calbetix.rukutv.common.App
import unnamed.DialogManager
import unnamed.KeyboardUtils
import unnamed.PrefStore
import unnamed.Toaster
import unnamed.onSingleClick
import com.calbetix.rukutv.databinding.PairCodeBinding
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PairCodeFireTvDialog @Inject constructor() {

    @Inject lateinit var remoteFireTvRepo: RemoteFireTvRepository
    @Inject lateinit var prefs: PrefStore

    private lateinit var binding: PairCodeBinding

    /**
     * Most recent dialog built by show; show returns early while it is still showing.
     */
    private var dialog: Dialog? = null
    /**
     * Set by show; until then pairing and the OK handler return without launching anything.
     */
    private var activity: AppCompatActivity? = null
    /**
     * Read when OK is clicked, not when the dialog opens, so a later assignment changes which
     * device is verified.
     */
    var device: ConnectableDevice? = null
    var onDismiss: () -> Unit = {}

    /**
     * Receives the dialog captured by its own listener rather than the current field, so an older
     * dialog reports itself.
     */
    private fun onDialogDismissed(d: Dialog) {
        Toaster.runSafely {
            DialogManager.get().dismiss(d)
        }
        onDismiss()
    }

    /**
     * Does nothing when no dialog exists or it is already hidden; a real dismiss reaches
     * onDialogDismissed through the listener.
     */
    fun dismissDialog() {
        if (dialog == null) {
            return
        }
        if (dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    private fun showError() {
        binding.viewLoading.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the pin area's space, so the error view appears without
        // the dialog resizing.
        binding.viewPinCode.visibility = View.INVISIBLE
        binding.viewSuccess.visibility = View.GONE
        binding.viewError.visibility = View.VISIBLE
        // A new listener is added on every call; any animation end closes the dialog.
        binding.animation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                dismissDialog()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        binding.animation.playAnimation()
    }

    private fun setupButtons(b: PairCodeBinding) {
        b.cancel.onSingleClick {
            dismissDialog()
        }

        b.ok.onSingleClick {
            if (this.activity == null) {
                return@onSingleClick
            }

            // Tied to the activity's lifecycleScope, so the request is cancelled if the activity
            // is destroyed.
            this.activity!!.lifecycleScope.launch(Dispatchers.Main) {
                val pinCode = b.pinCode.text.toString().trim()
                // An empty or whitespace-only pin, or a missing device, only shows a toast and
                // sends no request.
                if (pinCode.isEmpty() || this@PairCodeFireTvDialog.device == null) {
                    Toaster.showToast(b.tvTitle.context, "Please enter pin code!")
                    return@launch
                }
                val response = withContext(Dispatchers.Main) {
                    remoteFireTvRepo.pinVerify(this@PairCodeFireTvDialog.device!!, pinCode)
                }

                // A null response and a null token both become an empty string and take the
                // failure path.
                val token = response?.token ?: ""
                if (token.isEmpty()) {
                    Toaster.showToast(b.tvTitle.context, b.tvTitle.context.getString(R.string.pairing_failed))
                    showError()
                    // adbUtil is signalled on failure here and on success below.
                    App.get().configApp.adbUtil.onNext(Unit)
                    return@launch
                }

                // Token and IP are saved before the connected dialog opens and this one closes.
                prefs.fireTvToken().set(token)
                prefs.fireTvIpAddress().set(this@PairCodeFireTvDialog.device!!.ipAddress)
                val myApp = App.get();
                myApp.showConnectedDialog(device!!)
                myApp.configApp.adbUtil.onNext(Unit)
                dismissDialog()
            }
        }
    }

    private fun pairing(device: ConnectableDevice) {
        if (this.activity == null) {
            return
        }
        this.activity!!.lifecycleScope.launch(Dispatchers.Main) {
            // Its result is not used; it only triggers pin display.
            remoteFireTvRepo.pinDisplay(device)
        }
    }

    fun showDialog(activity: AppCompatActivity, device: ConnectableDevice) = show(activity, device)

    fun show(activity: AppCompatActivity, device: ConnectableDevice) {
        if (this.dialog != null && this.dialog!!.isShowing) {
            return
        }
        this.activity = activity
        val dialog = Dialog(activity)
        this.dialog = dialog
        this.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val window = this.dialog!!.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
        }

        this.dialog!!.setCancelable(false)
        this.dialog!!.setContentView(R.layout.pair_code)
        this.device = device

        // Captures the local dialog so onDialogDismissed gets this exact instance.
        this.dialog!!.setOnDismissListener {
            onDialogDismissed(dialog)
        }

        // Init View
        binding = PairCodeBinding.bind(dialog.requireViewById(R.id.view_layout))
        // Initial state: only the pin entry view is visible.
        binding.viewLoading.visibility = View.GONE
        binding.viewPinCode.visibility = View.VISIBLE
        binding.viewSuccess.visibility = View.GONE
        binding.viewError.visibility = View.GONE

        pairing(device)

        // Setup buttons
        setupButtons(binding)

        activity.lifecycleScope.launch(Dispatchers.Main) {
            // The short wait gives the dialog time to show before focus is requested and the
            // keyboard opens.
            delay(100L)
            binding.pinCode.requestFocus()
            KeyboardUtils.showKeyboard(binding.pinCode)
        }

        this.dialog!!.show()

        if (this.dialog!!.isShowing) {
            return
        }

        if (this.dialog != null) {
            this.dialog!!.show()
        }
    }
}
