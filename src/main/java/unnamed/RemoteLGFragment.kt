/*
 * Drives a TV remote screen: a three-page ViewPager2 (press, touch, keypad) from the injected
 * adapter, plus buttons and tap layouts whose events go to the key, media, volume, TV, power and
 * launcher controls that configApp exposes. Most actions first check the remoteEnabled preference
 * and then that a device is connected, sending the user to the enable or connect screen otherwise,
 * and many also check a capability string on the device before sending. initViews runs setupPager,
 * then bindObservers, then setupClickListeners, and the pager's page callback feeds
 * positionSubject, which bindObservers turns into the mode icon. App launches show one shared
 * loading dialog, which the shared launchCallback dismisses.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.interactor.ControlSamsungChannel
import com.calbetix.rukutv.domain.model.LGRemoteChannel
import com.calbetix.rukutv.domain.model.RemoteKey
import com.calbetix.rukutv.domain.model.RemoteViewType
import com.calbetix.rukutv.feature.main.MainActivity
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.ArrayList
import javax.inject.Inject

/**
 * The view binding comes from RemoteLayoutBinding::inflate given to the base class, and every
 * injected lateinit field below must be set before initViews runs, or the first access throws.
 */
class RemoteLGFragment : BaseBindingFragment2<RemoteLayoutBinding>(RemoteLayoutBinding::inflate) {
    /**
     * Source of the connected device, its control objects, the device observable and the
     * interacting flag that the handlers set.
     */
    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var controlSamsungChannel: ControlSamsungChannel

    /**
     * Supplies the pager's pages and the keyClicks, keypadClicks and moreClicks streams that
     * setupClickListeners subscribes to.
     */
    @Inject
    lateinit var remoteViewAdapter: RemoteLGViewAdapter

    /**
     * remoteEnabled() is the preference checked before nearly every remote action.
     */
    @Inject
    lateinit var prefs: PrefStore

    /**
     * Created on first use and shared by the cast-button and device-layout confirmation dialogs.
     */
    private val dialogHelper: DisconnectDialog by lazy { DisconnectDialog() }
    /**
     * These buffers are reused by isPointInView on every call to avoid allocating, so that method
     * is not reentrant and belongs on the main thread.
     */
    private val drawingRect = Rect()
    private val location = IntArray(2)
    /**
     * A PublishSubject keeps no last value, so only page selections emitted after bindObservers
     * subscribes reach the mode icon.
     */
    private val positionSubject: Subject<Int> = PublishSubject.create()
    /**
     * One lazily created dialog, reused for every app launch and closed by launchCallback.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    /**
     * A single listener instance shared by all five launch actions, so each outcome, whichever app
     * it was, closes the same dialog.
     */
    private val launchCallback = AppLaunchCallback()

    /**
     * The cast throws ClassCastException if the fragment is hosted by another activity, and
     * because it is lazy it is only evaluated on the first keyboard or launch action.
     */
    private val mainActivity: MainActivity by lazy { requireActivity() as MainActivity }

    /**
     * Declared inner so it can reach loadingDialog and activity, and both outcomes close the
     * dialog, with an error also showing a toast.
     */
    private inner class AppLaunchCallback : Launcher.AppLaunchListener {
        override fun onSuccess(session: LaunchSession) {
            loadingDialog.dismiss()
        }

        override fun onError(error: ServiceCommandError) {
            loadingDialog.dismiss()
            Toast.makeText(activity, AppResources.StringRes.launch_app_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * setupPager runs first so the adapter holds its items and is attached before
     * setupClickListeners subscribes to its click streams.
     */
    override fun initViews() {
        setupPager()
        bindObservers()
        setupClickListeners()
    }

    private fun bindObservers() {
        // The UI is updated on the main thread, and the subscription lives until ON_DESTROY.
        configApp.deviceObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { device ->
                binding.castButton.setImageResource(if (device.device == null) AppResources.DrawableRes.ic_cast_disconnected else AppResources.DrawableRes.ic_cast_connected)
                // The emitted item wraps a nullable device: when it is null, the disconnected icon
                // and a connect prompt are shown, and otherwise the connected icon and the
                // device's display name.
                if (device.device == null) {
                    binding.deviceNameText.setText("Connect to Device")
                } else {
                    binding.deviceNameText.setText(device.device.getDisplayName())
                }
            }
        // distinctUntilChanged skips repeated positions, so the sequence 0, 0, 1 sets the icon
        // only twice.
        positionSubject.distinctUntilChanged()
            .autoDispose(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { position ->
                val resId = when (position) {
                    0 -> AppResources.DrawableRes.ic_remote_press
                    1 -> AppResources.DrawableRes.ic_remote_touch
                    else -> AppResources.DrawableRes.ic_remote_keypad
                }
                binding.remoteModeIcon.setImageResource(resId)
            }
    }

    /**
     * Suppresses the lint warning about touch listeners that do not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners(): Unit = with(binding) {
        castButton.onThrottledClick {
            // Once the checks pass, this opens the confirmation dialog that can forget the current
            // device.
            ensureConnected { showDeviceNameAction() }
        }

        keyboardButton.onThrottledClick {
            ensureConnected {
                val device = configApp.connectedDevice()
                // The keyboard opens only when the device reports TextInputControl.Any, and
                // otherwise the tap has no visible effect.
                if (device != null && device.hasCapability("TextInputControl.Any")) {
                    mainActivity.showKeyboard()
                }
            }
        }

        // setupPager turns off swiping, so these three mode taps are how the shown code changes
        // pages, and each index matches the Press, Touch, Keypad order.
        pressView.onThrottledClick {
            if (!prefs.remoteEnabled().get()) {
                navigator.toEnableRemote()
                return@onThrottledClick
            }
            if (configApp.connectedDevice() == null) {
                navigator.toConnectDevice(this@RemoteLGFragment)
                return@onThrottledClick
            }
            binding.pager.currentItem = 0
        }

        touchView.onThrottledClick {
            if (!prefs.remoteEnabled().get()) {
                navigator.toEnableRemote()
                return@onThrottledClick
            }
            if (configApp.connectedDevice() == null) {
                navigator.toConnectDevice(this@RemoteLGFragment)
                return@onThrottledClick
            }
            binding.pager.currentItem = 1
        }

        keypadView.onThrottledClick {
            if (!prefs.remoteEnabled().get()) {
                navigator.toEnableRemote()
                return@onThrottledClick
            }
            if (configApp.connectedDevice() == null) {
                navigator.toConnectDevice(this@RemoteLGFragment)
                return@onThrottledClick
            }
            binding.pager.currentItem = 2
        }

        youtubeButton.onThrottledClick {
            ensureConnected { launchYouTubeAction() }
        }
        netflixButton.onThrottledClick {
            ensureConnected { launchNetflixAction() }
        }
        appleTvButton.onThrottledClick {
            ensureConnected { launchAppleTvAction() }
        }
        // huluButton and browserButton are nullable binding fields, so a listener is attached only
        // when the inflated layout contains that view.
        huluButton?.onThrottledClick {
            ensureConnected { launchHuluAction() }
        }
        browserButton?.onThrottledClick {
            ensureConnected { launchBrowserAction() }
        }

        microButton.onThrottledClick {
            ensureConnected { onRefresh() }
        }

        // One listener for all these views, and onControlClicked tells them apart by identity.
        ViewGroupHelper.group(
            deviceLayout,
            homeButton,
            powerButton,
            sourceButton,
            muteButton,
            rewindButton,
            stopButton,
            playButton,
            pauseButton,
            fastForwardButton,
            recordButton,
            castButton
        ).setOnClickListener { view ->
            onControlClicked(view)
        }

        // setInteracting(true) runs before the checks, so even a tap the checks reject marks the
        // user as interacting, and this subscription is tied to the view lifecycle owner instead
        // of the fragment.
        remoteViewAdapter.keyClicks().autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY)).subscribe { key ->
            configApp.setInteracting(true)
            if (!prefs.remoteEnabled().get()) {
                navigator.toEnableRemote()
                return@subscribe
            }
            if (configApp.connectedDevice() == null) {
                navigator.toConnectDevice(this@RemoteLGFragment)
                return@subscribe
            }
            // Each key sends its KeyControl command only when the device advertises the matching
            // capability, for example Enter calls ok() only if "KeyControl.OK" is present.
            if (key == RemoteKey.Enter) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.OK")) {
                    configApp.keyControl()?.ok(null)
                }
            } else if (key == RemoteKey.Left) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.Left")) {
                    configApp.keyControl()?.left(null)
                }
            } else if (key == RemoteKey.Right) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.Right")) {
                    configApp.keyControl()?.right(null)
                }
            } else if (key == RemoteKey.Up) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.Up")) {
                    configApp.keyControl()?.up(null)
                }
            } else if (key == RemoteKey.Down) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.Down")) {
                    configApp.keyControl()?.down(null)
                }
            } else if (key == RemoteKey.Tools) {
            } else if (key == RemoteKey.Info) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.Info")) {
                    configApp.keyControl()?.info(null)
                }
            } else if (key == RemoteKey.Back) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.Back")) {
                    configApp.keyControl()?.back(null)
                }
            } else if (key == RemoteKey.Exit) {
                val device = configApp.connectedDevice()
                if (device != null && device.hasCapability("KeyControl.Exit")) {
                    configApp.keyControl()?.exit(null)
                }
            }
        }

        // Keypad keys skip the capability check and send the key's raw keyCode through
        // sendKeyCode.
        remoteViewAdapter.keypadClicks().autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY)).subscribe { key ->
            ensureConnected {
                configApp.keyControl()?.sendKeyCode(key.keyCode, null)
            }
        }
        remoteViewAdapter.moreClicks().autoDispose(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY)).subscribe {
            if (!prefs.remoteEnabled().get()) {
                navigator.toEnableRemote()
                return@subscribe
            }
            if (configApp.connectedDevice() == null) {
                navigator.toConnectDevice(this@RemoteLGFragment)
                return@subscribe
            }
        }

        // Each emitted pair is a point, first x and then y, truncated to Int and hit-tested
        // against the up and down views, and a point inside neither does nothing.
        volumeLayout.getClicks().autoDispose(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { pointClicked ->
                if (!prefs.remoteEnabled().get()) {
                    navigator.toEnableRemote()
                    return@subscribe
                }
                if (configApp.connectedDevice() == null) {
                    navigator.toConnectDevice(this@RemoteLGFragment)
                    return@subscribe
                }

                // A missing volume control ends with a toast before any hit test, so no point is
                // checked.
                if (configApp.volumeControl() == null) {
                    context?.showToast("The function on the device is not supported!")
                    return@subscribe
                }

                // Float coordinates are truncated, so (120.7, 40.2) is tested as (120, 40), and
                // the interacting flag is set only when a subview is actually hit.
                if (binding.volumeUpView.isTouchInside(pointClicked.first.toInt(), pointClicked.second.toInt())) {
                    configApp.setInteracting(true)
                    configApp.volumeControl()?.volumeUp(null)
                } else if (binding.volumeDownView.isTouchInside(
                        pointClicked.first.toInt(),
                        pointClicked.second.toInt()
                    )
                ) {
                    configApp.setInteracting(true)
                    configApp.volumeControl()?.volumeDown(null)
                }
            }

        // Follows the same flow as the volume layout, but each channel command also needs its
        // TVControl.Channel capability on the device.
        channelLayout.getClicks().autoDispose(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { pointClicked ->
                if (!prefs.remoteEnabled().get()) {
                    navigator.toEnableRemote()
                    return@subscribe
                }
                if (configApp.connectedDevice() == null) {
                    navigator.toConnectDevice(this@RemoteLGFragment)
                    return@subscribe
                }

                if (configApp.tvControl() == null) {
                    context?.showToast("The function on the device is not supported!")
                    return@subscribe
                }

                if (binding.channelUpView.isTouchInside(pointClicked.first.toInt(), pointClicked.second.toInt())) {
                    configApp.setInteracting(true)
                    val device = configApp.connectedDevice()
                    if (device != null && device.hasCapability("TVControl.Channel.Up")) {
                        configApp.tvControl()?.channelUp(null)
                    }
                } else if (binding.channelDownView.isTouchInside(
                        pointClicked.first.toInt(),
                        pointClicked.second.toInt()
                    )
                ) {
                    configApp.setInteracting(true)
                    val device = configApp.connectedDevice()
                    if (device != null && device.hasCapability("TVControl.Channel.Down")) {
                        configApp.tvControl()?.channelDown(null)
                    }
                }
            }
    }

    /**
     * The label is friendlyName when it is non-null and non-empty, otherwise modelName, so an
     * empty friendly name shows the model instead.
     */
    private fun showDeviceNameAction() {
        val device = configApp.connectedDevice()
        val message = if (device == null) {
            "LG TV"
        } else {
            device.friendlyName?.takeIf { it.isNotEmpty() } ?: device.modelName
        }
        // No dialog appears while the fragment has no activity, and confirming calls forgetDevice.
        activity?.let {
            dialogHelper.showConfirmDialog(it, message) {
                configApp.forgetDevice(null)
            }
        }
    }

    /**
     * Returns before showing the dialog when there is no device or launcher, and otherwise shows
     * the dialog and leaves it for launchCallback to close.
     */
    private fun launchYouTubeAction() {
        if (configApp.connectedDevice() == null || configApp.launcher() == null) return
        LoadingDialogHelper.show(loadingDialog, mainActivity)

        configApp.launcher()?.launchYouTube(LGRemoteChannel.Youtube.channelId, launchCallback)
    }

    private fun launchNetflixAction() {
        if (configApp.connectedDevice() == null || configApp.launcher() == null) return
        LoadingDialogHelper.show(loadingDialog, mainActivity)
        configApp.launcher()?.launchNetflix(LGRemoteChannel.Netflix.channelId, launchCallback)
    }

    private fun launchAppleTvAction() {
        if (configApp.connectedDevice() == null || configApp.launcher() == null) return
        LoadingDialogHelper.show(loadingDialog, mainActivity)
        // Apple TV, Hulu and the browser go through launchAppStore with their channel ids, not
        // through a dedicated launcher method.
        configApp.launcher()?.launchAppStore(LGRemoteChannel.AppleTv.channelId, launchCallback)
    }

    private fun launchHuluAction() {
        if (configApp.connectedDevice() == null || configApp.launcher() == null) return
        LoadingDialogHelper.show(loadingDialog, mainActivity)
        configApp.launcher()?.launchAppStore(LGRemoteChannel.Hulu.channelId, launchCallback)
    }

    private fun launchBrowserAction() {
        if (configApp.connectedDevice() == null || configApp.launcher() == null) return
        LoadingDialogHelper.show(loadingDialog, mainActivity)
        configApp.launcher()?.launchAppStore(LGRemoteChannel.Browser.channelId, launchCallback)
    }

    private fun onRefresh() {}

    /**
     * The device layout and cast button are handled before the remoteEnabled check: with no device
     * they open the connect screen, and with one they open a dialog whose confirmation disconnects
     * through App.
     */
    private fun onControlClicked(view: View) {
        if ((view == binding.deviceLayout || view == binding.castButton) && configApp.connectedDevice() == null) {
            navigator.toConnectDevice(this)
            return
        }

        if ((view == binding.deviceLayout || view == binding.castButton) && configApp.connectedDevice() != null) {
            val device = configApp.connectedDevice()
            val message = if (device == null) {
                "Chromecast Tv"
            } else {
                device.friendlyName?.takeIf { it.isNotEmpty() } ?: device.modelName
            }
            activity?.let {
                dialogHelper.showConfirmDialog(it, message) {
                    App.getInstance().disconnectOldDevice()
                }
            }
            return
        }

        // Every other control in the group needs the remote enabled and a connected device.
        if (!prefs.remoteEnabled().get()) {
            navigator.toEnableRemote()

            return
        }

        if (configApp.connectedDevice() == null) {
            navigator.toConnectDevice(this@RemoteLGFragment)
            return
        }

        if (view == binding.homeButton) {
            val device = configApp.connectedDevice()
            if (device != null && device.hasCapability("KeyControl.Home")) {
                configApp.keyControl()?.home(null)
            }

        } else if (view == binding.powerButton) {
            // Power is toggled by the reported power state, and turning off clears the interacting
            // flag while turning on sets it.
            if (configApp.isPowerOn()) {
                configApp.powerControl()?.powerOff(null)
                configApp.setInteracting(false)
            } else {
                configApp.powerControl()?.powerOn(null)
                configApp.setInteracting(true)
            }
        } else if (view == binding.sourceButton) {
        } else if (view == binding.muteButton) {
            val device = configApp.connectedDevice()
            if (device != null && device.hasCapability("VolumeControl.Mute.Set")) {
                // Mute is toggled by reading the current state and then setting its opposite, so a
                // null result leaves the state unchanged and errors are ignored.
                configApp.volumeControl()?.getMute(object : VolumeControl.MuteListener {
                    override fun onSuccess(muted: Boolean?) {
                        muted?.let {
                            configApp.volumeControl()?.setMute(!it, null)
                        }
                    }

                    override fun onError(error: ServiceCommandError?) {
                        // do nothing
                    }
                })
            }
        } else if (view == binding.rewindButton) {
            // Each media button sends its command only when its own MediaControl capability is
            // present.
            val device = configApp.connectedDevice()
            if (device != null && device.hasCapability("MediaControl.Rewind")) {
                configApp.mediaControl()?.rewind(null)
            }
        } else if (view == binding.stopButton) {
            val device = configApp.connectedDevice()
            if (device != null && device.hasCapability("MediaControl.Stop")) {
                configApp.mediaControl()?.stop(null)
            }
        } else if (view == binding.playButton) {
            val device = configApp.connectedDevice()
            if (device != null && device.hasCapability("MediaControl.Play")) {
                configApp.mediaControl()?.play(null)
            }
        } else if (view == binding.pauseButton) {
            val device = configApp.connectedDevice()
            if (device != null && device.hasCapability("MediaControl.Pause")) {
                configApp.mediaControl()?.pause(null)
            }
        } else if (view == binding.fastForwardButton) {
            val device = configApp.connectedDevice()
            if (device != null && device.hasCapability("MediaControl.FastForward")) {
                configApp.mediaControl()?.fastForward(null)
            }
        } else if (view == binding.recordButton) {

        }
    }

    /**
     * The drawing rect is in view-local coordinates, and offsetting it by the on-screen location
     * lets it be compared with raw screen coordinates: a 50 by 50 view at (100, 200) becomes (100,
     * 200, 150, 250).
     */
    private fun isPointInView(view: View, rawX: Int, rawY: Int): Boolean {
        view.getDrawingRect(drawingRect)
        view.getLocationOnScreen(location)
        drawingRect.offset(location[0], location[1])
        // Rect.contains excludes the right and bottom edges, so (120, 210) is inside the example
        // rect and (150, 210) is not.
        return drawingRect.contains(rawX, rawY)
    }

    private fun String.removeSpecialChars(): String {
        // Keeps only ASCII letters, digits and whitespace, so "TV-55!" becomes "TV55", and the
        // regex is compiled again on every call.
        val regex = "[^a-zA-Z0-9\\s]".toRegex()
        return regex.replace(this, "")
    }

    // Runs the action only when the remote is enabled and a device is connected
    private fun ensureConnected(action: () -> Unit) {
        // The preference check comes first, so a disconnected user with the remote disabled is
        // sent to the enable screen and not to the connect screen.
        if (!prefs.remoteEnabled().get()) {
            navigator.toEnableRemote()
            return
        }
        if (configApp.connectedDevice() == null) {
            navigator.toConnectDevice(this@RemoteLGFragment)
            return
        }

        action()
    }

    private fun setupPager() = with(binding.pager) {
        // Swiping is disabled, so pages change only when the code sets currentItem.
        isUserInputEnabled = false
        remoteViewAdapter.setItems(
            ArrayList<RemoteViewType>().apply {
                add(RemoteViewType.Press)
                add(RemoteViewType.Touch)
                add(RemoteViewType.Keypad)
            }
        )
        adapter = remoteViewAdapter
        // The three pages give a limit of 3, which keeps every page alive, so switching modes does
        // not rebuild page views.
        offscreenPageLimit = remoteViewAdapter.getItems().size
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Forwards each page selection to positionSubject, which bindObservers maps to the
                // mode icon.
                positionSubject.onNext(position)
            }
        })
    }

}
