package com.calbetix.rukutv

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.calbetix.rukutv.domain.model.FireTVRemoteKey
import com.calbetix.rukutv.domain.model.LGRemoteChannel
import com.calbetix.rukutv.domain.model.RemoteKeypadVizio
import com.calbetix.rukutv.domain.model.SamsungRemoteChannel
import com.calbetix.rukutv.feature.iap.IapActivity
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import standin.StandInTv
import standin.StandIns
import unnamed.ChannelFragment
import unnamed.ConnectDeviceDialog
import unnamed.ItemRemoteKeypadBinding
import unnamed.ItemRemoteKeypadVizioBinding
import unnamed.ItemRemotePressBinding
import unnamed.ItemRemotePressChromeCastBinding
import unnamed.ItemRemotePressVizioBinding
import unnamed.KeyboardDialog
import unnamed.KeyboardSheet
import unnamed.KeypadItemBinding
import unnamed.KeypadLayoutBinding
import unnamed.LabeledImageView
import unnamed.NumericKeypadDialogFragment
import unnamed.RemoteChromeCastFragment
import unnamed.RemoteFireTvFragment
import unnamed.RemoteKeypadBinding
import unnamed.RemoteLGFragment
import unnamed.RemoteRokuFragment
import unnamed.RemoteSamsungFragment
import unnamed.RemoteVizioFragment
import unnamed.uc5

/** The remote of each brand in the first tab: its keys reach that brand's TV. */
class RemotesTest : AppTest() {

    /**
     * Set by remote, so tests can reach the activity later for its fragments, dialogs and activity
     * results.
     */
    lateinit var main: MainActivity

    /**
     * Clears lifetimee ownership after every test so that premium does not carry into the next
     * one; tests that pass premium = false rely on this.
     */
    @After
    fun notPremium() = uc5.setOwned("lifetimee", false)

    /** Buys premium through the app's billing. */
    private fun premium() {
        // Marks lifetimee owned, then runs billingManager.init and idle so its posted work
        // completes before the test goes on.
        uc5.setOwned("lifetimee", true)
        app.billingManager.init()
        idle()
    }

    /** Starts the main screen with the TV [entry] connected (and premium unless told otherwise); its remote. */
    private inline fun <reified F : Fragment> remote(entry: String, premium: Boolean = true): F {
        // Premium and the device are set up before the launch, so the screen starts with this
        // entry already connected.
        if (premium) premium()
        useDevice(entry)
        connect(entry)
        main = launch<MainActivity>().get()
        // Drains every queued started activity, so later nextStarted checks see only what the
        // test's own taps start.
        while (nextStarted() != null) Unit
        return fragment<F>(main)
    }

    /**
     * Each tap idles, so the click's posted work runs before the next tap or assertion.
     */
    private fun tap(view: View) {
        view.performClick()
        idle()
    }

    /** The view under [root] described as [description]. */
    private fun described(root: View, description: String): View = views(root)
        .first { it.contentDescription == description || (it as? TextView)?.text?.toString() == description }

    /**
     * Flattens root and all its descendants depth-first, root first, so that described and key can
     * search a whole subtree; a view that is not a group yields only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The key [name] of a key list. */
    private fun key(list: RecyclerView, name: String): View {
        // Rows are recycled, so it scrolls to the key's position first. That position is the
        // FireTVRemoteKey ordinal whichever remote shows the list, and valueOf throws for a name
        // outside that enum.
        list.scrollToPosition(FireTVRemoteKey.valueOf(name).ordinal)
        idle()
        // Among the attached rows, picks the one that contains a view whose content description is
        // the key name, and returns its clickable viewClicks.
        return KeypadItemBinding.bind(
            (0 until list.childCount).map { list.getChildAt(it) }.first { v -> views(v).any { it.contentDescription == name } }
        ).viewClicks
    }

    /** A finger put on [view] at the centre of [at] (the view or one of its children), moved across by [dx], lifted. */
    private fun touch(view: View, at: View = view, dx: Float = 0f) {
        // Uses screen coordinates of the centre of at: for a view at (100, 400) sized 200×80, the
        // finger goes down at (200, 440).
        val location = IntArray(2).also { at.getLocationOnScreen(it) }
        val x = location[0] + at.width / 2f
        val y = location[1] + at.height / 2f
        val t = SystemClock.uptimeMillis()
        // Down, move by dx and up are sent 50 ms apart on the event clock, all to view even when
        // at is one of its children; dx = -200 gives a leftward swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, y, 0))
        idle()
    }

    /** The page [position] of a remote's pager. */
    private fun page(pager: ViewPager2, position: Int): View =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    /** What the Connect SDK stand-in was asked, past the connect. */
    private fun asked() = StandIns.requests("ConnectSDK").map { it.substringAfter("] ") }.filter { it != "connect()" }

    private fun roku(prefix: String = "") =
        tv.requests(StandInTv.ROKU).map { it.method + " " + it.path }.filter { it.startsWith(prefix) }

    @Test
    fun rokuRemoteSendsEcpRequests() {
        val b = remote<RemoteRokuFragment>(ROKU).binding
        tap(b.viewPress)                                  // the press pad's centre
        tap(b.btnHome)
        tap(key(b.keyList, "Back"))                       // the key list
        tap(b.viewActionTouch)                            // the touch pad
        touch(b.viewTouch, dx = -200f)
        // The four keypresses may arrive in any order, so both lists are sorted; the -200 swipe on
        // the touch pad counts as Left.
        assertTrue(waitFor(15) { roku("POST /keypress").size == 4 })
        assertEquals(listOf("Select", "Home", "Back", "Left").map { "POST /keypress/$it" }.sorted(), roku("POST /keypress").sorted())

        // The tile found by its label launches channel id 12 on the TV.
        tap(described(b.channelList, "Netflix"))          // the channel grid, by the TV's own app id
        assertTrue(waitFor(15) { roku("POST /launch").isNotEmpty() })
        assertEquals(listOf("POST /launch/12"), roku("POST /launch"))

        tap(key(b.keyList, "Voice"))                      // voice input types the words as letters
        // The Voice key starts speech recognition for a result; receiveResult hands back "Hi!" as
        // the recognised words.
        val speech = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.action)
        shadowOf(main).receiveResult(speech, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Hi!")))
        // Only the letters are typed: "Hi!" gives Lit_H and then Lit_i, and "!" sends nothing.
        // This assert is not sorted, so the order counts.
        assertTrue(waitFor(15) { roku("POST /keypress/Lit").size == 2 })
        assertEquals(listOf("POST /keypress/Lit_H", "POST /keypress/Lit_i"), roku("POST /keypress/Lit"))
    }

    /** J6: the buttons drawn only as an image show their word over it. */
    @Test
    fun imageOnlyButtonsShowTheirWord() {
        // Reads the word each LabeledImageView under the given roots carries, in depth-first
        // order.
        fun words(vararg roots: View) = roots.flatMap { views(it) }.filterIsInstance<LabeledImageView>().map { it.word }
        val roku = remote<RemoteRokuFragment>(ROKU).binding
        assertEquals(listOf("Connected", "Press", "Back"), words(roku.deviceIcon, roku.powerIcon, key(roku.keyList, "Back")))
        assertEquals(listOf("Netflix", "YouTube", "Prime Video", "Disney Plus", "Apple TV", "Peacock TV", "Tubi", "Apple Music"),
            words(roku.channelList))

        val lg = remote<RemoteLGFragment>(LG).binding
        tap(lg.keypadView)
        assertEquals(listOf("Connected", "Keypad"), words(lg.castButton, lg.remoteModeIcon))
    }

    @Test
    fun lgRemoteUsesTheTvsCapabilities() {
        val b = remote<RemoteLGFragment>(LG).binding
        // Page 0 of the pager holds the press pad, and its centre sends the OK key.
        tap(RemoteKeypadBinding.bind(page(b.pager, 0)).viewPress)   // the press pad's centre
        tap(b.homeButton)
        // The touch is dispatched to the whole volumeLayout, at the centre of its volumeUpView
        // child.
        touch(b.volumeLayout, b.volumeUpView)
        touch(b.channelLayout, b.channelDownView)
        tap(b.playButton)
        // Switching to the keypad binds page 2, whose first key sends NUM_1.
        tap(b.keypadView)
        val keypad = KeypadLayoutBinding.bind(page(b.pager, 2)).keypadList
        tap(KeypadItemBinding.bind(keypad.getChildAt(0)).viewClicks)
        tap(b.youtubeButton)
        // Seven taps produce seven Connect SDK calls; they are asserted in tap order, because
        // asked drops only connect().
        assertTrue(waitFor(15) { asked().size == 7 })
        assertEquals(listOf("KeyControl.ok()", "KeyControl.home()", "VolumeControl.volumeUp()", "TVControl.channelDown()",
            "MediaControl.play()", "KeyControl.sendKeyCode(NUM_1)", "Launcher.launchYouTube(${LGRemoteChannel.Youtube.channelId})"), asked())
    }

    @Test
    fun samsungRemoteSendsKeysOverTheTvsSocket() {
        val b = remote<RemoteSamsungFragment>(SAMSUNG).binding
        tap(ItemRemotePressBinding.bind(page(b.viewPager, 0)).touchPad)   // the press pad's centre
        tap(b.homeButton)
        tap(b.keyboard)                                                    // the number keypad dialog
        // The keyboard button opens a NumericKeypadDialogFragment; single fails if there is none
        // or more than one.
        val keypad = fragments(main).filterIsInstance<NumericKeypadDialogFragment>().single()
        val typed = keypad.dialog!!.findViewById<EditText>(R.id.text_box)!!
        // A letter maps to no key, so nothing is sent for it, and the 5 typed after it still sends
        // KEY_5. The three expected keys are therefore ENTER, HOME and 5.
        typed.append("x")                                                  // no key: nothing sent, typing goes on
        typed.append("5")
        tap(b.channelYoutube)
        // Keys travel over the socket as WS entries. The key name is pulled from each body by the
        // KEY_ pattern, and the !! fails if a body has none.
        val keys = { tv.requests(StandInTv.SAMSUNG).filter { it.method == "WS" }.map { Regex("KEY_\\w+").find(it.body)!!.value } }
        assertTrue(waitFor(15) { keys().size == 3 })
        assertEquals(listOf("KEY_ENTER", "KEY_HOME", "KEY_5").sorted(), keys().sorted())
        // The app launch travels as a separate HTTP request, so it is checked apart from the
        // socket keys.
        assertTrue(waitFor(15) { tv.requests(StandInTv.SAMSUNG).any { it.path.startsWith("/api/v2/applications/") } })
        assertEquals("/api/v2/applications/${SamsungRemoteChannel.Youtube.channelId}",
            tv.requests(StandInTv.SAMSUNG).single { it.path.startsWith("/api/v2/applications/") }.path)
    }

    @Test
    fun vizioRemoteSendsKeysWithThePairedToken() {
        app.prefs.vizioIpAddress().set("127.0.0.1")              // as the pairing dialog keeps them
        app.prefs.vizioAuthToken().set("vizio-standin-token")
        val b = remote<RemoteVizioFragment>(VIZIO).binding
        tap(ItemRemotePressVizioBinding.bind(page(b.viewPager, 0)).touchPad)   // the press pad's centre
        tap(b.btnInfo)
        touch(b.volumeControl, b.volumeUp)
        tap(b.channelNetflix)
        tap(b.viewKeypad)                                                      // the keypad page's Home
        // The Home key is found by its RemoteKeypadVizio ordinal, which has to match its adapter
        // position.
        tap(KeypadItemBinding.bind(ItemRemoteKeypadVizioBinding.bind(page(b.viewPager, 2)).recyclerView
            .findViewHolderForAdapterPosition(RemoteKeypadVizio.Home.ordinal)!!.itemView).viewClicks)
        val sent = { tv.requests(StandInTv.VIZIO).map { "${it.method} ${it.path} ${it.body} ${it.token}" } }
        assertTrue(waitFor(15) { sent().size == 5 })
        // Each key is a KEYLIST with a CODESET and a CODE. The five sends are compared sorted
        // because their order is not fixed.
        assertEquals(listOf(
            "PUT /key_command/ {\"KEYLIST\":[{\"CODESET\":4,\"CODE\":15,\"ACTION\":\"KEYPRESS\"}]} vizio-standin-token",
            "PUT /key_command/ {\"KEYLIST\":[{\"CODESET\":3,\"CODE\":2,\"ACTION\":\"KEYPRESS\"}]} vizio-standin-token",
            "PUT /key_command/ {\"KEYLIST\":[{\"CODESET\":4,\"CODE\":6,\"ACTION\":\"KEYPRESS\"}]} vizio-standin-token",
            "PUT /key_command/ {\"KEYLIST\":[{\"CODESET\":5,\"CODE\":1,\"ACTION\":\"KEYPRESS\"}]} vizio-standin-token",
            "PUT /app/launch {\"VALUE\":{\"MESSAGE\":\"\",\"NAME_SPACE\":3,\"APP_ID\":\"1\"}} vizio-standin-token").sorted(), sent().sorted())
    }

    @Test
    fun androidTvRemoteSendsKeysOverTheRemoteConnectionAndAdb() {
        remote<RemoteChromeCastFragment>(ANDROID_TV)
        // pairChromecastTv and sendSecret pair the TV. Waiting for three connect() calls makes
        // sure the connects have run before the remote is used.
        app.pairChromecastTv(app.configApp.currentDevice!!)         // the app's Android TV connect
        idle()
        app.androidRemoteTv!!.sendSecret("1234")                     // the code the TV shows
        assertTrue(waitFor(15) { StandIns.requests("ConnectSDK").count { it.endsWith("connect()") } == 3 })
        idle()
        // The fragment is fetched again after pairing instead of reusing the one that remote
        // returned.
        val b = fragment<RemoteChromeCastFragment>(main).binding
        tap(ItemRemotePressChromeCastBinding.bind(page(b.viewPager, 0)).touchPad)   // the press pad's centre
        tap(b.btnHome)
        tap(b.keyboard)                                               // letters: through adb, digits: the remote
        val keys = fragments(main).filterIsInstance<KeyboardSheet>().single().requireView() as ViewGroup
        tap(described(keys, "a"))
        tap(described(keys, "5"))
        touch(b.volumeControl, b.volumeUp)                            // volume and channel: through adb
        touch(b.channelControl, b.channelUp)
        tap(b.viewKeypad)                                             // the number keys of the Keypad page
        val keypad = ItemRemoteKeypadBinding.bind(page(b.viewPager, 2)).recyclerView
        // Adapter positions 6 and 2 of the keypad are expected to send 7 and 3.
        tap(KeypadItemBinding.bind(keypad.findViewHolderForAdapterPosition(6)!!.itemView).viewClicks)
        tap(KeypadItemBinding.bind(keypad.findViewHolderForAdapterPosition(2)!!.itemView).viewClicks)
        val sent = { StandIns.requests("AndroidTV").map { it.substringAfter("] ") }.filter { it.startsWith("sendCommand") } }
        assertTrue(waitFor(15) { sent().size == 8 })
        // The eight taps end as eight sendCommand entries in the AndroidTV log, all SHORT presses,
        // compared sorted.
        assertEquals(listOf("ENTER", "HOME", "A", "5", "VOLUME_UP", "CHANNEL_UP", "7", "3").map { "sendCommand(KEYCODE_$it, SHORT)" }.sorted(), sent().sorted())
    }

    @Test
    fun fireTvRemoteUsesTheFireTvApiWithThePairedToken() {
        app.prefs.fireTvToken().set("firetv-standin-token")        // as the pairing dialog keeps it
        app.prefs.fireTvIpAddress().set("127.0.0.1")
        val b = remote<RemoteFireTvFragment>(FIRE_TV).binding
        tap(b.viewPress)                                              // the press pad's centre
        tap(key(b.keyList, "Home"))
        tap(key(b.keyList, "Keyboard"))                               // keyboard text
        val keyboard = fragments(main).filterIsInstance<KeyboardDialog>().single().dialog as AlertDialog
        // "Hi!" is typed here but reaches the TV as "Hi", so the sent body has no "!".
        views(keyboard.window!!.decorView).filterIsInstance<EditText>().single().setText("Hi!")
        tap(keyboard.getButton(AlertDialog.BUTTON_POSITIVE))
        tap(b.youtubeButton)
        // Only POST requests are kept. The key and app calls have empty bodies, which leaves two
        // spaces in their lines.
        val sent = { tv.requests(StandInTv.FIRETV).filter { it.method == "POST" }.map { "${it.method} ${it.path} ${it.body} ${it.token}" } }
        assertTrue(waitFor(15) { sent().size == 4 })
        assertEquals(listOf(
            "POST /v1/FireTV?action=select  firetv-standin-token",
            "POST /v1/FireTV?action=home  firetv-standin-token",
            "POST /v1/FireTV/text {\"text\":\"Hi\"} firetv-standin-token",
            "POST /v1/FireTV/app/com.amazon.firetv.youtube  firetv-standin-token").sorted(), sent().sorted())

        // The remote's view made anew, as on coming back to it, sends a key once.
        val fireTv = fragment<RemoteFireTvFragment>(main)
        // Detaching and then attaching rebuilds the fragment's view. commitNow runs each step at
        // once, so the new binding is in place before the key is looked up.
        fireTv.parentFragmentManager.beginTransaction().detach(fireTv).commitNow()
        fireTv.parentFragmentManager.beginTransaction().attach(fireTv).commitNow()
        idle()
        tap(key(fireTv.binding.keyList, "Home"))
        assertTrue(waitFor(15) { sent().size == 5 })
        // Waits one more second so that a duplicate send would have time to arrive; Home must then
        // appear exactly twice, once before the rebuild and once after.
        idle(1000)
        assertEquals(2, sent().count { it.contains("action=home") })
    }

    /** A TV that reports no friendly name goes by its model name. */
    @Test
    fun aTvWithNoFriendlyNameGoesByItsModelName() {
        // The entry gives no friendly name, so both the disconnect prompt and the channel tab show
        // its model part, QN55Q60.
        val b = remote<RemoteSamsungFragment>("127.0.0.1:8001:DLNA:QN55Q60").binding
        tap(b.deviceCard)
        assertEquals("Disconnect from QN55Q60?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        main.binding.tabChannel.performClick()
        assertTrue(waitFor { fragment<ChannelFragment>(main).binding.text.text.toString() == "QN55Q60" })
    }

    @Test
    fun vizioKeyRefusedForAStaleTokenAsksTheTvForANewPin() {
        app.prefs.vizioIpAddress().set("127.0.0.1")
        app.prefs.vizioAuthToken().set("stale-token")
        val b = remote<RemoteVizioFragment>(VIZIO).binding
        tap(b.btnInfo)
        assertTrue(waitFor(15) { tv.requests(StandInTv.VIZIO).any { it.path == "/pairing/start" } })
        // The key goes out once with the stale token, and then the pairing start goes out with no
        // token, in that order.
        assertEquals(listOf("/key_command/ stale-token", "/pairing/start null"),
            tv.requests(StandInTv.VIZIO).map { "${it.path} ${it.token}" })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)            // the PIN dialog
    }

    @Test
    fun rokuPowerFollowsThePowerModeTheTvReports() {
        val b = remote<RemoteRokuFragment>(ROKU).binding
        tap(b.btnHome)                                    // the TV is in use
        tap(b.btnPower)
        assertTrue(waitFor(15) { ShadowDialog.getLatestDialog() is MaterialDialog })
        // Power queries device-info before showing the confirm dialog; confirming sends PowerOff
        // as the second keypress.
        assertEquals(listOf("GET /query/device-info"), roku("GET /query/device-info"))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        assertTrue(waitFor(15) { roku("POST /keypress").size == 2 })
        assertEquals("DisplayOff", tv.rokuPowerMode())

        tap(b.btnHome)
        // After DisplayOff, the next power press sends PowerOn with no dialog to confirm.
        tap(b.btnPower)                                   // the TV reports its display off: power on
        assertTrue(waitFor(15) { roku("POST /keypress").size == 4 })
        // This list is not sorted, so the four keypresses must come in exactly this order.
        assertEquals(listOf("Home", "PowerOff", "Home", "PowerOn").map { "POST /keypress/$it" }, roku("POST /keypress"))
        assertEquals("PowerOn", tv.rokuPowerMode())
    }

    @Test
    fun remoteKeysAskForPremiumThenForATv() {
        val b = remote<RemoteRokuFragment>(ROKU, premium = false).binding
        // Without premium, the key opens IapActivity instead of reaching the TV.
        tap(b.btnHome)
        assertEquals(IapActivity::class.java.name, nextStarted()?.component?.className)

        premium()
        app.disconnectOldDevice()
        idle()
        tap(b.btnHome)
        assertNotNull(fragments(main).filterIsInstance<ConnectDeviceDialog>().singleOrNull())
        assertEquals(emptyList<String>(), roku("POST"))
    }
}
