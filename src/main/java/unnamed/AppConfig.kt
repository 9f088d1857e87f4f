package unnamed

import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.model.ChannelState
import com.calbetix.rukutv.domain.model.ConnectState
import com.calbetix.rukutv.domain.model.Device
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.PowerControl
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.capability.VolumeControl
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's shared state: the TVs found on the network, the current TV and its connection state,
 * and the signals screens exchange. Setting the current TV drives the device stream.
 */
@Singleton
class AppConfig @Inject constructor(val prefs: PrefStore) {

    /** The TVs found on the network, at most one per IP address. */
    val devices: MutableList<ConnectableDevice> = ArrayList()

    /** Emits whenever [devices] changes. */
    val devicesChanged: PublishSubject<Unit> = PublishSubject.create()
    val devicesCleared get() = devicesChanged
    val deviceListChanges: Observable<Unit> get() = devicesChanged
    val deviceListUpdates: Observable<Unit> get() = devicesChanged

    private val deviceSubject: BehaviorSubject<Device> =
        BehaviorSubject.createDefault(Device(null))

    /** The current TV; setting it emits on the device stream. */
    @get:JvmName("currentDeviceValue")
    var currentDevice: ConnectableDevice? = null
        set(value) {
            field = value
            deviceSubject.onNext(Device(value))
        }
    var device: ConnectableDevice?
        get() = currentDevice
        set(value) { currentDevice = value }
    @get:JvmName("connectedDeviceValue")
    @set:JvmName("connectedDeviceValue")
    var connectedDevice: ConnectableDevice?
        get() = currentDevice
        set(value) { currentDevice = value }

    fun connectedDevice(): ConnectableDevice? = currentDevice
    fun getConnectedDevice(): ConnectableDevice? = currentDevice
    fun currentDevice(): ConnectableDevice? = currentDevice
    fun getCurrentDevice(): ConnectableDevice? = currentDevice
    fun selectedTvType(): ConnectableDevice? = currentDevice
    fun getSavedDevice(): ConnectableDevice? = currentDevice
    fun apiKey(): ConnectableDevice? = currentDevice

    /** Drops the current TV through the app's disconnect, then makes [device] current. */
    fun forgetDevice(device: ConnectableDevice?) {
        App.instance.disconnectOldDevice()
        currentDevice = device
    }

    /** The current TV as it changes, starting with the current one. */
    val deviceChanges: Observable<Device> get() = deviceSubject
    val deviceObservable: Observable<Device> get() = deviceSubject
    val deviceUpdates: Observable<Device> get() = deviceSubject
    fun deviceChanges(): Observable<Device> = deviceSubject
    fun deviceObservable(): Observable<Device> = deviceSubject
    fun observeDevice(): Observable<Device> = deviceSubject

    /** The connection state of the current TV. */
    val connectState: BehaviorSubject<ConnectState> = BehaviorSubject.createDefault(ConnectState.DEFAULT)
    val stateChanges: Observable<ConnectState> get() = connectState

    /** Set once the connected prompt has been shown for the current connection. */
    var connecting = false
    @set:JvmName("setConnectingValue")
    var isConnecting: Boolean
        get() = connecting
        set(value) { connecting = value }

    /** Whether the TV was last switched on from the remote. */
    var active = false
    var poweredOn: Boolean
        get() = active
        set(value) { active = value }
    @set:JvmName("setInteractingValue")
    var isInteracting: Boolean
        get() = active
        set(value) { active = value }
    var isMenuActive: Boolean
        get() = active
        set(value) { active = value }
    fun isPowerOn() = active
    fun setInteracting(value: Boolean) { active = value }
    fun setInUse(value: Boolean) { active = value }
    fun setRemoteUsed(value: Boolean) { active = value }

    val networkAvailable: PublishSubject<Boolean> = PublishSubject.create()
    val chromecastPaired: PublishSubject<Unit> = PublishSubject.create()
    val connectionReady: PublishSubject<Unit> = PublishSubject.create()
    val closeEvents: PublishSubject<Unit> = PublishSubject.create()
    val channelState: PublishSubject<ChannelState> = PublishSubject.create()
    val adbUtil: PublishSubject<Unit> = PublishSubject.create()
    private val pairSuccess: PublishSubject<Unit> = PublishSubject.create()
    fun pairSuccessSubject(): PublishSubject<Unit> = pairSuccess

    /** A Vizio call found no paired TV or failed: the TV needs pairing again. */
    val eventSubject: PublishSubject<Unit> = PublishSubject.create()

    /** A Fire TV call failed: the TV needs pairing again. */
    val events: PublishSubject<Unit> = PublishSubject.create()

    var androidTvConnected = false

    /** The Android TV remote of the paired TV, null until one is paired. */
    val remoteFunction get() = App.instance.androidRemoteTv

    fun keyControl(): KeyControl? = currentDevice?.getCapability(KeyControl::class.java)
    fun volumeControl(): VolumeControl? = currentDevice?.getCapability(VolumeControl::class.java)
    fun getVolumeControl(): VolumeControl? = volumeControl()
    @get:JvmName("volumeControlValue")
    val volumeControl get() = volumeControl()
    fun tvControl(): TVControl? = currentDevice?.getCapability(TVControl::class.java)
    fun mediaControl(): MediaControl? = currentDevice?.getCapability(MediaControl::class.java)
    fun powerControl(): PowerControl? = currentDevice?.getCapability(PowerControl::class.java)
    fun launcher(): Launcher? = currentDevice?.getCapability(Launcher::class.java)
    fun getLauncher(): Launcher? = launcher()
    fun getMediaPlayer(): MediaPlayer? = currentDevice?.getCapability(MediaPlayer::class.java)
    @get:JvmName("mediaPlayerValue")
    val mediaPlayer get() = getMediaPlayer()

    /** The ECP address of the current Roku, "http://<ip>:8060". */
    val host: String get() = currentDevice?.let { "http://${it.ipAddress}:$ROKU_PORT" } ?: ""
    fun getDeviceAddress(): String = host

    /** The apps of the current Roku, as last read from it. */
    val channels: MutableList<RokuChannel> = ArrayList()

    fun setChannels(list: List<RokuChannel>) {
        channels.clear()
        channels.addAll(list)
    }

    companion object {
        /** Roku's External Control Protocol port. */
        const val ROKU_PORT = 8060
    }
}
