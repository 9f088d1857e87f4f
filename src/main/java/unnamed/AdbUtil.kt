package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.calbetix.rukutv.common.App
import com.github.kunal52.remote.Remotemessage
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The app's ADB session with the Android TV, for what the Android TV remote protocol's own keys
 * do not cover (volume, channels, letters). The phone has no ADB of its own here, so the commands
 * run over the paired Android TV remote connection: `adb connect` and `adb devices` report that
 * connection, and `adb shell input keyevent <code>` presses the key when the remote knows it.
 * Without a paired TV, each command reports that no device is connected. What the commands print
 * comes out on [output].
 */
class AdbUtil(private val context: Context) {

    private val commands: PublishSubject<String> = PublishSubject.create()
    private val outputData = MutableLiveData<String>()
    private val mainThread = Handler(Looper.getMainLooper())

    private var adbInit = false
    private var connected = false
    private var deviceFound = false
    private var address: String? = null

    init {
        commands.observeOn(Schedulers.io()).subscribe({ run(it) }, { it.printStackTrace() })
    }

    /** Commands to run, such as "adb devices". */
    fun commandSubject(): Subject<String> = commands

    /** What the commands print. */
    fun output(): LiveData<String> = outputData

    /** Whether commands can reach a TV: an Android TV is paired. */
    fun isAdbEnabled() = App.instance.androidRemoteTv != null

    fun isAdbInit() = adbInit

    fun setAdbInit(init: Boolean) {
        adbInit = init
    }

    fun isConnected() = connected

    fun setConnected(connected: Boolean) {
        this.connected = connected
    }

    fun isDeviceFound() = deviceFound

    fun setDeviceFound(found: Boolean) {
        deviceFound = found
    }

    /**
     * Asks whether ADB may be used; [callback] gets the answer on the main thread: yes when an
     * Android TV is paired.
     */
    fun setInitRequestCallback(callback: (Boolean) -> Unit) {
        mainThread.post { callback(isAdbEnabled()) }
    }

    fun getConnection() = Connection()

    /** Runs commands on the session. */
    inner class Connection {
        fun sendCommand(command: String) = commands.onNext(command)
    }

    private fun run(command: String) {
        val words = command.trim().split(Regex("\\s+"))
        val remote = App.instance.androidRemoteTv
        when {
            words.take(2) == listOf("adb", "connect") -> {
                val target = words.getOrNull(2).orEmpty()
                if (remote != null) {
                    address = target
                    print("connected to $target:$ADB_PORT\n")
                } else {
                    print("failed to connect to $target:$ADB_PORT\n")
                }
            }
            words.take(2) == listOf("adb", "devices") -> {
                val device = if (remote != null && address != null) "$address:$ADB_PORT\tdevice\n" else ""
                print("List of devices attached\n$device")
            }
            words.take(4) == listOf("adb", "shell", "input", "keyevent") -> {
                val code = words.getOrNull(4)?.toIntOrNull()
                val key = Remotemessage.RemoteKeyCode.values().firstOrNull { it.number == code }
                when {
                    remote == null -> print("error: no devices/emulators found\n")
                    key == null -> print("error: key event $code is not supported\n")
                    else -> remote.sendCommand(key, Remotemessage.RemoteDirection.SHORT)
                }
            }
            else -> print("error: unknown command: $command\n")
        }
    }

    private fun print(text: String) {
        "[${context.packageName} adb] $text".log()
        outputData.postValue(text)
    }

    private companion object {
        const val ADB_PORT = 5555
    }
}
