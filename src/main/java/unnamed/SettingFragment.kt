/*
 * Settings screen that wires each row to a navigator action, hides the premium row once the user
 * is premium, and labels the connect row from the observed device. onViewCreated sets the version
 * label, then starts subscriptions that are disposed at ON_DESTROY, then attaches click listeners.
 * The disconnect row checks configApp.connectedDevice at click time rather than using the observed
 * stream.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.model.Device
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class SettingFragment :
    BaseFragment<FragmentSettingInMainBinding>(FragmentSettingInMainBinding::inflate) {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var configApp: AppConfig

    /**
     * Lazy, so the helper is built on the first disconnect click and reused for later ones.
     */
    private val disconnectHelper by lazy { DisconnectDialog() }

    private fun initObservable() {
        prefs.isPremium.asObservable()
            .autoDispose(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { isPremium ->
                binding.viewPremium.isVisible = !isPremium
            }
        // Device updates are moved to the main thread because the handler writes to views.
        configApp.observeDevice().observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { deviceInfo: Device ->
                if (deviceInfo.device == null) {
                    binding.tvDisconnect.text = getString(R.string.connect_device)
                } else {
                    // An empty friendlyName is turned into null so the label falls back to
                    // modelName; for example, friendlyName "" and modelName "X" gives "Disconnect
                    // X".
                    binding.tvDisconnect.text = "Disconnect " + (deviceInfo.device.friendlyName?.ifEmpty { null }
                        ?: deviceInfo.device.modelName)
                }
            }
    }

    private fun setVersionLabel() {
        binding.tvVersion.text = getString(R.string.app_version, "77897.0")
    }

    private fun setupListeners() {
        binding.viewPremium.setSafeOnClickListener { navigator.openIap() }
        binding.viewFeedback.setSafeOnClickListener { navigator.sendFeedbackEmail() }
        binding.viewShare.setSafeOnClickListener { navigator.shareApp() }
        binding.viewRate.setSafeOnClickListener { navigator.rateApp() }
        binding.viewPrivacy.setSafeOnClickListener { navigator.openPrivacyPolicy2() }
        // No device: open the connect dialog; otherwise ask to disconnect the current one
        binding.viewDisconnect.setSafeOnClickListener {
            // With no device connected, the connect dialog opens and this fragment is passed to
            // the navigator.
            if (configApp.connectedDevice == null) {
                navigator.showDialogFragment(this)

            } else {
                val deviceName = if (configApp.connectedDevice == null) {
                    "Roku TV"
                } else {
                    configApp.connectedDevice!!.friendlyName?.ifEmpty { null } ?: configApp.connectedDevice!!.modelName
                }

                // The dialog is shown only while the fragment is attached to an activity;
                // otherwise the click does nothing.
                activity?.let {

                    disconnectHelper.showDisconnectDialog(
                        it,
                        deviceName!!
                    ) {
                        // Runs only if the user confirms in the disconnect dialog.
                        App.instance.disconnectOldDevice()
                    }
                }


            }

        }
    }

    override fun onViewCreated() {
        setVersionLabel()
        initObservable()
        setupListeners()
    }
}
