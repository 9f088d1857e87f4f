/*
 * Turns a remote-control screen's input into device commands: pad taps, swipes, button clicks,
 * channel picks and key-grid presses become key, literal, launch or device-info requests sent to
 * configApp.host. Almost every input first checks prefs.remoteEnabled, opening navigator.openIap()
 * when it is off, and then configApp.device, showing the connection dialog when it is null. A
 * PublishSubject carries the pad mode and switches between the press-pad and touch-pad views,
 * while configApp.deviceChanges keeps the device icon and name current. Speech results are
 * stripped of punctuation and typed one character at a time through sendLiteral.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.common.widget.LsConstraintView
import com.calbetix.rukutv.domain.model.RokuRemoteChannel
import com.calbetix.rukutv.domain.model.roku.Device
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose as autoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import unnamed.AppResources as Resx
import javax.inject.Inject

@AndroidEntryPoint
class RemoteRokuFragment : BaseFragment<FragmentRemoteRokuBinding>(FragmentRemoteRokuBinding::inflate) {

    @Inject
    lateinit var configApp: AppConfig
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var channelAdapter: ChannelAdapter
    @Inject
    lateinit var keyAdapter: KeyAdapter
    @Inject
    lateinit var prefs: Prefs
    /**
     * Built lazily, so the disconnect dialog helper exists only once a connected user first taps
     * the connect button or device icon.
     */
    private val dialogHelper by lazy { DisconnectDialog() }
    /**
     * drawingRect and locationOnScreen are scratch buffers that isPointInView overwrites on every
     * call, so their contents only hold the last hit test.
     */
    var drawingRect = Rect()
    private var locationOnScreen = IntArray(2)
    // Remote input mode: 0 = press pad, 1 = touch pad
    private val pressSubject = PublishSubject.create<Int>()
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which AndroidX requires of registerForActivityResult.
     */
    private val speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSpeechResult(it)
    }

    /**
     * Adapters are attached first, and the streams and listeners that act on them are wired
     * afterwards.
     */
    override fun setupViews() {
        setupChannelList()
        bindObservers()
        setupKeyListener()
    }
    /**
     * Most streams are disposed at the fragment's ON_DESTROY, but channel clicks use the view
     * lifecycle owner's scope instead.
     */
    private fun bindObservers() {
        // distinctUntilChanged means tapping the mode button that is already active emits nothing
        // and does not reset the views.
        pressSubject.distinctUntilChanged()
            .autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe {
                when (it) {
                    0 -> {
                        binding.powerIcon.setImageResource(Resx.DrawableRes.ic_remote_mode_press)
                        binding.viewPress.isVisible = true
                        binding.viewTouch.isVisible = false
                    }
                    1 -> {
                        binding.powerIcon.setImageResource(Resx.DrawableRes.ic_remote_mode_touch)
                        binding.viewPress.isVisible = false
                        binding.viewTouch.isVisible = true
                    }
                    else -> {
                        binding.powerIcon.setImageResource(Resx.DrawableRes.ic_remote_mode_default)
                        binding.viewPress.isVisible = false
                        binding.viewTouch.isVisible = true
                    }
                }
            }

        // Each click carries a coordinate pair that isPointInView treats as screen coordinates.
        binding.viewPress.clicks.autoDisposable(scope(Lifecycle.Event.ON_DESTROY)).subscribe {
            // active is set before the gate checks, so even a tap that ends up opening the IAP
            // screen or connection dialog marks it true.
            configApp.active = true
            if (!prefs.remoteEnabled.get()) {
                navigator.openIap()
                return@subscribe
            }
            if (configApp.device == null) {
                navigator.showDialogFragment(this)
                return@subscribe
            }
            // Regions are tested in this order, so a point inside both the centre and a direction
            // region sends SELECT, and a point outside all five sends nothing.
            if (binding.viewCenterPress.isPointInView(it.first.toInt(), it.second.toInt())) {
                sendKey(RokuKey.SELECT)
            } else if (binding.viewStartPress.isPointInView(it.first.toInt(), it.second.toInt())) {
                sendKey(RokuKey.LEFT)
            } else if (binding.viewTopPress.isPointInView(it.first.toInt(), it.second.toInt())) {
                sendKey(RokuKey.UP)
            } else if (binding.viewEndPress.isPointInView(it.first.toInt(), it.second.toInt())) {
                sendKey(RokuKey.RIGHT)
            } else if (binding.viewBottomPress.isPointInView(it.first.toInt(), it.second.toInt())) {
                sendKey(RokuKey.DOWN)
            }
        }
        // Both mode buttons pass the same two gates before pushing their mode into pressSubject.
        binding.viewActionPress.setDebouncedOnClickListener {
            if (!prefs.remoteEnabled.get()) {
                navigator.openIap()
                return@setDebouncedOnClickListener
            }
            if (configApp.device == null) {
                navigator.showDialogFragment(this)
                return@setDebouncedOnClickListener
            }
            pressSubject.onNext(0)
        }
        binding.viewActionTouch.setDebouncedOnClickListener {
            if (!prefs.remoteEnabled.get()) {
                navigator.openIap()
                return@setDebouncedOnClickListener
            }
            if (configApp.device == null) {
                navigator.showDialogFragment(this)
                return@setDebouncedOnClickListener
            }
            pressSubject.onNext(1)
        }
        // The tvTouch hint is hidden on the first touch-pad tap, before the gates, so it
        // disappears even when the tap is then blocked.
        binding.viewTouch.clicks.autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe {
                configApp.active = true
                if (binding.tvTouch.isVisible) binding.tvTouch.isVisible = false
                if (!prefs.remoteEnabled.get()) {
                    navigator.openIap()
                    return@subscribe
                }
                if (configApp.device == null) {
                    navigator.showDialogFragment(this)
                    return@subscribe
                }
                sendKey(RokuKey.SELECT)
            }
        binding.viewVolumeTouch.clicks.autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe {
                if (!prefs.remoteEnabled.get()) {
                    navigator.openIap()
                    return@subscribe
                }
                if (configApp.device == null) {
                    navigator.showDialogFragment(this)
                    return@subscribe
                }
                // Volume needs configApp.volumeControl to be non-null, and active is only set when
                // the point actually lands on the up or down region.
                if (configApp.volumeControl == null) {
                    context?.toast("The function on the device is not supported!")
                    return@subscribe
                }
                if (binding.volumeUp.isPointInView(it.first.toInt(), it.second.toInt())) {
                    configApp.active = true
                    sendKey(RokuKey.VOLUME_UP)
                } else if (binding.volumeDown.isPointInView(it.first.toInt(), it.second.toInt())) {
                    configApp.active = true
                    sendKey(RokuKey.VOLUME_DOWN)
                }
            }
        // The four swipe directions map one-to-one onto the arrow keys.
        binding.viewTouch.swipes.autoDisposable(scope(Lifecycle.Event.ON_DESTROY)).subscribe {
            configApp.active = true
            if (binding.tvTouch.isVisible) binding.tvTouch.isVisible = false
            if (!prefs.remoteEnabled.get()) {
                navigator.openIap()
                return@subscribe
            }
            if (configApp.device == null) {
                navigator.showDialogFragment(this)
                return@subscribe
            }
            when (it) {
                LsConstraintView.SwipeDirection.Left -> sendKey(RokuKey.LEFT)
                LsConstraintView.SwipeDirection.Right -> sendKey(RokuKey.RIGHT)
                LsConstraintView.SwipeDirection.Top -> sendKey(RokuKey.UP)
                LsConstraintView.SwipeDirection.Bottom -> sendKey(RokuKey.DOWN)
            }
        }
        // Observed on the main thread because the handler updates views; a null device shows the
        // fixed "Connect to Device" label.
        configApp.deviceChanges
            .observeOn(AndroidSchedulers.mainThread()).autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe {
                binding.deviceIcon.setImageResource(
                    if (it.device == null) Resx.DrawableRes.ic_device_disconnected
                    else Resx.DrawableRes.ic_device_connected
                )
                binding.deviceName.text = when {
                    it.device == null -> "Connect to Device"
                    else -> it.device.getDisplayName()
                }
            }
        // All six buttons share one handler, and onButtonClick tells them apart by view identity.
        listOf(
            binding.btnConnect,
            binding.deviceIcon,
            binding.btnHome,
            binding.btnPower,
            binding.btnInfo,
            binding.btnOptions
        ).forEach { it.setOnClickListener(::onButtonClick) }

        channelAdapter.itemClicks().autoDisposable(viewLifecycleOwner.scope(Lifecycle.Event.ON_DESTROY))
            .subscribe {
                if (!prefs.remoteEnabled.get()) {
                    navigator.openIap()
                    return@subscribe
                }
                if (configApp.device == null) {
                    navigator.showDialogFragment(this)
                    return@subscribe
                }
                // Matching ignores case and takes the first hit, so an item titled "News" launches
                // a device channel named "NEWS"; with no match a toast is shown and nothing is
                // sent.
                val channelId = configApp.channels.find { ch ->
                    ch.title.lowercase() == it.title.lowercase()
                }?.id
                if (channelId == null) {
                    context?.toast("This channel on the device is not supported!")
                } else {
                    configApp.active = true
                    launchChannel(channelId)
                }
            }
    }
    /**
     * The connect button and device icon skip the remoteEnabled gate, so connecting or
     * disconnecting works even when the remote is disabled.
     */
    private fun onButtonClick(view: View) {

        if (view == binding.btnConnect || view == binding.deviceIcon) {
            if (configApp.device == null) {
                navigator.showDialogFragment(this)
            } else {
                val deviceName = if (configApp.device == null) {
                    "RokuTv"
                } else {
                    // An empty or missing friendlyName falls back to modelName.
                    configApp.device!!.friendlyName?.takeIf { it.isNotEmpty() }
                        ?: configApp.device!!.modelName
                }
                // With no attached activity, no confirmation is shown and the device stays
                // connected.
                activity?.let { activity ->
                    dialogHelper.showConfirm(activity, deviceName!!) {
                        // The disconnect runs only from the dialog's confirm callback.
                        App.getInstance().disconnectOldDevice()
                    }
                }
            }
            return
        }
        // The gates come first in this else-if chain, so none of the other four buttons acts
        // unless the remote is enabled and a device is set.
        if (!prefs.remoteEnabled.get()) {
            navigator.openIap()
        } else if (configApp.device == null) {
            navigator.showDialogFragment(this)
        }
        else if (view == binding.btnOptions) {
            val optionsDialog = RemoteOptionsDialog()
            optionsDialog.host = configApp.host
            optionsDialog.show(
                childFragmentManager,
                RemoteOptionsDialog::class.java.name
            )
        }
        else if (view == binding.btnInfo) {
            val optionsDialog = RemoteOptionsDialog()
            optionsDialog.host = configApp.host
            optionsDialog.show(
                childFragmentManager,
                RemoteOptionsDialog::class.java.name
            )
        }
        else if (view == binding.btnHome) {
            configApp.active = true
            sendKey(RokuKey.HOME)
        }
        else if (view == binding.btnPower && configApp.poweredOn) {
            queryDeviceInfo()
        }
        else if (view == binding.btnPower && !configApp.poweredOn) {
            configApp.active = true
            sendKey(RokuKey.HOME)
        }
    }
    /**
     * Channels are submitted as rows: with bool_a true, ten entries become rows of 4, 4 and 2, and
     * otherwise rows of 3, 3, 3 and 1.
     */
    private fun setupChannelList() {
        binding.keyList.adapter = keyAdapter
        val channelList: RecyclerView = binding.channelList
        channelAdapter.submitList(
            if (resources.getBoolean(Resx.BoolRes.bool_a)) {
                RokuRemoteChannel.entries.chunked(4)
            } else {
                RokuRemoteChannel.entries.chunked(3)
            }
        )
        channelList.adapter = channelAdapter
        binding.viewTouch.setDirectSwipe(true)
    }
    /**
     * The local drawing rect is shifted by the view's screen position, so a 50×50 view at screen
     * (100, 200) tests against (100, 200)-(150, 250), and the point (120, 230) is inside it. Right
     * and bottom edges are exclusive under Rect.contains.
     */
    private fun View.isPointInView(x: Int, y: Int): Boolean {
        this.getDrawingRect(drawingRect)
        this.getLocationOnScreen(locationOnScreen)
        drawingRect.offset(locationOnScreen[0], locationOnScreen[1])
        return drawingRect.contains(x, y)
    }
    /**
     * Only the recognizer's first hypothesis is used; a cancelled result or one with no text does
     * nothing.
     */
    private fun onSpeechResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            text?.let {
                val sanitize = sanitizeSpeech(it)
                // The typing coroutine runs off the main thread and is cancelled with the
                // fragment's lifecycle, which can stop it partway through a phrase.
                lifecycleScope.launch(Dispatchers.Default) {
                    // Spaces themselves are never sent. "hi there" types h and i, waits 2 s, then
                    // types t, h, e, r, e and waits 2 s again. Empty pieces from doubled spaces
                    // still add a 2 s pause.
                    sanitize.split(" ").forEachIndexed { _, s ->
                        if (s.isNotEmpty()) {
                            s.forEach { character ->
                                sendLiteral(
                                    character.toString()
                                )
                            }
                        }
                        delay(2000)
                    }
                }
            }
        }
    }
    /**
     * Key-grid presses pass the same gates as the pad. An item with no keyValues opens the options
     * dialog instead of sending anything.
     */
    private fun setupKeyListener() {
        keyAdapter.setKeyListener {
            configApp.active = true
            if (!prefs.remoteEnabled.get()) {
                navigator.openIap()
                return@setKeyListener
            }
            if (configApp.device == null) {
                navigator.showDialogFragment(this)
                return@setKeyListener
            }
            if (it.keyValues != null) {
                when (it.keyValues) {
                    RokuKey.HOME -> {
                        sendKey(it.keyValues)
                        configApp.active = true
                    }
                    // The VOLUME_UP grid key is repurposed to start voice input rather than raise
                    // the volume.
                    RokuKey.VOLUME_UP -> {
                        startVoiceRecognition()
                    }
                    // Mute and volume-down are sent only when configApp.volumeControl is present;
                    // otherwise a toast explains that the function is unsupported.
                    RokuKey.VOLUME_MUTE, RokuKey.VOLUME_DOWN -> {
                        if (configApp.volumeControl == null) {
                            context?.toast("The function on the device is not supported!")
                        }
                        else sendKey(it.keyValues)
                    }
                    else -> sendKey(it.keyValues)
                }
            } else {
                val optionsDialog = RemoteOptionsDialog()
                optionsDialog.host = configApp.host
                optionsDialog.show(
                    childFragmentManager,
                    RemoteOptionsDialog::class.java.name
                )
            }
        }
    }
    /**
     * Fire-and-forget: both callbacks are empty, so the launch outcome is never reported back to
     * the user.
     */
    private fun launchChannel(channelId: String) {
        RokuRequestTask(
            RokuRequest(
                LaunchRequest(configApp.host, channelId),
                null
            ),
            object : RokuCallback(){
                override fun onError(result: RokuRequestTask.Result) {}
                override fun onSuccess(
                    requestType: RokuRequestType?,
                    result: RokuRequestTask.Result?
                ) {}
            }
        ).execute(RokuRequestType.launch)
    }
    /**
     * Keeps only ASCII letters, digits and whitespace, so "It's 5 o'clock!" becomes "Its 5 oclock"
     * before it is typed.
     */
    private fun sanitizeSpeech(string: String): String {
        return string.replace(Regex("[^a-zA-Z0-9\\s]"), "")
    }
    /**
     * Asks for free-form English recognition; the result comes back through speechLauncher to
     * onSpeechResult.
     */
    private fun startVoiceRecognition() {
        val recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.language)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        }
        speechLauncher.launch(recognizerIntent)
    }
    /**
     * Parses the device-info response with ResponseParser.
     */
    fun queryDeviceInfo() {
        RokuRequestTask(
            RokuRequest(
                config = DeviceInfoRequest(configApp.host),
                parser = ResponseParser()
            ),
            object : RokuCallback() {
                override fun onError(result: RokuRequestTask.Result) {
                    result.error.message
                }
                override fun onSuccess(
                    requestType: RokuRequestType?,
                    result: RokuRequestTask.Result?
                ) {
                    // A value that is not a Device becomes null, which handlePowerState treats as
                    // off, so it sends POWER_ON.
                    val device = result?.value as? Device
                    handlePowerState(device)
                }
            }
        ).execute(RokuRequestType.query_device_info)
    }
    /**
     * Sends no parser, because a key press needs nothing read back from the response.
     */
    fun sendKey(key: RokuKey) {
        executeKeyRequest(
            RokuRequest(
                config = KeyRequest(configApp.host, key.code),
                parser = null
            )
        )
    }

    /**
     * The keypress source is subscribed on the io scheduler and delivers on the main thread. The
     * empty subscriber only triggers the request, and the stream is disposed at ON_DESTROY.
     * requireContext throws if the fragment is not attached.
     */
    fun executeKeyRequest(request: RokuRequest<*>) {
        val publisher = Observable
            .create(
                KeypressSource(requireContext(), request, RokuRequestType.keypress)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        publisher.autoDisposable(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe {
            }
    }

    /**
     * Sends BACKSPACE through RokuRequestTask directly rather than through executeKeyRequest, with
     * both callbacks ignored.
     */
    fun sendBackspace() {
        RokuRequestTask(
            RokuRequest(
                config = KeyRequest(configApp.host, RokuKey.BACKSPACE.code),
                parser = null
            ),
            object : RokuCallback() {
                override fun onError(result: RokuRequestTask.Result) {}

                override fun onSuccess(
                    requestType: RokuRequestType,
                    result: RokuRequestTask.Result
                ) {}
            }
        ).execute(RokuRequestType.keypress)
    }
    /**
     * The key code is the LIT_ prefix with the text appended, and onSpeechResult always passes a
     * single character.
     */
    fun sendLiteral(literal: String) {
        RokuRequestTask(
            RokuRequest(
                config = KeyRequest(configApp.host, RokuKey.LIT_.code + literal),
                parser = null
            ),
            object : RokuCallback() {
                override fun onError(result: RokuRequestTask.Result) {}

                override fun onSuccess(
                    requestType: RokuRequestType,
                    result: RokuRequestTask.Result
                ) {}
            }
        ).execute(RokuRequestType.keypress)
    }

    /**
     * Only the exact string "PowerOn" counts as on, which asks for confirmation before POWER_OFF
     * and then sets active to false. Any other mode, or a null device, sends POWER_ON at once.
     */
    fun handlePowerState(device: Device?) {
        if (device?.powerMode == "PowerOn") {
            MaterialDialog(requireContext()).show {
                title(text = "Power off"); message(text = "Are you sure you want to turn of the device?")
                positiveButton(text = "Ok") { sendKey(RokuKey.POWER_OFF); configApp.active = false }
                negativeButton(text = "Cancel")
            }
        } else sendKey(RokuKey.POWER_ON)
    }
}
