/*
 * Runs a TV remote screen whose buttons, pager pages, keyboard sheet, voice input and
 * volume/channel rockers all end in one of two outputs: a key code sent through
 * App.instance.androidRemoteTv.sendCommand, or an "adb shell input keyevent" string pushed into
 * adbUtil's command subject by sendAdbCommand. initialize wires everything in a fixed order: the
 * ADB output watcher, the pager, the observers and then the click handlers. Most actions pass two
 * gates first: the cast preference must be enabled, otherwise the purchase screen opens, and
 * configApp.device must be set, otherwise the connection dialog opens. pageSubject links the
 * pager's page callback to the mode icon, and onCreate registers the speech launcher that the
 * microphone button later uses.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.StrictMode
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.github.kunal52.remote.Remotemessage
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.model.ChromecastRemoteChannel
import com.calbetix.rukutv.domain.model.RemoteViewType
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class RemoteChromeCastFragment : BaseFragment<FragmentRemoteChromeCastBinding>(
    FragmentRemoteChromeCastBinding::inflate
) {
    /**
     * Shared device state read by almost every handler: the current device, its update stream,
     * remoteFunction, and the isMenuActive flag that several handlers set.
     */
    @Inject
    lateinit var configApp: AppConfig

    /**
     * Source of the ADB command subject, the output stream watched in connectAdb, and the init,
     * connected and device-found flags.
     */
    @Inject
    lateinit var adbUtil: AdbUtil

    @Inject
    lateinit var remoteViewAdapter: RemoteViewAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pref: Prefs

    /**
     * Stays null until onCreate registers it, so startSpeechRecognition does nothing if it is
     * called earlier.
     */
    private var speechLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The preference is checked before the device, so a user without the preference is sent to the
     * purchase screen even when no device is connected. The action runs only when both checks
     * pass.
     */
    private fun runIfConnected(action: () -> Unit) {
        if (!pref.castEnabled().get()){
            navigator.openIap()
            return
        }

        if (configApp.device == null) {
            navigator.showDialogFragment(this)
            return
        }

        action()
    }

    /**
     * StrictMode is set to permit all thread operations before the ADB and pager setup runs. The
     * four setup steps then run in the order shown.
     */
    override fun initialize() {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.Builder().permitAll().build()
        )

        connectAdb()
        setupPager()
        bindObservers()
        bindClicks()
    }

    private val dialogHelper by lazy { DisconnectDialog() }

    /**
     * Read once on first access and kept for the fragment's lifetime, so choosing a different
     * device later does not change the address used for connect and device matching.
     */
    private val ipAddress: String by lazy {
        configApp.device?.ipAddress.orEmpty()
    }

    private fun bindObservers(){
        // Every emission is moved to the main thread before the binding views are touched.
        configApp.deviceUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                // The icon depends only on whether the update carries a device.
                binding.ivConnect.setImageResource(
                    if (it.device == null)
                        AppResources.DrawableRes.ic_disconnected
                    else
                        AppResources.DrawableRes.ic_connected
                )

                binding.tvDeviceName.text = if (it.device == null){
                    "Connect to Device"
                } else{
                    // An empty friendlyName is turned into null so that modelName is shown
                    // instead, for example a friendlyName of "" with a modelName of "M1" displays
                    // "M1".
                    it.device?.friendlyName?.ifEmpty { null } ?:
                    it.device?.modelName
                }
            }

        // distinctUntilChanged skips reselecting the same page. The mapping 0 press, 1 touch,
        // anything else keypad follows the order of view types passed in setupPager.
        pageSubject.distinctUntilChanged()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                binding.ivRemoteMode.setImageResource(
                    when(it){
                        0 -> AppResources.DrawableRes.ic_mode_press
                        1 -> AppResources.DrawableRes.ic_mode_touch
                        else -> AppResources.DrawableRes.ic_mode_keypad
                    }
                )
            }
    }

    private val remoteClient by lazy { RemoteClient() }

    private fun setupPager(){
        remoteClient.autoConnect = false

        // Key events from remoteClient are forwarded as raw ADB command strings.
        remoteClient.setKeyListener { sendAdbCommand(it) }

        binding.viewPager.apply {
            // disable gesture swipe
            isUserInputEnabled = false

            with(remoteViewAdapter){
                setPressIconRes(AppResources.DrawableRes.ic_press)
                setTouchIconRes(AppResources.DrawableRes.ic_touch)

                setEnabled(false)
                // This list order fixes the page indices: 0 press, 1 touch, 2 keypad. The mode
                // buttons and the icon mapping both rely on these indices.
                setViewTypes(arrayListOf(
                    RemoteViewType.PressChromeCast,
                    RemoteViewType.Touch,
                    RemoteViewType.Keypad
                ))

                adapter = this
            }

            // The limit equals the number of view types, three, so every page stays created while
            // the user switches between them.
            offscreenPageLimit = remoteViewAdapter.getViewTypes().size

            // This callback is the only producer for pageSubject.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    pageSubject.onNext(position)
                }
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun bindClicks(){
        binding.micro
            .throttleClick {
                runIfConnected {
                    startSpeechRecognition()
                }
            }

        binding.keyboard
            .throttleClick {
                runIfConnected {
                    val sheet = KeyboardSheet()
                    sheet.setOnKeyCodeSelected {
                        // Codes whose number is above KEYCODE_9's number are sent over ADB using
                        // the numeric code, while KEYCODE_9 and everything below it go through the
                        // remote connection with a short press.
                        if(it.number > Remotemessage.RemoteKeyCode.KEYCODE_9.number){
                            sendAdbCommand(
                                "adb shell input keyevent ${it.number}"
                            )
                        }else{
                            App.instance.androidRemoteTv?.sendCommand(
                                it,
                                Remotemessage.RemoteDirection.SHORT
                            )
                        }
                    }

                    BottomSheets.show(
                        sheet = sheet,
                        fragmentActivity = this
                    )
                }
            }

        binding.viewPress
            .throttleClick {
                runIfConnected {
                    // Page indices match the view type order set in setupPager.
                    binding.viewPager.currentItem = 0
                }
            }

        binding.viewTouch
            .throttleClick {
                runIfConnected {
                    binding.viewPager.currentItem = 1
                }
            }

        binding.viewKeypad
            .throttleClick {
                runIfConnected {
                    binding.viewPager.currentItem = 2
                }
            }

        binding.channelYoutube
            .throttleClick {
                runIfConnected {
                    // Each channel button launches its matching ChromecastRemoteChannel value
                    // through the remote connection.
                    App.instance.androidRemoteTv?.launch(ChromecastRemoteChannel.Youtube.channel)
                }
            }

        binding.channelNetflix
            .throttleClick {
                runIfConnected {
                    App.instance.androidRemoteTv?.launch(ChromecastRemoteChannel.Netflix.channel)
                }
            }

        binding.channelPrimeVideo
            .throttleClick {
                runIfConnected {
                    App.instance.androidRemoteTv?.launch(ChromecastRemoteChannel.PrimeVideo.channel)
                }
            }

        // channelTubi is nullable in the binding, so this button is wired only when the layout
        // contains it.
        binding.channelTubi?.
            throttleClick {
                runIfConnected {
                    App.instance.androidRemoteTv?.launch(ChromecastRemoteChannel.Tubi.channel)
                }
            }

        // All of these views share onButtonClick, which tells them apart by identity. layoutDevice
        // and ivConnect take the connect and disconnect path there.
        ClickGroup
            .of(
                binding.layoutDevice,
                binding.btnHome,
                binding.btnPower,
                binding.btnMenu,
                binding.btnMute,
                binding.btnGuide,
                binding.btnRewind,
                binding.btnStop,
                binding.btnPlay,
                binding.btnPause,
                binding.btnFastForward,
                binding.ivConnect,
                binding.btnRecord
            )
            .setOnClickListener { onButtonClick(it) }

        // isMenuActive is set before any check, even when the press is then blocked. The device is
        // checked before the preference here, the reverse of runIfConnected, and a null
        // keyForChromeCast drops the event.
        remoteViewAdapter.getKeyEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    viewLifecycleOwner,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe { it ->
                configApp.isMenuActive = true
                if (configApp.device == null){
                    navigator.showDialogFragment(this)
                }else{
                    if (!pref.castEnabled().get()){
                        navigator.openIap()
                        return@subscribe
                    }

                    val keyCode = it.keyForChromeCast ?: return@subscribe

                    App.instance.androidRemoteTv?.
                    sendCommand(
                        keyCode,
                        Remotemessage.RemoteDirection.SHORT
                    )
                }
            }

        remoteViewAdapter.getKeypadEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    viewLifecycleOwner,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                runIfConnected {
                    // return@runIfConnected leaves only the lambda, so a key without a mapping is
                    // silently ignored.
                    val keyCode = it.keyForChromeCast ?: return@runIfConnected
                    App.instance.androidRemoteTv?.
                    sendCommand(
                        keyCode,
                        Remotemessage.RemoteDirection.SHORT
                    )
                }
            }

        remoteViewAdapter.getMoreEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    viewLifecycleOwner,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                runIfConnected {
                    App.instance.androidRemoteTv?.
                    sendCommand(
                        it.keyForChromeCast,
                        Remotemessage.RemoteDirection.SHORT
                    )
                }
            }

        // Each emission is a coordinate pair that is truncated to Int and hit-tested in screen
        // space by isPointInViewBounds, so the pair must be in screen coordinates to land on a
        // button. A point outside both the up and down views does nothing.
        binding.volumeControl.clicks
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {

                if (!pref.castEnabled().get()){
                    navigator.openIap()
                    return@subscribe
                }

                if (configApp.device == null){
                    navigator.showDialogFragment(this)
                    return@subscribe
                }

                // A missing remoteFunction stops the press after the preference and device checks
                // have both passed.
                if (configApp.remoteFunction == null){
                    context?.let { context ->
                        Toaster.show(context, "The function on the device is not supported!")
                    }

                    return@subscribe
                }

                if (isPointInViewBounds(binding.volumeUp, it.first.toInt(), it.second.toInt())){
                    configApp.isMenuActive = true

                    context?.let { context ->
                        Toaster.show(context, "The function on the device is not supported!")
                    }

                    // The volume-up region sends keyevent 24 and the volume-down region sends 25,
                    // both over ADB.
                    sendAdbCommand("adb shell input keyevent 24")
                }
                else if (isPointInViewBounds(binding.volumeDown, it.first.toInt(), it.second.toInt())){
                    configApp.isMenuActive = true

                    context?.let { context ->
                        Toaster.show(context, "The function on the device is not supported!")
                    }

                    sendAdbCommand("adb shell input keyevent 25")
                }
            }

        // The gating follows the volume handler, but the hits send keyevent 166 for up and 167 for
        // down without showing a toast.
        binding.channelControl.clicks
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe { it ->

                if (!pref.castEnabled().get()){
                    navigator.openIap()
                    return@subscribe
                }

                if (configApp.device == null){
                    navigator.showDialogFragment(this)
                    return@subscribe
                }

                if (configApp.remoteFunction == null){
                    context?.let { context ->
                        Toaster.show(context, "The function on the device is not supported!")
                    }

                    return@subscribe
                }

                if (isPointInViewBounds(binding.channelUp, it.first.toInt(), it.second.toInt())){
                    configApp.isMenuActive = true
                    sendAdbCommand("adb shell input keyevent 166")
                }
                else if (isPointInViewBounds(binding.channelDown, it.first.toInt(), it.second.toInt())){
                    configApp.isMenuActive = true
                    sendAdbCommand("adb shell input keyevent 167")
                }
            }
    }

    /**
     * The device views are handled before the preference check, so connecting or disconnecting
     * works without the preference. With no device, the connection dialog opens.
     */
    private fun onButtonClick(view: View){
        if ((view == binding.layoutDevice || view == binding.ivConnect) && configApp.device == null){
            navigator.showDialogFragment(this)
            return
        }

        if ((view == binding.layoutDevice || view == binding.ivConnect) && configApp.device != null){
            // Inside this branch the device is non-null, so the name comes from a non-empty
            // friendlyName, falling back to modelName.
            val name = if (configApp.device == null) "Chromecast Tv" else
                configApp.device?.friendlyName?.ifEmpty { null } ?:
                configApp.device?.modelName

            activity?.let { activity ->
                dialogHelper.showDisconnectDialog(activity, name!!) {
                    // Confirming the dialog calls App.instance.disconnectOldDevice.
                    App.instance.disconnectOldDevice()
                }
            }

            return
        }

        if (!pref.castEnabled().get()){
            navigator.openIap()
            return
        }

        if (configApp.device == null){
            navigator.showDialogFragment(this)
            return
        }

        // Every listed button sends one fixed key code as a short press. Views not listed here
        // have already returned above.
        when(view){
            binding.btnHome -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_HOME,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnPower -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_POWER,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnMenu -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MENU,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnMute -> {
                context?.let { context ->
                    Toaster.show(context, "The function on the device is not supported!")
                }
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MUTE,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnGuide -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_GUIDE,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnRewind -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_REWIND,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnStop -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_STOP,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnPlay -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PLAY,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnPause -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_PAUSE,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnFastForward -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_FAST_FORWARD,
                    Remotemessage.RemoteDirection.SHORT
                )
            }

            binding.btnRecord -> {
                App.instance.androidRemoteTv?.
                sendCommand(
                    Remotemessage.RemoteKeyCode.KEYCODE_MEDIA_RECORD,
                    Remotemessage.RemoteDirection.SHORT
                )
            }
        }
    }

    /**
     * A PublishSubject does not replay values, so its subscriber sees only pages selected after it
     * subscribes.
     */
    private val pageSubject: Subject<Int> = PublishSubject.create()

    /**
     * Each call runs in its own coroutine on the Default dispatcher, so this code sets no ordering
     * between two calls made back to back.
     */
    private fun sendAdbCommand(command: String){
        lifecycleScope.launch(Dispatchers.Default) {
            adbUtil.commandSubject().onNext(command)
        }
    }

    /**
     * Output is parsed only while ADB is enabled and not yet connected. Every other output is only
     * logged.
     */
    fun connectAdb(){
        val output = adbUtil.output()

        output.observe(viewLifecycleOwner) { data ->
            if (adbUtil.isAdbEnabled() && !adbUtil.isConnected()){
                if (data.isNotEmpty()){
                    // Text before the "List of devices attached" marker is dropped, and output
                    // without the marker falls through to logging.
                    val startIndex = data.indexOf("List of devices attached")
                    if (startIndex != -1) {

                        val output = data.substring(startIndex)

                        // Split lines
                        val lines = output.split("\n")
                            .filter { it.isNotBlank() }
                            .toMutableList()

                        lines.sort()

                        // A device counts as found when any line contains both ipAddress and
                        // "device", for example a line holding the address followed by a tab and
                        // "device".
                        val deviceFound = lines.any { line ->
                            line.contains(ipAddress) && line.contains("device")
                        }

                        adbUtil.setDeviceFound(deviceFound)


                        // While still unconnected, another "adb devices" is sent, so each matching
                        // output starts the next query until isConnected becomes true.
                        if (!adbUtil.isConnected()){
                            sendAdbCommand("adb devices")
                        }
                        return@observe
                    }
                }
            }

            "New text: $data".log()
        }

        "Is ADB Init: ${adbUtil.isAdbInit()}".log()
        // The callback is registered only when ADB is not yet initialised, and it also returns
        // early if initialisation happened in the meantime. The user's answer is stored as the
        // init flag.
        if (!adbUtil.isAdbInit()) {
            adbUtil.setInitRequestCallback { isAdbAllowed ->
                if (adbUtil.isAdbInit())     return@setInitRequestCallback

                adbUtil.setAdbInit(isAdbAllowed)

                if (isAdbAllowed){
                    "Request connect: $ipAddress".log()
                    // The connection is marked established after a fixed one-second wait, without
                    // reading the connect output, and then the device list is requested.
                    lifecycleScope.launch(Dispatchers.IO) {
                        sendAdbCommand("adb connect $ipAddress")
                        delay(1000)
                        adbUtil.setConnected(true)
                        sendAdbCommand("adb devices")
                    }
                }

            }
        }
    }

    /**
     * These two buffers are reused on every hit test, so isPointInViewBounds must not run on two
     * threads at once.
     */
    private val drawingRect = Rect()
    private val locationOnScreen = IntArray(2)

    /**
     * The drawing rect is in the view's local coordinates and is shifted by the view's screen
     * position. Rect.contains excludes the right and bottom edges: a 50x40 view at (100,200) gives
     * (100,200,150,240), so (150,220) misses.
     */
    fun isPointInViewBounds(view: View, x: Int, y: Int): Boolean {
        view.getDrawingRect(drawingRect)

        view.getLocationOnScreen(locationOnScreen)

        drawingRect.offset(locationOnScreen[0], locationOnScreen[1])

        return drawingRect.contains(x, y)
    }

    /**
     * registerForActivityResult must run before the fragment reaches the started state, so it is
     * called here ahead of super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Register result launcher for speech recognition
        speechLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            handleSpeechResult(activityResult)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * Asks for free-form English recognition with an on-screen prompt.
     */
    fun startSpeechRecognition() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH.language)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak now!")
        }

        // Launch the intent
        speechLauncher?.launch(intent)
    }

    /**
     * Only RESULT_OK is handled, and only the first recognition candidate is used.
     */
    private fun handleSpeechResult(activityResult: androidx.activity.result.ActivityResult) {
        if (activityResult.resultCode == android.app.Activity.RESULT_OK) {
            val data: Intent? = activityResult.data
            val results = data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val spokenText = results?.get(0)

            spokenText?.let { split ->

                val cleanedText = stripNonAlphanumeric(split)

                lifecycleScope.launch(Dispatchers.IO) {
                    // Each character is matched case-insensitively against KeyCodeTable and routed
                    // by the same KEYCODE_9 threshold as the keyboard sheet. The 300 ms pause runs
                    // even for unmatched characters, so "Hi 5" takes about 1.2 seconds.
                    cleanedText.forEach { char ->
                        val keyPair = KeyCodeTable.keyCodes.find { it.first.lowercase() == char.toString().lowercase() }
                        keyPair?.second?.let {
                            if(it.number > Remotemessage.RemoteKeyCode.KEYCODE_9.number){
                                sendAdbCommand(
                                    "adb shell input keyevent ${it.number}"
                                )
                            }else{
                                App.instance.androidRemoteTv?.sendCommand(
                                    it,
                                    Remotemessage.RemoteDirection.SHORT
                                )
                            }
                        }

                        delay(300)
                    }
                }
            }
        }
    }

    /**
     * Keeps ASCII letters, digits and whitespace only, so accented letters are dropped as well:
     * "Café!" becomes "Caf".
     */
    private fun stripNonAlphanumeric(input: String): String {
        return input.replace("[^a-zA-Z0-9\\s]".toRegex(), "")
    }
}
