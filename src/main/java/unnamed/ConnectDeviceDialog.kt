/*
 * Shows the discovered devices in a non-cancelable dialog and connects to the one the user taps,
 * sending each device type down its own pairing or connect path. setupUi attaches the adapter,
 * subscribes to device-list updates, clears the app session and then installs the click handlers.
 * A tapped device either opens a pairing dialog or is connected directly: DLNA devices go through
 * the Samsung interactor, Fire TV through the App instance, and the rest through
 * configApp.currentDevice, which is shared app-wide. Any previous current device is disconnected
 * first, and the listener added to a device is removed again on dismiss.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.interactor.ConnectSamsungDevice
import com.calbetix.rukutv.domain.model.ConnectState
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository
import com.uber.autodispose.android.lifecycle.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class ConnectDeviceDialog : BaseBindingDialog<DialogConnectDeviceBinding>(
    DialogConnectDeviceBinding::inflate
) {

    companion object {
        const val TAG = "ConnectDeviceDialog"
    }

    override fun isDialogCancelable(): Boolean = false

    @Inject
    lateinit var remoteFireTvRepo: RemoteFireTvRepository

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var deviceDao: DeviceDao

    @Inject
    lateinit var connectSamsungDevice: ConnectSamsungDevice

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var pairCodeCastTvDialog: PairCodeCastTvDialog

    @Inject
    lateinit var pairCodeVizioDialog: PairCodeVizioTvDialog

    @Inject
    lateinit var pairCodeFireTvDialog: PairCodeFireTvDialog

    override fun setupUi() {
        initViews()
        initObservable()
        clearSession()
        initListeners()
    }

    /**
     * One lazy instance is shared by initViews, initObservable and initListeners, so the list
     * shown and the click handler always refer to the same adapter.
     */
    private val adapter by lazy { DeviceAdapter() }
    private val faqDialog by lazy { FaqDialog() }
    /**
     * Defaults to a no-op and runs on every dismiss, after the listener has been detached from the
     * current device.
     */
    var onDismissCallback: (() -> Unit) = {}
    override fun onDismiss(dialog: DialogInterface) {
        configApp.currentDevice?.removeListener(deviceListener)
        onDismissCallback.invoke()
        super.onDismiss(dialog)
    }
    private val deviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {}

        override fun onDeviceDisconnected(device: ConnectableDevice) {}

        override fun onPairingRequired(
            device: ConnectableDevice,
            service: DeviceService,
            pairingType: DeviceService.PairingType
        ) {
        }

        override fun onCapabilityUpdated(
            device: ConnectableDevice,
            added: List<String>,
            removed: List<String>
        ) {

        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {}

    }

    /**
     * Non-DLNA devices become configApp.currentDevice before connect() is called, so other code
     * reading that field sees the device while it is still connecting.
     */
    private fun connectDevice(device: ConnectableDevice) {

        // DLNA devices go through the Samsung interactor, with the stored token when the device is known
        if (device.serviceId == "DLNA") {

            val samsungDevice = deviceDao.findByIpAddress(device.ipAddress)
            if (samsungDevice == null) {
                connectSamsungDevice.execute(device.toConnectRequest(null))
            } else {
                connectSamsungDevice.execute(
                    device.toConnectRequest(
                        deviceDao.findByIpAddress(
                            device.ipAddress
                        )?.token
                    )
                )
            }
        } else {
            configApp.currentDevice = device
            configApp.currentDevice?.addListener(deviceListener)
            // Passing null clears any pairing type left on the device object before connect() is
            // called.
            configApp.currentDevice?.setPairingType(null)
            configApp.currentDevice?.connect()
        }
    }

    private fun disconnectDevice() {
        // disconnect() is only called when the device reports isConnected. The listener is still
        // detached and the field cleared either way.
        configApp.currentDevice?.let { if (it.isConnected) it else null }?.disconnect()
        configApp.currentDevice?.removeListener(deviceListener)
        configApp.currentDevice = null
    }

    private fun clearSession() {
        App.getInstance().clearSession()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initObservable() {
        // startWith(Unit) makes the block run once right away, so the current list is shown
        // without waiting for the first update.
        configApp.deviceListUpdates
            .startWith(Unit)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // Exactly one of the empty view and the list is visible, depending on whether
                // configApp.devices has any entries.
                binding.viewEmpty.isVisible = configApp.devices.isEmpty()
                binding.recyclerView.isVisible = !configApp.devices.isEmpty()
                adapter.setDevices(configApp.devices)
                adapter.notifyDataSetChanged()
            }
    }


    private fun initViews() {
        dialog?.window?.run {
            navigationBarColor = Color.WHITE
        }
        binding.recyclerView.adapter = adapter
    }

    private fun initListeners() {
        adapter.setOnItemClickListener {
            when {
                // The connectState subject receives CONNECTED and then DEFAULT before the old
                // device is dropped and the new one is connected.
                it.isRoku() -> {
                    configApp.isConnecting = false
                    configApp.connectState.onNext(ConnectState.CONNECTED)
                    configApp.connectState.onNext(ConnectState.DEFAULT)
                    disconnectDevice()
                    connectDevice(it)
                    dismiss()
                }
                it.isChromeCast() -> {
                    pairCodeCastTvDialog.showDialog(activity as AppCompatActivity, it)
                    dismiss()
                }
                it.isVizioTv() -> {
                    val status = prefs.vizioPairStatus().get()
                    // && binds tighter than ||, so the pairing dialog opens when the stored status
                    // is 0 or the saved IP differs from this device. For example, status null with
                    // a matching IP connects directly, while status 0 always asks for pairing.
                    if (status != null && status == 0 || prefs.vizioIpAddress().get() != it.ipAddress) {
                        pairCodeVizioDialog.showDialog(activity as AppCompatActivity, it)
                    } else {
                        configApp.isConnecting = false
                        configApp.connectState.onNext(ConnectState.CONNECTED)
                        configApp.connectState.onNext(ConnectState.DEFAULT)
                        disconnectDevice()
                        connectDevice(it)
                    }
                    dismiss()
                }
                it.isFireTv() -> {
                    // Without a saved token, or when the token was saved for another IP, the user
                    // must pair first.
                    if (prefs.fireTvToken().get()
                            .isEmpty() || prefs.fireTvIpAddress().get() != it.ipAddress
                    ) {
                        pairCodeFireTvDialog.showDialog(activity as AppCompatActivity, it)
                    } else {
                        App.getInstance().connectFireTvDevice(it)
                    }
                    dismiss()
                }
                else -> {
                    disconnectDevice()
                    connectDevice(it)
                    dismiss()
                }
            }
        }
        binding.faq.setSafeOnClickListener {
            // The isAdded check keeps repeated taps from adding the same FAQ fragment twice.
            if (!faqDialog.isAdded) {
                faqDialog.show(childFragmentManager, null)
            }
        }
    }

}
