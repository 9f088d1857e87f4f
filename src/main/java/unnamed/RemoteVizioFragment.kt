/*
 * Drives a TV remote screen: it shows the connected device, switches between three remote pages,
 * and turns taps into key or app-launch requests sent through remoteVizioRepository. initView must
 * run setupPager first, then observeDevice, then setupClicks. Page changes reach the indicator
 * icon through pageSubject, and device changes from configApp update the header icon and name.
 * Almost every action passes the same gate: a non-premium user is sent to the purchase screen; a
 * premium user without a connected device gets the connect dialog; only then does the action run.
 * Each request is sent in its own lifecycleScope coroutine.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.databinding.FragmentRemoteVizioBinding
import com.calbetix.rukutv.domain.interactor.ControlSamsungChannel
import com.calbetix.rukutv.domain.model.RemoteViewType
import com.calbetix.rukutv.domain.model.VizioChannel
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.AppBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.Value
import com.uber.autodispose.android.lifecycle.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemoteVizioFragment :
    BaseFragment<FragmentRemoteVizioBinding>(FragmentRemoteVizioBinding::inflate) {

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var controlSamsungChannel: ControlSamsungChannel

    @Inject
    lateinit var remoteViewAdapter: RemoteViewAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var remoteVizioRepository: RemoteVizioRepository

    @Inject
    lateinit var pref: Prefs

    /**
     * Mute state is tracked only here, starts false for each new fragment instance, and flips on
     * each mute tap.
     */
    var isMuted = false
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Created on first use and then reused for every later disconnect prompt.
     */
    private val disconnectDialog by lazy { DisconnectDialog() }

    /**
     * Carries the selected pager position to the indicator. A PublishSubject does not replay, so
     * positions emitted before observeDevice subscribes are not seen.
     */
    private val pageSubject = PublishSubject.create<Int>()


    @SuppressLint("CheckResult")
    private fun observeDevice() {
        // Each emission's device decides both the header icon and the label. A null device gives
        // the disconnected icon and the fixed prompt text; otherwise the connected icon and the
        // device's display name. Work is moved to the main thread because it touches views.
        configApp.deviceChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {

                _binding.ivConnect.setImageResource(
                    if (it.device == null) AppResources.DrawableRes.ic_device_disconnected
                    else AppResources.DrawableRes.ic_device_connected
                )

                if (it.device == null)
                {
                    _binding.tvDeviceName.text = "Connect to Device"
                }
                else 
                {
                    _binding.tvDeviceName.text = it.device?.getDisplayName()
                }
                
            }

        // distinctUntilChanged skips repeated positions, so re-selecting the current page does not
        // reset the icon.
        pageSubject
            .distinctUntilChanged()
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // Any position other than 0 or 1 falls to the keypad icon. With the three pages
                // set in setupPager, position 2 is the only such case.
                _binding.ivIndicator.setImageResource(
                    when (it) {
                        0 -> AppResources.DrawableRes.ic_indicator_press
                        1 -> AppResources.DrawableRes.ic_indicator_touch
                        else -> AppResources.DrawableRes.ic_indicator_keypad
                    }
                )
            }
    }

    private fun setupPager() {
        _binding.viewPager.apply {
            // Swiping is off, so pages change only through the setCurrentItem calls in
            // setupClicks.
            isUserInputEnabled = false
            // The adapter is configured and given its three page types before being attached, so
            // the pager sees the full list on its first layout.
            remoteViewAdapter.apply {
                pressIconRes = AppResources.DrawableRes.ic_press_vizio
                trackIconRes = AppResources.DrawableRes.ic_track
                enable = true
                setData(arrayListOf(RemoteViewType.PressVizio, RemoteViewType.TouchVizio, RemoteViewType.KeypadVizio))
            }
            adapter = remoteViewAdapter
            // Matching the page count (3) keeps every page built while off screen.
            offscreenPageLimit = remoteViewAdapter.currentData.size

            registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageSubject.onNext(position)
                }
            })
        }
    }

    @SuppressLint("CheckResult")
    private fun setupClicks() {

        // Indices 0, 1 and 2 follow the order of the list passed to setData.
        _binding.viewPress.clicks {
            ensureConnected { _binding.viewPager.setCurrentItem(0) }
        }
        _binding.viewTouch.clicks {
            ensureConnected { _binding.viewPager.setCurrentItem(1) }
        }
        _binding.viewKeypad.clicks {
            ensureConnected { _binding.viewPager.setCurrentItem(2) }
        }

        _binding.channelYoutube.clicks {
            ensureConnected {
                // Each channel tap builds an AppBody from the channel's nameSpace and appID (as a
                // string) and sends it in a new coroutine. Passing ensureConnected is required
                // first.
                lifecycleScope.launch {
                    val vizioChannel = VizioChannel.YoutubeTV

                    val appBody = AppBody(
                        Value(
                            "",
                            vizioChannel.nameSpace,
                            vizioChannel.appID.toString()
                        )
                    )
                    remoteVizioRepository.launchApp(appBody)
                }
            }
        }

        _binding.channelNetflix.clicks {
            ensureConnected {
                lifecycleScope.launch {

                    val vizioChannel = VizioChannel.Netflix

                    val appBody = AppBody(
                        Value(
                            "",
                            vizioChannel.nameSpace,
                            vizioChannel.appID.toString()
                        )
                    )
                    remoteVizioRepository.launchApp(appBody)
                }
            }
        }

        _binding.channelDisney.clicks {
            ensureConnected {
                lifecycleScope.launch {

                    val vizioChannel = VizioChannel.Disney

                    val appBody = AppBody(
                        Value(
                            "",
                            vizioChannel.nameSpace,
                            vizioChannel.appID.toString()
                        )
                    )
                    remoteVizioRepository.launchApp(appBody)
                }
            }
        }

        _binding.channelHulu?.clicks {
            ensureConnected {
                lifecycleScope.launch {

                    val vizioChannel = VizioChannel.Hulu

                    val appBody = AppBody(
                        Value(
                            "",
                            vizioChannel.nameSpace,
                            vizioChannel.appID.toString()
                        )
                    )
                    remoteVizioRepository.launchApp(appBody)
                }
            }
        }

        // Launches the same channel as btnWatchFree below, but through ensureConnected rather than
        // the shared listener.
        _binding.watchFree.clicks {
            ensureConnected {
                lifecycleScope.launch {

                    val vizioChannel = VizioChannel.WatchFree

                    val appBody = AppBody(
                        Value(
                            "",
                            vizioChannel.nameSpace,
                            vizioChannel.appID.toString()
                        )
                    )
                    remoteVizioRepository.launchApp(appBody)
                }
            }
        }

        // One shared click listener for the device header and the control buttons
        ClickGroup.of(_binding.layoutDevice, _binding.btnWatchFree, _binding.btnPower, _binding.btnInfo, _binding.btnExit, _binding.btnMute, _binding.ivConnect)
            .setOnClickListener { v ->
                if ((v == _binding.layoutDevice || v == _binding.ivConnect)
                    &&
                    configApp.getConnectedDevice() == null
                ) {
                    // The device header and connect icon skip the premium check. Without a device
                    // they open the connect dialog.
                    navigator.showDialogFragment(this@RemoteVizioFragment)
                } else if (v == _binding.layoutDevice || v == _binding.ivConnect) {

                    // The name is friendlyName unless it is null or empty, then modelName, then
                    // the fixed fallback. For example, friendlyName "" with modelName "M55" gives
                    // "M55".
                    val deviceName = configApp.getConnectedDevice()?.run {
                        this.friendlyName?.ifEmpty { null } ?: this.modelName
                    } ?: "SamsungTv"
                    activity?.run {
                        disconnectDialog.showDeviceDialog(this, deviceName) {
                            // Runs only when the user confirms in the disconnect dialog.
                            App.getInstance().disconnectOldDevice()
                        }
                    }
                } else {
                    // Every other button in the group uses the premium-then-device gate inline, in
                    // the same order as ensureConnected.
                    if (!(pref.premium().get() as Boolean)) {
                        navigator.openIap()
                    } else if (configApp.getConnectedDevice() == null) {
                        navigator.showDialogFragment(this@RemoteVizioFragment)
                    } else {
                        if (v == _binding.btnWatchFree) {
                            lifecycleScope.launch {

                                val vizioChannel = VizioChannel.WatchFree

                                val appBody = AppBody(
                                    Value(
                                        "",
                                        vizioChannel.nameSpace,
                                        vizioChannel.appID.toString()
                                    )
                                )
                                remoteVizioRepository.launchApp(appBody)
                            }
                        } else if (v == _binding.btnPower) {
                            RemoteKeyCode.powerOff.let { keyCode ->
                                controlKey(keyCode.codeSet, keyCode.code,"KEYPRESS")
                            }
                        } else if (v == _binding.btnInfo) {
                            RemoteKeyCode.info.let { keyCode ->
                                controlKey(keyCode.codeSet, keyCode.code,"KEYPRESS")
                            }
                        } else if (v == _binding.btnExit) {
                            RemoteKeyCode.exit.let { keyCode ->
                                controlKey(keyCode.codeSet, keyCode.code,"KEYPRESS")
                            }
                        } else if (v == _binding.btnMute) {
                            lifecycleScope.launch {
                                // The flag flips before the code is chosen. The first tap sets it
                                // to true and sends muteOn's code; the second sets it to false and
                                // sends muteOff's code.
                                isMuted = !isMuted
                                val currentCodeMute =
                                    if (!isMuted) RemoteKeyCode.muteOff else RemoteKeyCode.muteOn
                                // The code set is always taken from muteOn
                                val keyCodeMute = RemoteKeyCode.muteOn.codeSet
                                val keySubCode = currentCodeMute.code
                                controlKey(keyCodeMute, keySubCode,"KEYPRESS")
                            }
                        }
                    }
                }
            }

        remoteViewAdapter
            .keypressEvents
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                // This is marked before the gate, so it is recorded even when the key is then
                // blocked by the purchase screen or the connect dialog.
                configApp.setRemoteUsed(true)
                if (!(pref.premium().get() as Boolean)) {
                    navigator.openIap()
                } else if (configApp.getConnectedDevice() == null) {
                    navigator.showDialogFragment(this@RemoteVizioFragment)
                } else {
                    // Each event is a pair: the first item pairs code set with code, and the
                    // second is the press type passed straight to controlKey.
                    val keyCode = it.first
                    if (keyCode.first == RemoteKeyCode.cc.codeSet && keyCode.second == RemoteKeyCode.cc.code) {
                        context?.run {
                            // The toast does not stop the key; controlKey below still runs for the
                            // cc code.
                            Toaster.show(this, "The function on the device is not supported!")
                        }
                    }
                    // Unlike the other handlers, this one passes the event's own type string
                    // rather than a fixed "KEYPRESS".
                    controlKey(it.first.first, it.first.second, it.second)
                }
            }


        // This stream and keypressEvents are tied to the view lifecycle's ON_DESTROY, while the
        // other subscriptions use the fragment's own.
        remoteViewAdapter
            .keypadVizioEvents
            .autoDispose(viewLifecycleOwner, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                ensureConnected {
                    controlKey(it.codeSet, it.code,"KEYPRESS")
                }
            }

        _binding.volumeControl.getClicks()
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                if (!(pref.premium().get() as Boolean)) {
                    navigator.openIap()
                } else if (configApp.getConnectedDevice() == null) {
                    navigator.showDialogFragment(this@RemoteVizioFragment)
                } else {
                    // The emitted pair is read as x and y, converted to Int, and hit-tested
                    // against each button. A point inside neither sends nothing.
                    if (isPointInView(_binding.volumeUp, it.first.toInt(), it.second.toInt())) {

                        // Remote use is recorded only when a volume button is actually hit.
                        configApp.setRemoteUsed(true)

                        RemoteKeyCode.volumeUp.let { keyCode ->
                            controlKey(keyCode.codeSet, keyCode.code,"KEYPRESS")
                        }
                    } else if (isPointInView(_binding.volumeDown, it.first.toInt(), it.second.toInt())) {

                        configApp.setRemoteUsed(true)

                        RemoteKeyCode.volumeDown.let { keyCode ->
                            controlKey(keyCode.codeSet, keyCode.code,"KEYPRESS")
                        }
                    }
                }
            }

        _binding.channelControl.getClicks()
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                if (!(pref.premium().get() as Boolean)) {
                    navigator.openIap()
                } else if (configApp.getConnectedDevice() == null) {
                    navigator.showDialogFragment(this@RemoteVizioFragment)
                } else {
                    // Works like the volume control, but records no remote use.
                    if (isPointInView(_binding.channelUp, it.first.toInt(), it.second.toInt())) {
                        RemoteKeyCode.channelUp.let { keyCode ->
                            controlKey(keyCode.codeSet, keyCode.code,"KEYPRESS")
                        }
                    } else if (isPointInView(_binding.channelDown, it.first.toInt(), it.second.toInt())) {
                        RemoteKeyCode.channelDown.let { keyCode ->
                            controlKey(keyCode.codeSet, keyCode.code,"KEYPRESS")
                        }
                    }
                }
            }
    }

    /**
     * The premium check comes first, so a non-premium user goes to the purchase screen even
     * without a device. The action runs only when both checks pass.
     */
    private fun ensureConnected(action: () -> Unit) {
        if (!(pref.premium().get() as Boolean)) {
            navigator.openIap()
        } else if (configApp.getConnectedDevice() == null) {
            navigator.showDialogFragment(this@RemoteVizioFragment)
        } else {
            action()
        }
    }

    /**
     * Each call starts its own coroutine and returns at once. lifecycleScope cancels any request
     * still pending when the fragment's lifecycle is destroyed.
     */
    fun controlKey(keyCode: Int, subCode: Int,type:String) {
        lifecycleScope.launch {
            remoteVizioRepository.control(keyCode, subCode,type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Activity-result launchers must be registered before the fragment is created, so this is
        // done at the start of onCreate.
        resultLauncher =
            registerForActivityResult(StartActivityForResult()) { r -> handleResult(r) }
        super.onCreate(savedInstanceState)
    }

    private fun handleResult(r: ActivityResult) {

    }

    /**
     * Each setup step runs once per call. setupClicks subscribes to adapter streams that
     * setupPager has already configured and attached.
     */
    override fun initView() {

        setupPager()

        observeDevice()

        setupClicks()
    }


}
