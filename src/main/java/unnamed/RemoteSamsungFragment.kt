/*
 * Drives a TV remote screen made of a three-page pager (press, touch, keypad) from the injected
 * adapter, a row of media buttons, volume and channel rockers, app-channel shortcuts, voice input
 * and a numeric keypad dialog. Before a command goes out, the code first checks pref.connected and
 * opens the purchase screen when it is false. It then checks configApp for a connected device and
 * opens the device dialog when there is none. Only then is a key string sent through
 * controlSamsungDevice or a channel URL through controlSamsungChannel. setupViews must run after
 * the binding exists, and its subscriptions end at ON_DESTROY.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.databinding.FragmentRemoteSamsungBinding
import com.calbetix.rukutv.domain.interactor.ControlSamsungChannel
import com.calbetix.rukutv.domain.interactor.ControlSamsungDevice
import com.calbetix.rukutv.domain.model.Device
import com.calbetix.rukutv.domain.model.RemoteKey
import com.calbetix.rukutv.domain.model.RemoteViewType
import com.calbetix.rukutv.domain.model.SamsungRemoteChannel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills the lateinit fields when the fragment attaches, so reading any of them before
 * attachment throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class RemoteSamsungFragment :
    BaseFragment<FragmentRemoteSamsungBinding>(FragmentRemoteSamsungBinding::inflate) {
    @Inject
    lateinit var configApp: AppConfig
    @Inject
    lateinit var controlSamsungDevice: ControlSamsungDevice
    @Inject
    lateinit var controlSamsungChannel: ControlSamsungChannel
    @Inject
    lateinit var remoteViewAdapter: RemoteViewAdapter
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var pref: Prefs

    /**
     * Built only the first time a connected device card or icon is tapped, then reused for every
     * later disconnect prompt.
     */
    private val dialogHolder by lazy { DisconnectDialog() }
    /**
     * Carries pager positions from the page-change callback to the mode-icon observer; as a
     * PublishSubject it replays nothing, so only positions emitted after subscription reach the
     * icon.
     */
    private val pageSelections: Subject<Int> = PublishSubject.create()
    /**
     * Stays null until onCreate registers it; launchSpeechRecognizer uses the safe call, so a
     * launch before registration does nothing.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Activity-result launchers must be registered before the fragment reaches STARTED, which
        // is why this happens in onCreate and not when the microphone is tapped.
        speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult -> this.onSpeechResult(result) }
        super.onCreate(savedInstanceState)
    }

    /**
     * Order matters: the pager and its adapter must be set before click binding subscribes to the
     * adapter's key, keypad and more-event streams.
     */
    override fun setupViews() {
        setupPager()
        observeDeviceState()
        bindClicks()
    }

    /**
     * Shared gate for most commands: without the purchase flag the purchase screen opens, without
     * a connected device the device dialog opens, and in either case action is not run.
     */
    private fun withConnectedDevice(action: () -> Unit) {
        if (!pref.connected.get()) {
            navigator.openIap()
            return
        }
        if (configApp.getConnectedDevice() == null) {
            navigator.showDialogFragment(this)
            return
        }
        action()
    }

    private fun setupPager() {
        val pager = binding.viewPager
        // Swiping is off, so pages change only through the three view buttons, which set
        // currentItem and are themselves gated by withConnectedDevice.
        pager.isUserInputEnabled = false
        remoteViewAdapter.setPressIconRes(AppResources.DrawableRes.ic_press)
        remoteViewAdapter.setTouchIconRes(AppResources.DrawableRes.ic_touch)
        remoteViewAdapter.setEnabled(true)
        // The list order fixes page indices: Press is 0, Touch is 1, Keypad is 2, which the view
        // buttons and the mode-icon mapping both rely on.
        remoteViewAdapter.viewTypes = arrayListOf(
            RemoteViewType.Press,
            RemoteViewType.Touch,
            RemoteViewType.Keypad
        )
        pager.setAdapter(remoteViewAdapter)
        // With a limit equal to the page count (3), every page stays built offscreen, so switching
        // modes does not recreate page views.
        pager.setOffscreenPageLimit(remoteViewAdapter.viewTypes.size)
        pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                pageSelections.onNext(position)
            }
        })
    }

    private fun observeDeviceState() {
        // Results are delivered on the main thread because the handler writes to views; the device
        // icon and label show the disconnected state whenever state.device is null.
        configApp.observeDevice()
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .`as`(unnamed.AutoDispose.autoDisposable(unnamed.AndroidLifecycleScopeProvider.from(
                this@RemoteSamsungFragment, Lifecycle.Event.ON_DESTROY))).subscribe { state: Device ->
                binding.deviceIcon.setImageResource(if ((state.device == null)) AppResources.DrawableRes.ic_disconnected else AppResources.DrawableRes.ic_connected)
                binding.deviceName.text = if ((state.device == null)) "Connect to Device" else getDisplayName(
                    state.device
                )
            }

        // distinctUntilChanged drops repeated positions, so the positions 0, 0, 2 set the press
        // icon once and then the keypad icon.
        pageSelections.distinctUntilChanged()
            .`as`(unnamed.AutoDispose.autoDisposable(unnamed.AndroidLifecycleScopeProvider.from(
                this@RemoteSamsungFragment, Lifecycle.Event.ON_DESTROY))).subscribe { position: Int ->
                val modeIcon = when (position) {
                    // Any position other than 0 or 1 falls through to the keypad icon.
                    0 -> {
                        AppResources.DrawableRes.ic_mode_press
                    }

                    1 -> {
                        AppResources.DrawableRes.ic_mode_touch
                    }

                    else -> {
                        AppResources.DrawableRes.ic_mode_keypad
                    }
                }
                binding.modeIcon.setImageResource(modeIcon)
            }
    }

    private fun bindClicks() {
        // Voice input and the numeric keypad open only after both purchase and device checks pass.
        binding.micro.onDebouncedClick { this.withConnectedDevice(this::launchSpeechRecognizer) }
        binding.keyboard.onDebouncedClick { this.withConnectedDevice(this::showNumericKeypad) }
        binding.viewPress.onDebouncedClick { this.withConnectedDevice { binding.viewPager.currentItem = 0 } }
        binding.viewTouch.onDebouncedClick { this.withConnectedDevice { binding.viewPager.currentItem = 1 } }
        binding.viewKeypad.onDebouncedClick { this.withConnectedDevice { binding.viewPager.currentItem = 2 } }
        binding.channelYoutube.onDebouncedClick { this.withConnectedDevice {
            // The device is read again inside the action and null-checked before its IP address is
            // turned into the channel URL; a null device sends nothing.
            val device = configApp.getConnectedDevice()
            if (device != null) {
                controlSamsungChannel.execute(
                    device.ipAddress.toChannelUrl(
                        SamsungRemoteChannel.Youtube.channelId
                    )
                )
            }
        } }
        binding.channelNetflix.onDebouncedClick {
            this.withConnectedDevice {
                val device =
                    this.configApp.getConnectedDevice()
                if (device != null) {
                    this.controlSamsungChannel.execute(
                        device.ipAddress.toChannelUrl(
                            SamsungRemoteChannel.Netflix.channelId
                        )
                    )
                }
            }
        }

        binding.channelAppleTv.onDebouncedClick {
            this.withConnectedDevice {
                val device =
                    this.configApp.getConnectedDevice()
                if (device != null) {
                    this.controlSamsungChannel.execute(
                        device.ipAddress.toChannelUrl(
                            SamsungRemoteChannel.AppleTv.channelId
                        )
                    )
                }
            }
        }
        // The safe call skips this shortcut when the binding has no view for it, which happens
        // when the view is missing from the layout in use.
        binding.appleMusicChannel?.onDebouncedClick { this.withConnectedDevice {
            val device = this.configApp.getConnectedDevice()
            if (device != null) {
                controlSamsungChannel.execute(
                    device.ipAddress.toChannelUrl(
                        SamsungRemoteChannel.AppleMusic.channelId
                    )
                )
            }
        }
        }
        // These views share one listener, and handleClick picks the command by comparing view
        // identity.
        listOf(
            binding.deviceCard,
            binding.homeButton,
            binding.powerButton,
            binding.menuButton,
            binding.sourceButton,
            binding.muteButton,
            binding.rewindButton,
            binding.stopButton,
            binding.playButton,
            binding.pauseButton,
            binding.fastForwardButton,
            binding.deviceIcon,
            binding.recButton
        ).forEach { it.setOnClickListener { view: View? -> this.handleClick(view!!) } }

        // These adapter streams are tied to the view lifecycle, so they stop when the view is
        // destroyed, even if the fragment instance stays alive.
        remoteViewAdapter.keyEvents.`as`(unnamed.AutoDispose.autoDisposable(unnamed.AndroidLifecycleScopeProvider.from(
            viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe { key: RemoteKey? ->
                configApp.isInteracting = true
                if (!pref.connected.get()) {
                    navigator.openIap()
                    return@subscribe
                }
                if (configApp.getConnectedDevice() == null) {
                    navigator.showDialogFragment(this)
                    return@subscribe
                }
                if (key!!.keyForSamsung != null && key == RemoteKey.Tools) {
                    context?.let { Toaster.show(it, "The function on the device is not supported!") }
                    controlSamsungDevice.execute(key.keyForSamsung)
                    return@subscribe
                }
                // A key with no keyForSamsung value sends nothing and gives no feedback.
                if (key.keyForSamsung != null) {
                    controlSamsungDevice.execute(key.keyForSamsung)
                }
            }
        // Keypad and more events use the shared gate, so a tap without purchase or device opens
        // the same screens as the buttons do.
        remoteViewAdapter.keypadEvents.`as`(unnamed.AutoDispose.autoDisposable(unnamed.AndroidLifecycleScopeProvider.from(
            viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe { keypad ->
                withConnectedDevice {
                    controlSamsungDevice.execute(keypad.keyForSamsung)
                }
            }
        remoteViewAdapter.moreEvents.`as`(unnamed.AutoDispose.autoDisposable(unnamed.AndroidLifecycleScopeProvider.from(
            viewLifecycleOwner, Lifecycle.Event.ON_DESTROY))).subscribe { more ->
                withConnectedDevice {
                    controlSamsungDevice.execute(more.keyForSamsung)
                }
            }
        // Each emission is a touch coordinate pair; both values must be non-null or the !! throws.
        // A point that falls inside neither volumeUp nor volumeDown sends nothing.
        binding.volumeTouch.clicks.`as`(unnamed.AutoDispose.autoDisposable(unnamed.AndroidLifecycleScopeProvider.from(
            this@RemoteSamsungFragment, Lifecycle.Event.ON_DESTROY))).subscribe { (first, second): Pair<Float?, Float?> ->
                if (!pref.connected.get()) {
                    navigator.openIap()
                    return@subscribe
                }
                if (configApp.getConnectedDevice() == null) {
                    navigator.showDialogFragment(this)
                    return@subscribe
                }
                if (configApp.getVolumeControl() == null) {
                    context?.let { Toaster.show(it, "The function on the device is not supported!") }
                    return@subscribe
                }
                // The float coordinates are truncated by toInt before hit testing, so 12.9 becomes
                // 12.
                if (isPointInView(
                        binding.volumeUp,
                        first!!.toInt(),
                        second!!.toInt()
                    )
                ) {
                    configApp.isInteracting = true
                    controlSamsungDevice.execute("KEY_VOLUP")
                } else if (isPointInView(
                        binding.volumeDown,
                        first.toInt(),
                        second.toInt()
                    )
                ) {
                    configApp.isInteracting = true
                    controlSamsungDevice.execute("KEY_VOLDOWN")
                }
            }
        // This uses the same hit-test scheme as the volume rocker, but against channelUp and
        // channelDown; the up view is tested first.
        binding.channelTouch.clicks.`as`(unnamed.AutoDispose.autoDisposable(unnamed.AndroidLifecycleScopeProvider.from(
            this@RemoteSamsungFragment, Lifecycle.Event.ON_DESTROY))).subscribe { (first, second): Pair<Float?, Float?> ->
                if (!pref.connected.get()) {
                    navigator.openIap()
                    return@subscribe
                }
                if (configApp.getConnectedDevice() == null) {
                    navigator.showDialogFragment(this)
                    return@subscribe
                }
                if (configApp.getVolumeControl() == null) {
                    context?.let { Toaster.show(it, "The function on the device is not supported!") }
                    return@subscribe
                }
                if (isPointInView(
                        binding.channelUp,
                        first!!.toInt(),
                        second!!.toInt()
                    )
                ) {
                    configApp.isInteracting = true
                    controlSamsungDevice.execute("KEY_CHUP")
                } else if (isPointInView(
                        binding.channelDown,
                        first.toInt(),
                        second.toInt()
                    )
                ) {
                    configApp.isInteracting = true
                    controlSamsungDevice.execute("KEY_CHDOWN")
                }
            }
    }

    /**
     * The device card and device icon are handled before the purchase check, so the user can
     * connect or disconnect without having bought access.
     */
    private fun handleClick(view: View) {
        if ((view === binding.deviceCard || view === binding.deviceIcon) && configApp.getConnectedDevice() == null) {
            navigator.showDialogFragment(this)
            return
        }
        if ((view === binding.deviceCard || view === binding.deviceIcon) && configApp.getConnectedDevice() != null) {
            // The name is friendlyName unless it is null or empty, and modelName otherwise; for
            // example, an empty friendlyName shows modelName, and name!! then requires modelName
            // to be non-null.
            val name = if (configApp.getConnectedDevice() == null
        ) "SamsungTv" else configApp.getConnectedDevice()!!
                    .friendlyName?.takeIf { it.isNotEmpty() }
                ?: configApp.getConnectedDevice()!!.modelName
            // The prompt is shown only while the fragment has an activity; confirming it calls
            // disconnectOldDevice on the application instance.
            activity?.let { dialogHolder.showPrompt(it, name!!) { App.instance.disconnectOldDevice() } }
            return
        }
        // The remaining buttons need both the purchase flag and a connected device.
        if (!pref.connected.get()) {
            navigator.openIap()
            return
        }
        if (configApp.getConnectedDevice() == null) {
            navigator.showDialogFragment(this)
            return
        }
        // Each button maps to one key string; the first identity match sends its key and returns,
        // so exactly one command goes out per tap.
        if (view === binding.homeButton) {
            controlSamsungDevice.execute("KEY_HOME")
            return
        }
        if (view === binding.powerButton) {
            controlSamsungDevice.execute("KEY_POWER")
            return
        }
        if (view === binding.menuButton) {
            controlSamsungDevice.execute("KEY_MENU")
            return
        }
        if (view === binding.sourceButton) {
            controlSamsungDevice.execute("KEY_SOURCE")
            return
        }
        if (view === binding.muteButton) {
            controlSamsungDevice.execute("KEY_MUTE")
            return
        }
        if (view === binding.rewindButton) {
            controlSamsungDevice.execute("KEY_REWIND")
            return
        }
        if (view === binding.stopButton) {
            controlSamsungDevice.execute("KEY_STOP")
            return
        }
        if (view === binding.playButton) {
            controlSamsungDevice.execute("KEY_PLAY")
            return
        }
        if (view === binding.pauseButton) {
            controlSamsungDevice.execute("KEY_PAUSE")
            return
        }
        if (view === binding.fastForwardButton) {
            controlSamsungDevice.execute("KEY_FF")
            return
        }
        if (view === binding.recButton) {
            context?.let { Toaster.show(it, "The function on the device is not supported!") }
            controlSamsungDevice.execute("KEY_REC")
        }
    }

    private fun launchSpeechRecognizer() {
        // These literals are the standard RecognizerIntent action and extras;
        // Locale.ENGLISH.language is "en", so recognition is requested in English with a free-form
        // language model.
        val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
        intent.putExtra("android.speech.extra.LANGUAGE", Locale.ENGLISH.language)
        intent.putExtra("android.speech.extra.PROMPT", "Speak now!")
        // The result comes back through onSpeechResult via the launcher registered in onCreate.
        speechLauncher?.launch(intent)
    }

    private fun onSpeechResult(result: ActivityResult) {
        // The recognition result is not used.
    }

    private fun showNumericKeypad() {
        val keypadDialog = NumericKeypadDialogFragment()
        // Each key code from the dialog is sent as-is, with no new purchase or device check,
        // because the dialog opens only through withConnectedDevice.
        keypadDialog.onKeyPressed = { keyCode: String ->
            controlSamsungDevice.execute(
                keyCode
            )
        }
        // DialogShower receives this fragment as the host for the keypad dialog.
        DialogShower.show(keypadDialog, this)
    }
}
