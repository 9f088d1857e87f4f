/*
 * Runs the application's process-wide setup and acts as a shared hub for TV discovery, connection
 * and pairing. onCreate starts device discovery, the download library, Adjust, a network callback,
 * activity and process lifecycle observers, and billing. Discovery callbacks keep
 * configApp.devices in step with the network, keyed by IP address, and post change events on
 * configApp subjects. connectDevice and disconnectOldDevice move configApp.currentDevice in and
 * out, and deviceListener turns device callbacks into connectState values. Dialog-driven connects
 * need the last started AppCompatActivity, held in currentActivity.
 */
package com.calbetix.rukutv.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.LogLevel
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.github.kunal52.AndroidRemoteTv
import com.github.kunal52.AndroidTvListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.calbetix.rukutv.domain.interactor.ConnectSamsungDevice
import com.calbetix.rukutv.domain.manager.BillingManager
import com.calbetix.rukutv.domain.manager.PermissionManager
import com.calbetix.rukutv.domain.model.ConnectState
import com.samsung.multiscreen.Service as SamsungDevice
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.SubmitPairBody
import com.yausername.youtubedl_android.YoutubeDL
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdManager
import unnamed.AdbUtil
import unnamed.AppConfig
import com.samsung.multiscreen.Search
import unnamed.ConnectedDialog
import unnamed.DeviceDao
import unnamed.DialogInfo
import unnamed.Loading
import unnamed.MessageFactory
import unnamed.Navigator
import unnamed.PairCodeCastTvDialog
import unnamed.PairCodeVizioTvDialog
import unnamed.PairState
import unnamed.PrefStore
import unnamed.R2
import unnamed.isChromeCast
import unnamed.isChromeCastCanCast
import unnamed.isRoku
import unnamed.isRokuCanCast
import unnamed.isSamsungTv
import unnamed.isSamsungTvCanCast
import unnamed.isVizioTv
import unnamed.isVizioTvCanCast
import unnamed.tryCatch

@HiltAndroidApp
class App : Hilt_App(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    companion object {
        /**
         * Every companion accessor returns this one lateinit field; reading it before the App is
         * constructed throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        @get:JvmName("instanceValue")
        lateinit var instance: App

        val app get() = instance

        @JvmStatic
        fun get() = instance

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun instance() = instance
    }
    /**
     * Assigning here, in the constructor, makes App.instance readable before onCreate runs, though
     * injected fields are still unset at that point.
     */
    init {
        App.instance = this
    }

    @Inject
    lateinit var configApp: AppConfig
    @Inject
    lateinit var permissionManager: PermissionManager
    @Inject
    lateinit var prefs: PrefStore
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var billingManager: BillingManager
    @Inject
    lateinit var loadingDialog: Loading
    @Inject
    lateinit var deviceDao: DeviceDao
    @Inject
    lateinit var connectSamsungDevice: ConnectSamsungDevice
    @Inject
    lateinit var remoteVizioRepository: RemoteVizioRepository
    @Inject
    lateinit var adbUtil: AdbUtil

    @Inject
    lateinit var pairCodeCastTvDialog: PairCodeCastTvDialog

    @Inject
    lateinit var pairCodeVizioTvDialog: PairCodeVizioTvDialog

    var initialized = true
    var pairState = PairState.None
    var timestamp = 0L
    var androidRemoteTv: AndroidRemoteTv? = null
    /**
     * Set only in onActivityStarted; pairChromecastTv and connectAndShowDialogConnected return
     * without doing anything while it is null or not an AppCompatActivity.
     */
    private var currentActivity: Activity? = null

    // Samsung Device
    var samsungDevice: SamsungDevice? = null

    var samsungSearch: Search? = null
    var ready = true
    var optionEnabled = true
    var featureEnabled = true

    // Ad switches, from remote config; every one stays off unless isAllAds is on.
    var isAllAds = false
    var isFullSplash = false
    var isBannerHome = false
    val adManager by lazy { AdManager() }

    /**
     * Reports isBannerHome by itself; isAllAds is not read here.
     */
    fun isAdsEnabled() = isBannerHome

    @Inject
    lateinit var connectedDialog: ConnectedDialog

    val dialogInfo get() = deviceInfo
    /**
     * Built on first access from string resources and then kept, so later resource or locale
     * changes do not reach it; dialogInfo returns this same object.
     */
    val deviceInfo: DialogInfo by lazy {
        DialogInfo(getString(R2.string.dialog_title), getString(R2.string.dialog_message))
    }

    val messageFactory: MessageFactory by lazy {
        MessageFactory(getString(R2.string.message_text))
    }

    /**
     * Only discovery events change configApp.devices besides syncDevices and the network-lost
     * callback; each change is followed by devicesChanged.onNext so observers can redraw.
     */
    private val discoveryListener = object : DiscoveryManagerListener {
        override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
            // Devices with no connected service names are skipped, as are Roku, Samsung,
            // Chromecast and Vizio devices whose matching can-cast check fails.
            if (device != null && !device.connectedServiceNames.isNullOrEmpty()) {
                if (device.isRoku() && !device.isRokuCanCast()) return
                if (device.isSamsungTv() && !device.isSamsungTvCanCast()) return
                if (device.isChromeCast() && !device.isChromeCastCanCast()) return
                if (device.isVizioTv() && !device.isVizioTvCanCast()) return

                val itemInConfigDevices = configApp.devices.firstOrNull {
                    device.ipAddress == it.ipAddress
                }
                // An existing Chromecast or Vizio entry at the same IP is kept as it is; only a
                // change event is sent.
                if (itemInConfigDevices != null && (itemInConfigDevices.isChromeCast() || itemInConfigDevices.isVizioTv())) {
                    configApp.devicesChanged.onNext(Unit)
                    return
                }
                if (itemInConfigDevices != null) {
                    configApp.devices.remove(itemInConfigDevices)
                }

                configApp.devices.add(device)
                configApp.devicesChanged.onNext(Unit)
            }
        }

        // Nothing is emitted when no listed device shares the removed device's IP address.
        override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
            if (device == null) return
            val itemInConfigDevices = configApp.devices.firstOrNull {
                device.ipAddress == it.ipAddress
            }
            if (itemInConfigDevices != null) {
                configApp.devices.remove(itemInConfigDevices)
                configApp.devicesChanged.onNext(Unit)
            }
        }

        override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        }

        // Uses the same filter and replace-by-IP rules as onDeviceAdded, so an update can also add
        // a device that was not listed.
        override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
            if (device != null && !device.connectedServiceNames.isNullOrEmpty()) {
                if (device.isRoku() && !device.isRokuCanCast()) return
                if (device.isSamsungTv() && !device.isSamsungTvCanCast()) return
                if (device.isChromeCast() && !device.isChromeCastCanCast()) return
                if (device.isVizioTv() && !device.isVizioTvCanCast()) return

                val itemInConfigDevices = configApp.devices.firstOrNull {
                    device.ipAddress == it.ipAddress
                }
                if (itemInConfigDevices != null && (itemInConfigDevices.isChromeCast() || itemInConfigDevices.isVizioTv())) {
                    configApp.devicesChanged.onNext(Unit)
                    return
                }
                if (itemInConfigDevices != null) {
                    configApp.devices.remove(itemInConfigDevices)
                }

                configApp.devices.add(device)
                configApp.devicesChanged.onNext(Unit)
            }
        }
    }

    // ************************************************
    //   Tv Listener
    // ************************************************
    val deviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice) {
            configApp.connectState.onNext(ConnectState.CONNECTED)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice) {
        }

        override fun onPairingRequired(device: ConnectableDevice, service: DeviceService, pairingType: DeviceService.PairingType) {
        }

        override fun onCapabilityUpdated(device: ConnectableDevice, added: MutableList<String>, removed: MutableList<String>) {
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            configApp.connectState.onNext(ConnectState.ERROR)
        }
    }

    private fun onEventSuccess(adjustEventSuccess: AdjustEventSuccess) {
    }

    private fun onEventFailure(adjustEventFailure: AdjustEventFailure) {
    }

    /**
     * Replaces any earlier AndroidRemoteTv client and connects to the device's IP. Only the first
     * onConnected while configApp.androidTvConnected is false switches devices; clearSession
     * resets that flag.
     */
    fun pairChromecastTv(device: ConnectableDevice) {
        val activity = currentActivity as? AppCompatActivity ?: return
        androidRemoteTv = null
        androidRemoteTv = AndroidRemoteTv(this)
        androidRemoteTv!!.connect(
            device.ipAddress,
            object : AndroidTvListener {
                override fun onConnected() {
                    if (configApp.androidTvConnected) {
                        return
                    }
                    configApp.androidTvConnected = true
                    tryCatch {
                        // The coroutine is tied to the activity's lifecycle; if the activity is
                        // destroyed during the delay, the switch and the chromecastPaired event do
                        // not happen.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            pairCodeCastTvDialog.dismiss()

                            // Show Dialog
                            connectedDialog.show(activity)
                            // Keeps the connected dialog on screen for two seconds before the old
                            // device is dropped and the new one connected.
                            delay(2000)

                            // Switch to the paired device
                            disconnectOldDevice()
                            connectDevice(device)

                            connectedDialog.dismiss()
                            configApp.chromecastPaired.onNext(Unit)
                        }
                    }
                }

                override fun onError(msg: String?) {
                }

                override fun onDisconnect() {
                }

                override fun onConnectingToRemote() {
                }

                override fun onPaired() {
                }

                override fun onSecretRequested() {
                }

                override fun onSessionCreated() {
                }
            },
        )
    }

    /**
     * Does nothing for non-Vizio devices. It runs on an IO dispatcher in GlobalScope, so the
     * cancel request is not tied to any lifecycle and may finish after the device has been
     * cleared.
     */
    fun cancelPairVizioTvIfNeed(device: ConnectableDevice) {
        GlobalScope.launch(Dispatchers.IO) {
            device.takeIf { it.isVizioTv() }?.let {
                val ipAddress: String = it.ipAddress
                val deviceId: Int = App.instance.prefs.vizioDeviceId.get()
                val deviceIdKey = deviceId.toInt()
                val challengeType: Int = App.instance.prefs.vizioChallengeType.get()
                val challengeTypeKey = challengeType.toInt()
                // The device id and challenge type come from stored preferences; the pairing code
                // field is sent as an empty string.
                val submitPairBody = SubmitPairBody(ipAddress, "", challengeTypeKey, deviceIdKey)
                remoteVizioRepository.cancelPair(it.ipAddress, submitPairBody)
            }
        }
    }

    fun showConnectedDialog(device: ConnectableDevice) = connectAndShowDialogConnected(device)

    /** Connects a Fire TV whose pairing is stored. */
    fun connectFireTvDevice(device: ConnectableDevice) = connectAndShowDialogConnected(device)

    /** A new connect session: a new Android TV pairing may switch devices again. */
    fun clearSession() {
        configApp.androidTvConnected = false
        pairState = PairState.None
    }

    /**
     * Runs the same dialog, delay and switch sequence as pairChromecastTv without the
     * androidTvConnected guard. An exception thrown later inside the coroutine is not caught by
     * the surrounding tryCatch.
     */
    fun connectAndShowDialogConnected(device: ConnectableDevice) {
        val activity = currentActivity as? AppCompatActivity ?: return
        tryCatch {
            activity.lifecycleScope.launch(Dispatchers.Main) {

                // Show Dialog
                connectedDialog.show(activity)
                delay(2000)

                // Switch to the selected device
                disconnectOldDevice()
                connectDevice(device)

                connectedDialog.dismiss()
            }
        }
    }

    fun connectInBackground(device: ConnectableDevice) = connectDevice(device)

    /**
     * Does not drop the previous device itself; the dialog paths call disconnectOldDevice first,
     * but connectInBackground does not.
     */
    fun connectDevice(device: ConnectableDevice) {
        tryCatch {
            // CONNECTING is emitted and the listener attached before connect(), so observers see
            // CONNECTING before deviceListener can report CONNECTED or ERROR.
            configApp.connectState.onNext(ConnectState.CONNECTING)
            configApp.currentDevice = device
            configApp.currentDevice?.addListener(deviceListener)
            configApp.currentDevice?.setPairingType(null)
            configApp.currentDevice?.connect()
        }
    }

    /**
     * getAdvertisingIdInfo blocks, so it runs on an IO dispatcher; failures are printed and go no
     * further.
     */
    fun determineAdvertisingInfo() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val adInfo: AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                val advertisingId = adInfo.id ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //--------------------//
    // Activity LifeCycle //
    //--------------------//
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    /**
     * Non-AppCompat activities leave the previously recorded activity in place.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is AppCompatActivity) {
            currentActivity = activity
        }
    }
    override fun onActivityResumed(activity: Activity) {
        // Adjust's resume and pause calls are paired per activity so its session tracking follows
        // the foreground activity.
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    /**
     * super.onCreate must come first because it performs Hilt injection, which configApp and
     * billingManager need. DiscoveryManager must be initialised before syncDevices calls
     * getInstance.
     */
    override fun onCreate() {
        super.onCreate()

        // RxJava Error
        RxJavaPlugins.setErrorHandler(LogErrorFunction)

        // Discovery
        DiscoveryManager.init(this)
        val instance = DiscoveryManager.getInstance()
        instance.apply {
            registerDefaultDeviceTypes()
            // With pairing enabled, discovered services that need pairing can still connect.
            pairingLevel = DiscoveryManager.PairingLevel.ON
            start()
        }

        // YoutubeDL
        CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
            try {
                YoutubeDL.init(this@App)
            } catch (e: Throwable) {
                // Initialization failures are ignored
            }
        }

        // Adjust
        val config = AdjustConfig(this, "App token", AdjustConfig.ENVIRONMENT_PRODUCTION)
        config.setLogLevel(LogLevel.WARN)
        config.setOnEventTrackingSucceededListener { onEventSuccess(it) }
        config.setOnEventTrackingFailedListener { onEventFailure(it) }
        config.enableSendingInBackground()
        Adjust.initSdk(config)

        // Fills the device list once at start-up; the network callback repeats this whenever a
        // default network becomes available.
        syncDevices()

        val connectivityManager = (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager)
        // These callbacks run on a ConnectivityManager thread, not the main thread, so the device
        // list and subjects are touched from there.
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                syncDevices()
                configApp.networkAvailable.onNext(true)
                super.onAvailable(network)
            }

            // When the network is lost, the current device is dropped and the list emptied so no
            // stale devices stay selectable.
            override fun onLost(network: Network) {
                disconnectOldDevice()
                configApp.devices.clear()
                configApp.devicesChanged.onNext(Unit)
                configApp.networkAvailable.onNext(false)
                super.onLost(network)
            }
        }
        )
        // Advertising
        determineAdvertisingInfo()

        // ActivityLifeCycle
        registerActivityLifecycleCallbacks(this)

        // Background or Foreground
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // In App Purchase
        billingManager.init()
    }

    /**
     * Called when the whole process comes to the foreground, not for each activity.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
    }

    fun disconnect() = disconnectOldDevice()

    fun disconnectDevice() = disconnectOldDevice()

    /**
     * Steps run in order: the Vizio cancel first, while currentDevice is still set; disconnect
     * only if connected; then listener removal so late callbacks cannot change connectState. An
     * exception in any step skips the rest, including clearing currentDevice.
     */
    fun disconnectOldDevice() {
        tryCatch {
            configApp.currentDevice?.apply {
                cancelPairVizioTvIfNeed(this)
            }

            configApp.currentDevice?.apply {
                if (isConnected)
                    disconnect()
            }

            configApp.currentDevice?.apply {
                removeListener(deviceListener)
            }

            configApp.currentDevice = null
        }
    }

    /**
     * Clears the list and emits devicesCleared before rescanning. Removing the listener before
     * adding it keeps discoveryListener registered once, even when this runs again on every
     * network change.
     */
    fun syncDevices() {
        tryCatch {
            configApp.devices.clear()
            configApp.devicesCleared.onNext(Unit)
            DiscoveryManager.getInstance().removeListener(discoveryListener)
            DiscoveryManager.getInstance().addListener(discoveryListener)

            DiscoveryManager.getInstance().discoveryProviders.forEach {
                it.rescan()
            }
        }
    }
}
