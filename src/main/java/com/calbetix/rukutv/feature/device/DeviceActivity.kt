/*
 * Shows a list of discovered TV and cast devices and starts a brand-specific connect or pairing
 * flow when one is tapped. onCreate builds the layout, asks the App to sync devices, and then
 * subscribes to AppConfig streams. Device-list changes refill DeviceAdapter and toggle the empty
 * views, connect-state changes drive the connecting and loading dialogs, and close events finish
 * the activity. DeviceAdapter reports taps through its clicks subject, which the activity
 * consumes. Every subscription is tied to the activity lifecycle through AutoDispose.
 */
package com.calbetix.rukutv.feature.device

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.interactor.ConnectSamsungDevice
import com.calbetix.rukutv.domain.interactor.SyncDevices
import com.calbetix.rukutv.domain.model.ConnectState
import com.calbetix.rukutv.domain.model.Format
import com.calbetix.rukutv.domain.repository.DeviceRepository
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityDeviceBinding
import unnamed.AppConfig
import unnamed.AppSchedulers
import unnamed.ConnectSamsungRequest
import unnamed.ConnectingDialog
import unnamed.DeviceDao
import unnamed.ItemDeviceBinding
import unnamed.ItemListAdapter
import unnamed.ItemViewHolder
import unnamed.LoadingDialog
import unnamed.Navigator
import unnamed.PairCodeCastTvDialog
import unnamed.PairCodeFireTvDialog
import unnamed.PairCodeVizioTvDialog
import unnamed.PairingController
import unnamed.R
import unnamed.Toaster
import unnamed.isChromeCast
import unnamed.isFireTv
import unnamed.isLgTv
import unnamed.isRoku
import unnamed.isSamsungTv
import unnamed.isVizioTv
import unnamed.onClick
import unnamed.open
import unnamed.setEdgeToEdge

@AndroidEntryPoint
class DeviceActivity : Hilt_DeviceActivity() {

    @Inject
    lateinit var deviceAdapter: DeviceAdapter

    @Inject
    lateinit var syncDevices: SyncDevices

    @Inject
    lateinit var deviceRepo: DeviceRepository

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var deviceDao: DeviceDao

    @Inject
    lateinit var connectSamsungDevice: ConnectSamsungDevice

    @Inject
    lateinit var pairCodeCastTvDialog: PairCodeCastTvDialog

    @Inject
    lateinit var pairCodeVizioDialog: PairCodeVizioTvDialog

    @Inject
    lateinit var pairCodeFireTvDialog: PairCodeFireTvDialog

    /**
     * Read from the launching intent and false when the extra is absent. When true,
     * initObservables opens the in-app purchase screen after two seconds.
     */
    val isShowIap: Boolean by lazy { intent.getBooleanExtra("isShowIap", false) }

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding: ActivityDeviceBinding by lazy { ActivityDeviceBinding.inflate(layoutInflater) }

    // Makes sure only the first CONNECTED state is handled
    private var connectHandled = AtomicBoolean(false)
    /**
     * Each dialog is created once and reused, so every show and hide pair acts on the same
     * instance.
     */
    private val connectingDialog: ConnectingDialog by lazy { ConnectingDialog() }
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    private val pairingController: PairingController by lazy { PairingController() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEdgeToEdge(false)
        window?.navigationBarColor = Color.parseColor("#27282A")
        setContentView(binding.root)

        // The device hint toast appears only if Toaster reports it has not been shown yet.
        if (!Toaster.isShown(this)) Toaster.show(this, getString(R.string.device_message))

        setupRecycler()
        startAppServices()
        initObservables()
        setupClicks()
    }

    private fun setupRecycler() = with(binding.recyclerView) {
        // Turns off change animations, so each list replacement from deviceListChanges redraws
        // without animating.
        itemAnimator = null
        adapter = deviceAdapter
    }

    private fun setupClicks() = with(binding) {
        // A back press finishes the activity directly. The close button goes through the
        // dispatcher, so both take the same path.
        onBackPressedDispatcher.addCallback { finish() }
        close.onClick { onBackPressedDispatcher.onBackPressed() }
        faq.onClick { pairingController.open(this@DeviceActivity) }
    }

    /**
     * Stores the device in configApp, attaches the app-wide listener, clears the pairing type, and
     * then starts the connection.
     */
    private fun connectDevice(device: ConnectableDevice) {
        configApp.device = device
        configApp.device?.addListener(App.instance.deviceListener)
        configApp.device?.setPairingType(null)
        configApp.device?.connect()
    }

    private fun disconnectDevice() {
        // Only a connected device is disconnected. The listener and the reference are cleared
        // either way, so the next connectDevice starts with no earlier device attached.
        configApp.device?.takeIf { it.isConnected }?.disconnect()
        configApp.device?.removeListener(App.instance.deviceListener)
        configApp.device = null
    }

    private fun initObservables() {
        // Any emission finishes the screen, including the one this activity sends itself after a
        // successful connection.
        configApp.closeEvents
            .observeOn(AppSchedulers.io())
            .subscribeOn(AppSchedulers.io())
            .autoDispose(scope())
            .subscribe { finish() }

        configApp.deviceListChanges
            .observeOn(AppSchedulers.main())
            .subscribeOn(AppSchedulers.io())
            .autoDispose(scope())
            .subscribe {
                // Rebuilt from configApp.devices on every event, not from the emitted value. For
                // example, 3 devices give 3 Device items, which shows viewDetails and hides both
                // empty views. Zero devices does the reverse.
                val data = ArrayList<Format>()
                data.addAll(configApp.devices.map { Format.Device(it) })
                deviceAdapter.items = data

                binding.viewDetails.isVisible = data.isNotEmpty()
                binding.viewEmpty.isVisible = data.isEmpty()
                binding.textEmpty.isVisible = data.isEmpty()
            }

        configApp.connectState
            .observeOn(AppSchedulers.main())
            .subscribeOn(AppSchedulers.io())
            .autoDispose(scope())
            .subscribe {
                when (it) {
                    ConnectState.CONNECTING -> {
                        connectingDialog.show(this@DeviceActivity)
                    }
                    ConnectState.CONNECTED -> {
                        // getAndSet returns the previous value. The first CONNECTED sees false and
                        // continues, and every later one sees true and returns.
                        if (connectHandled.getAndSet(true)) return@subscribe
                        lifecycleScope.launch(Dispatchers.Main) {
                            connectingDialog.hide()
                            loadingDialog.show(this@DeviceActivity)
                            // The loading dialog stays up for 2000 ms before the close event
                            // finishes the screen.
                            delay(2000)
                            loadingDialog.hide()

                            configApp.closeEvents.onNext(Unit)
                        }
                    }
                    ConnectState.ERROR -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // After an error, the connecting dialog stays visible for one more
                            // second before it is hidden. No other error UI is shown here.
                            delay(1000)
                            connectingDialog.hide()
                        }
                    }
                    else -> Unit
                }
            }

        if (isShowIap) {
            // The timer emits once after two seconds. AutoDispose drops it if the activity is
            // destroyed first.
            Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AppSchedulers.io())
                .subscribeOn(AppSchedulers.io())
                .autoDispose(scope())
                .subscribe { navigator.openIap() }
        }

        deviceAdapter.clicks.autoDispose(scope()).subscribe { device ->
            when {
                device.isSamsungTv() -> {
                    // Without a stored record for this IP, the request is built with a null token.
                    // Otherwise it carries the saved token.
                    if (deviceDao.getByIp(device.ipAddress) == null) {
                        connectSamsungDevice.execute(ConnectSamsungRequest.create(device, null))
                    } else {
                        val token: String? = deviceDao.getByIp(device.ipAddress)?.token
                        connectSamsungDevice.execute(ConnectSamsungRequest.create(device, token))
                    }
                }

                device.isChromeCast() -> {
                    pairCodeCastTvDialog.show(this@DeviceActivity, device)
                }

                device.isFireTv() -> {
                    // A stored cast address skips the pairing dialog
                    val address = prefs.castAddress().get()
                    // A non-empty address shows the connected dialog and closes this screen. An
                    // empty one opens the Fire TV pairing dialog instead.
                    if (address.isNotEmpty()) {
                        App.instance.showConnectedDialog(device)
                        finish()
                    } else {
                        pairCodeFireTvDialog.show(this@DeviceActivity, device)
                    }
                }

                device.isVizioTv() -> {
                    pairCodeVizioDialog.show(this@DeviceActivity, device)
                }

                else -> {
                    // Every device not matched above, such as Roku or LG, connects directly after
                    // any previous device is released. The screen closes after 100 ms whatever the
                    // connection result.
                    disconnectDevice()
                    connectDevice(device)
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(100L)
                        finish()
                    }
                }
            }
        }
    }

    fun startAppServices() {
        App.instance.syncDevices()
    }

    class DeviceAdapter @Inject constructor() : ItemListAdapter<Format, Any>() {

        /**
         * A PublishSubject passes taps only to current subscribers, so a tap made before the
         * activity subscribes is lost.
         */
        val clicks: Subject<ConnectableDevice> = PublishSubject.create()

        fun bindDevice(
            holder: ItemViewHolder,
            device: ConnectableDevice
        ) = with(ItemDeviceBinding.bind(holder.itemView)) {
            // The title falls back to modelName when friendlyName is null or empty.
            val title: String = if (device.friendlyName.isNullOrEmpty()) {
                device.modelName
            } else {
                device.friendlyName
            }
            when {
                device.isSamsungTv() -> imageDevice.setImageResource(R.drawable.ic_samsung)
                device.isChromeCast() -> imageDevice.setImageResource(R.drawable.ic_chromecast)
                device.isRoku() -> imageDevice.setImageResource(R.drawable.ic_roku)
                device.isFireTv() -> imageDevice.setImageResource(R.drawable.ic_fire_tv)
                device.isLgTv() -> imageDevice.setImageResource(R.drawable.ic_lg)
            }
            textName.text = title
            // Shows the service names and the IP address, joined by a bullet.
            textInfo.text = "${device.connectedServiceNames} • ${device.ipAddress}"

            // Each bind replaces the listener, so a recycled row always emits the device it
            // currently shows.
            layoutDevice.setOnClickListener { clicks.onNext(device) }
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // Header rows have nothing to bind.
            when (val item = getItem(position)) {
                is Format.Text -> Unit
                is Format.Device -> bindDevice(holder, item.device)
                else -> Unit
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Header items get the header layout. Every other view type gets the device row
            // layout.
            val view: View = if (viewType == TYPE_TEXT) {
                inflater.inflate(R.layout.item_header, parent, false)
            } else {
                inflater.inflate(R.layout.item_device, parent, false)
            }
            return ItemViewHolder(view)
        }

        /**
         * Only an item equal to Format.Text counts as a header. Everything else is treated as a
         * device row.
         */
        override fun getItemViewType(position: Int): Int =
            if (getItem(position) == Format.Text) TYPE_TEXT else TYPE_DEVICE

        companion object {
            const val TYPE_TEXT = 0
            const val TYPE_DEVICE = 1
        }
    }
}
