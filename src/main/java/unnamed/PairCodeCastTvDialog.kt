package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.calbetix.rukutv.R
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.databinding.PairCodeBinding
import com.connectsdk.device.ConnectableDevice
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Pairs an Android TV: opens its remote connection through App.pairChromecastTv and takes the code
 * the TV shows, which goes to the TV's remote. Once the TV is connected, the app closes this
 * dialog and shows the connected one. Each screen holds its own instance; the dialog on screen is
 * one for all of them, so any instance's [dismiss] takes it down.
 */
class PairCodeCastTvDialog @Inject constructor(private val configApp: AppConfig) {

    private lateinit var binding: PairCodeBinding

    fun showDialog(activity: AppCompatActivity, device: ConnectableDevice) = show(activity, device)

    fun show(activity: AppCompatActivity, device: ConnectableDevice) {
        if (dialog?.isShowing == true) return
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes = window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.pair_code)
        dialog.setOnDismissListener {
            if (PairCodeCastTvDialog.dialog == dialog) PairCodeCastTvDialog.dialog = null
            safeCall { DialogManager.getInstance().removeDialog(dialog) }
        }
        PairCodeCastTvDialog.dialog = dialog

        binding = PairCodeBinding.bind(dialog.requireViewById<View>(R.id.view_layout))
        binding.viewLoading.isVisible = false
        binding.viewPinCode.isVisible = true
        binding.viewSuccess.isVisible = false
        binding.viewError.isVisible = false
        binding.cancel.onSingleClick { dismiss() }
        binding.ok.onSingleClick {
            val pin = binding.pinCode.text.toString().trim()
            val remote = App.instance.androidRemoteTv
            when {
                pin.isEmpty() -> activity.toast(activity.getString(R.string.pin_empty))
                remote == null -> activity.toast(activity.getString(R.string.connection_failed))
                else -> {
                    binding.viewLoading.isVisible = true
                    remote.sendSecret(pin)
                }
            }
        }

        // A new pairing: the TV's first onConnected switches the app to it.
        configApp.androidTvConnected = false
        dialog.show()
        App.instance.pairChromecastTv(device)
        activity.lifecycleScope.launch(Dispatchers.Main) {
            delay(100)
            binding.pinCode.requestFocus()
            binding.pinCode.showKeyboard()
        }
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    companion object {
        private var dialog: Dialog? = null
    }
}
