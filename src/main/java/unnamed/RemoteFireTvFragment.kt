/*
 * Turns button taps, list key presses, d-pad or touch-pad gestures, volume taps, voice results and
 * typed text into commands sent through RemoteFireTvRepository to the device held in
 * configApp.connectedDevice. onCreate registers the speech launcher, and onViewCreated wires the
 * views and then subscribes to every input stream. Most handlers run the same gate first: they
 * open the purchase screen through navigator.openIap when prefs.remoteEnabled() is false, or the
 * device dialog when nothing is connected, and only then send a command. pressState, which
 * setPressState updates, picks whether the d-pad press area or the touch pad is shown.
 * isTouchInside maps a raw coordinate to one of the press regions.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.common.widget.LsConstraintView
import com.calbetix.rukutv.domain.model.FireTvRemoteChannel
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RemoteFireTvFragment :
    BaseFragment<FragmentRemoteFiretvBinding>(FragmentRemoteFiretvBinding::inflate) {
    /**
     * Null until onCreate registers it. startVoiceRecognition calls launch on it with a safe call,
     * so a voice key pressed before registration does nothing.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var keyAdapter: KeyAdapter

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var remoteFireTvRepo: RemoteFireTvRepository
    /**
     * One dialog instance is made on first use and then reused for each later tap on the device
     * selector or device icon while a device is connected.
     */
    private val connectedDeviceDialog by lazy {
        ConnectedDeviceDialog()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Activity Result API needs the launcher registered while the fragment is being
        // created. That is why it happens here and not in a click handler. The callback acts only
        // on RESULT_OK, so a cancelled recognizer sends nothing.
        speechLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Sending to the repository happens inside a lifecycleScope coroutine on the
                    // main dispatcher, in the same way as every other handler in this class.
                    lifecycleScope.launch(Dispatchers.Main) {
                        val data: Intent? = result.data
                        val matches =
                            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        // Only the first recognizer hypothesis is used. When the result intent or
                        // its results extra is missing, matches is null and the coroutine returns
                        // without sending anything.
                        val recognizedText = matches?.get(0)
                        if (recognizedText == null) return@launch
                        // Recognized speech goes through the same filter as typed text, so "Play,
                        // music!" is sent as "Play music".
                        val sanitizedText = sanitizeInput(recognizedText)
                        remoteFireTvRepo.sendKeyboard(
                            configApp.connectedDevice!!,
                            sanitizedText
                        )
                    }
                }
            }
        super.onCreate(savedInstanceState)
    }

    /**
     * Views are configured before the subscriptions are made, so the key list already has its
     * adapter and the touch pad already has direct swipe on when the click and swipe streams are
     * first observed.
     */
    override fun onViewCreated() {
        setupRemoteViews()
        initObservable()
    }

    /**
     * Wires every input on the screen. Key list clicks, the press area, the touch pad taps and
     * swipes, and the volume area check remoteEnabled before the connection. The two mode switches
     * check the connection first. The device selector and device icon skip the remoteEnabled gate
     * completely. Each subscription and click listener decides one command per event and sends it
     * through remoteFireTvRepo with the connected device.
     */
    private fun initObservable() {
        with(binding) {
            // Every subscription in this method is disposed when the view is destroyed. Each
            // item is handled in a main-thread coroutine because the repository calls run inside
            // lifecycleScope.
            keyAdapter.clicks.observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            viewLifecycleOwner,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe { key ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The in-use flag is set before any gate is checked, so a press that ends
                        // up opening the purchase screen or the device dialog still marks the app
                        // as in use.
                        configApp.setInUse(true)
                        when {
                            // The preference value is cast to Boolean, so the stored value must
                            // really be a Boolean or this cast throws.
                            !prefs.remoteEnabled().get() as Boolean -> {
                                navigator.openIap()
                            }

                            configApp.connectedDevice == null -> {
                                navigator.showDialogFragment(this@RemoteFireTvFragment)
                            }

                            // A key with non-null keyValues is a remote button, and the inner when
                            // maps it to a command. A key whose keyValues is null falls through to
                            // the else branch and opens the text keyboard.
                            key.keyValues != null -> {
                                // A keyValues value that matches none of the listed KeyIds does
                                // nothing. The voice key starts speech recognition and does not
                                // send anything directly; text is sent later from the
                                // speechLauncher callback.
                                when (key.keyValues) {
                                    KeyIds.menu -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "menu"
                                        )
                                    }

                                    KeyIds.voice -> {
                                        startVoiceRecognition()
                                    }

                                    KeyIds.home -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "home"
                                        )
                                    }

                                    KeyIds.back -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "back"
                                        )
                                    }

                                    KeyIds.mute -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "mute"
                                        )
                                    }

                                    // Input, power and guide only show the not-supported toast,
                                    // and only while the fragment is attached to an activity.
                                    KeyIds.input -> {
                                        activity?.let {
                                            Toaster.showToast(
                                                it,
                                                "The function on the device is not supported!"
                                            )
                                        }
                                    }

                                    KeyIds.power -> {
                                        activity?.let {
                                            Toaster.showToast(
                                                it,
                                                "The function on the device is not supported!"
                                            )
                                        }
                                    }

                                    KeyIds.guide -> {
                                        activity?.let {
                                            Toaster.showToast(
                                                it,
                                                "The function on the device is not supported!"
                                            )
                                        }
                                    }
                                }
                            }

                            else -> doTaskKeyboard()
                        }
                    }
                }
            // Switches to the press (d-pad) mode. Unlike the gesture handlers, this listener
            // checks the connection before remoteEnabled and does not set the in-use flag.
            viewActionPress.setThrottledClickListener {
                when {
                    configApp.connectedDevice == null -> {
                        navigator.showDialogFragment(this@RemoteFireTvFragment)
                    }

                    !prefs.remoteEnabled().get() as Boolean -> {
                        navigator.openIap()
                    }

                    // This already skips the call when press mode is showing. setPressState checks
                    // for the same state again, so calling it directly stays harmless.
                    pressState != 0 -> {
                        setPressState(0)
                    }
                }
            }
            // Switches to touch-pad mode, state 1. It uses the same gate order as the press-mode
            // switch.
            viewActionTouch.setThrottledClickListener {
                when {
                    configApp.connectedDevice == null -> {
                        navigator.showDialogFragment(this@RemoteFireTvFragment)
                    }

                    !prefs.remoteEnabled().get() as Boolean -> {
                        navigator.openIap()
                    }

                    pressState != 1 -> {
                        setPressState(1)
                    }
                }

            }
            // Each press event carries a coordinate pair. Its two values are truncated to Int and
            // compared with the on-screen bounds of the five press regions.
            viewPress.clicks.observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            viewLifecycleOwner,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe {
                    lifecycleScope.launch(Dispatchers.Main) {
                        configApp.setInUse(true)
                        when {
                            !prefs.remoteEnabled().get() as Boolean -> {
                                navigator.openIap()
                            }

                            configApp.connectedDevice == null -> {
                                navigator.showDialogFragment(this@RemoteFireTvFragment)
                            }

                            else -> {
                                // Truncation drops the fraction, so a touch at 120.9 is tested as
                                // 120 against the region bounds.
                                val x = it.first.toInt()
                                val y = it.second.toInt()
                                // Regions are tested in order: center, start, top, end, bottom.
                                // The first one containing the point wins, so overlapping bounds
                                // resolve to the earlier region. A point inside none of them sends
                                // nothing.
                                when {
                                    this@with.viewCenterPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "select"
                                        )
                                    }

                                    this@with.viewStartPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_left"
                                        )
                                    }

                                    this@with.viewTopPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_up"
                                        )
                                    }

                                    this@with.viewEndPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_right"
                                        )
                                    }

                                    this@with.viewBottomPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_down"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            // Taps on the touch pad are hit-tested against the same press-region views as the
            // press area, in the same order, so both modes send the same select and d-pad
            // commands.
            viewTouch.clicks
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            viewLifecycleOwner,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe {
                    lifecycleScope.launch(Dispatchers.Main) {
                        configApp.setInUse(true)
                        // The touch hint label is hidden on the first tap or swipe. It is hidden
                        // even when the gate then opens the purchase screen or the device dialog.
                        if (tvTouch.isVisible)
                            tvTouch.isVisible = false
                        when {
                            !prefs.remoteEnabled().get() as Boolean -> {
                                navigator.openIap()
                            }

                            configApp.connectedDevice == null -> {
                                navigator.showDialogFragment(this@RemoteFireTvFragment)
                            }

                            else -> {
                                val x = it.first.toInt()
                                val y = it.second.toInt()
                                when {
                                    this@with.viewCenterPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "select"
                                        )
                                    }

                                    this@with.viewStartPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_left"
                                        )
                                    }

                                    this@with.viewTopPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_up"
                                        )
                                    }

                                    this@with.viewEndPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_right"
                                        )
                                    }

                                    this@with.viewBottomPress.isTouchInside(x, y) -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_down"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            // Volume taps are hit-tested against volumeUp and volumeDown. Here the in-use flag is
            // set only when one of them is hit, and never before the gates.
            viewVolume.clicks
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            viewLifecycleOwner,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe {
                    lifecycleScope.launch(Dispatchers.Main) {
                        when {
                            !prefs.remoteEnabled().get() as Boolean -> {
                                navigator.openIap()
                            }

                            configApp.connectedDevice == null -> {
                                navigator.showDialogFragment(this@RemoteFireTvFragment)
                            }

                            else -> {
                                val x = it.first.toInt()
                                val y = it.second.toInt()
                                when {
                                    // A hit shows the not-supported toast when a context is
                                    // present, and then sends the volume_up command anyway.
                                    volumeUp.isTouchInside(x, y) -> {
                                        configApp.setInUse(true)
                                        context?.let { it1 ->
                                            Toaster.showToast(
                                                it1,
                                                "The function on the device is not supported!"
                                            )
                                        }
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "volume_up"
                                        )
                                    }

                                    // The volume-down region works the same way: it shows the
                                    // toast, then sends volume_down.
                                    volumeDown.isTouchInside(x, y) -> {
                                        configApp.setInUse(true)
                                        context?.let { it1 ->
                                            Toaster.showToast(
                                                it1,
                                                "The function on the device is not supported!"
                                            )
                                        }
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "volume_down"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            // Swipes on the touch pad map straight to d-pad commands. There is no hit-testing, so
            // a swipe works wherever it starts on the pad.
            viewTouch.swipes.observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            viewLifecycleOwner,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe { swipe ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        configApp.setInUse(true)
                        if (tvTouch.isVisible)
                            tvTouch.isVisible = false
                        when {
                            !prefs.remoteEnabled().get() as Boolean -> {
                                navigator.openIap()
                            }

                            configApp.connectedDevice == null -> {
                                navigator.showDialogFragment(this@RemoteFireTvFragment)
                            }

                            else -> {
                                // Only the four listed directions send a command. Any other
                                // SwipeDirection value falls through the when and does nothing.
                                when (swipe) {
                                    LsConstraintView.SwipeDirection.Left -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_left"
                                        )
                                    }

                                    LsConstraintView.SwipeDirection.Top -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_up"
                                        )
                                    }

                                    LsConstraintView.SwipeDirection.Right -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_right"
                                        )
                                    }

                                    LsConstraintView.SwipeDirection.Bottom -> {
                                        remoteFireTvRepo.remote(
                                            configApp.connectedDevice!!,
                                            "dpad_down"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            // Keeps the device icon and label in step with the connection state. A null device
            // shows the disconnected icon and the "Connect to Device" prompt, and any device shows
            // its display name.
            configApp.deviceChanges
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    AutoDispose.autoDisposable(
                        AndroidLifecycleScopeProvider.from(
                            viewLifecycleOwner,
                            Lifecycle.Event.ON_DESTROY
                        )
                    )
                )
                .subscribe {
                    deviceIcon.setImageResource(
                        when {
                            it.device == null -> AppResources.DrawableRes.icDeviceDisconnected
                            else -> AppResources.DrawableRes.icDeviceConnected
                        }
                    )
                    deviceName.text = when {
                        it.device == null -> "Connect to Device"
                        else -> it.device.getDisplayName()
                    }
                }
            // One click listener serves all seven views. It tells them apart by comparing each
            // view with the clicked one inside a single when, so the order of the branches sets
            // the priority.
            listOf(
                deviceSelector, settingsButton, unsupportedButton,
                deviceIcon, youtubeButton, netflixButton, browserButton
            ).forEach { view ->
                view.setOnClickListener {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The selector and icon branches come first, so connecting or
                        // disconnecting works even when remoteEnabled is false. Every other button
                        // goes through the usual purchase and connection gates.
                        when {
                            (view == deviceSelector || view == deviceIcon) && configApp.connectedDevice == null -> navigator.showDialogFragment(
                                this@RemoteFireTvFragment
                            )

                            (view == deviceSelector || view == deviceIcon) && configApp.connectedDevice != null -> {
                                // The dialog title uses friendlyName unless it is null or empty,
                                // and otherwise falls back to modelName. A device with
                                // friendlyName "" and modelName "Stick" is shown as "Stick".
                                val name = if (configApp.connectedDevice == null) "FireTv" else
                                    (configApp.connectedDevice!!.friendlyName?.takeIf { it.isNotEmpty() }
                                        ?: configApp.connectedDevice!!.modelName)
                                // Confirming in the dialog asks the App singleton to disconnect.
                                // That should null the device, and the deviceChanges subscription
                                // above then redraws the icon and label.
                                activity?.let {
                                    connectedDeviceDialog.show(it, name) {
                                        App.instance().disconnectDevice()
                                    }
                                }
                            }

                            // Reached only by the settings, unsupported, YouTube, Netflix and
                            // browser buttons, because the selector and icon were handled in the
                            // branches above.
                            !prefs.remoteEnabled().get() as Boolean -> {
                                navigator.openIap()
                            }

                            configApp.connectedDevice == null -> {
                                navigator.showDialogFragment(this@RemoteFireTvFragment)
                            }

                            // Each launcher button sends the key of its FireTvRemoteChannel entry
                            // through openApp instead of a remote key command.
                            view == settingsButton -> {
                                remoteFireTvRepo.openApp(
                                    configApp.connectedDevice!!,
                                    FireTvRemoteChannel.Settings.key
                                )
                            }

                            // The unsupported button passes both gates before it shows its toast.
                            // It never calls the repository.
                            view == unsupportedButton -> {
                                context?.let { it1 ->
                                    Toaster.showToast(
                                        it1,
                                        "The function on the device is not supported!"
                                    )
                                }
                            }

                            view == youtubeButton -> {
                                remoteFireTvRepo.openApp(
                                    configApp.connectedDevice!!,
                                    FireTvRemoteChannel.Youtube.key
                                )
                            }

                            view == netflixButton -> {
                                remoteFireTvRepo.openApp(
                                    configApp.connectedDevice!!,
                                    FireTvRemoteChannel.Netflix.key
                                )
                            }

                            view == browserButton -> {
                                remoteFireTvRepo.openApp(
                                    configApp.connectedDevice!!,
                                    FireTvRemoteChannel.WebBrowser.key
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The key list gets its adapter here. The adapter's clicks stream is subscribed to in
     * initObservable.
     */
    private fun setupRemoteViews() {
        binding.keyList.adapter = keyAdapter
        binding.viewTouch.setDirectSwipe(true)
    }

    /**
     * 0 means press (d-pad) mode and 1 means touch-pad mode. It starts at 0 and is written only by
     * setPressState.
     */
    private var pressState = 0
    /**
     * Shared scratch objects for isTouchInside, reused on every call to avoid allocation. They are
     * touched only from main-thread handlers.
     */
    private val mPoint = Rect()
    private val mLocationOnScreen = IntArray(2)

    // Whether the given screen coordinates fall inside this view's on-screen bounds.
    private fun View.isTouchInside(x: Int, y: Int): Boolean {
        // The drawing rect is the view's size shifted by its scroll. Offsetting it by the screen
        // position gives screen bounds. A view at screen (100, 200) that is 50 by 50 gives (100,
        // 200, 150, 250). Rect.contains includes the left and top edges but excludes the right and
        // bottom edges, so (120, 230) hits and (150, 230) misses.
        getDrawingRect(mPoint)
        getLocationOnScreen(mLocationOnScreen)
        mPoint.offset(mLocationOnScreen[0], mLocationOnScreen[1])
        return mPoint.contains(x, y)
    }

    /**
     * Keeps ASCII letters, digits and whitespace and removes everything else. Accented or
     * non-Latin letters are dropped too, so "Café 5!" becomes "Caf 5". If nothing remains, an
     * empty string is still sent.
     */
    private fun sanitizeInput(input: String): String {
        return input.replace(Regex("[^a-zA-Z0-9\\s]"), "")
    }

    /**
     * Builds a free-form speech request. The result comes back through speechLauncher's callback
     * registered in onCreate, which sends the first match as keyboard text.
     */
    private fun startVoiceRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            // English is requested as the recognition language regardless of the device locale,
            // and the filter in sanitizeInput then keeps only ASCII characters.
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.language)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        }
        speechLauncher?.launch(intent)
    }

    /**
     * Opened from a key-list press whose keyValues is null. Each text the dialog reports is
     * filtered by sanitizeInput and sent as keyboard input to the connected device.
     */
    fun doTaskKeyboard() {
        val dialog = KeyboardDialog()
        // The listener runs in a lifecycleScope coroutine, like the other senders. It reads
        // connectedDevice when the text arrives, not when the dialog opened.
        dialog.setTextListener {
            lifecycleScope.launch(Dispatchers.Main) {
                val sanitizedText = sanitizeInput(it)
                remoteFireTvRepo.sendKeyboard(
                    configApp.connectedDevice!!,
                    sanitizedText
                )
            }
        }
        // KeyboardUtils.show gets both the dialog and this fragment. The keyboard is shown only
        // after the listener is attached, so no text is missed.
        KeyboardUtils.show(dialog, this)
    }

    /**
     * The views are updated before pressState is stored, so pressState always names the mode that
     * was last applied to the views.
     */
    private fun setPressState(state: Int) {
        // Repeating the current state does nothing, so clicking the active mode switch neither
        // redraws the views nor changes the icon.
        if (pressState == state) return
        updatePressViews(state)
        pressState = state
    }

    // State 0 shows the d-pad press area, any other state shows the touch pad.
    private fun updatePressViews(state: Int) {
        with(binding) {
            // The mode icon follows the same rule as the views: press icon for 0, touch icon
            // otherwise.
            if (state == 0) pressIcon.setImageResource(AppResources.DrawableRes.icModePress) else pressIcon.setImageResource(
                AppResources.DrawableRes.icModeTouch
            )
            // Exactly one of the two input surfaces is visible at a time, so the press stream and
            // the touch streams never receive input together.
            viewPress.isVisible = state == 0
            viewTouch.isVisible = state != 0
        }
    }
}
