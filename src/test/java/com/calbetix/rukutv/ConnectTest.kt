/*
 * Drives each brand's connection through the app's UI. A test lists one TV, opens the connect
 * dialog from the remote header (or the device screen for LG), and taps the first row. Roku and LG
 * connect at once. Samsung stores the token from its socket under the TV's address in the device
 * table and reuses it on the next connect. Vizio, Fire TV and Android TV show a PIN dialog: it
 * refuses an empty PIN with a toast, sends a wrong one and reports the failure, and finishes on
 * the right one. Success is read from the connected dialog, the current device's port and the
 * requests the TV logged.
 */
package com.calbetix.rukutv

import android.app.Dialog
import android.view.View
import com.calbetix.rukutv.databinding.DialogPairCodeVizioBinding
import com.calbetix.rukutv.databinding.PairCodeBinding
import com.calbetix.rukutv.domain.model.ConnectState
import com.calbetix.rukutv.feature.device.DeviceActivity
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInTv
import standin.StandIns
import unnamed.ActivityDeviceBinding
import unnamed.ConnectDeviceDialog
import unnamed.ConnectedDialog
import unnamed.ItemDeviceBinding
import unnamed.LoadingDialog
import unnamed.RemoteRokuFragment

/** J4: each brand connects from the connect dialog, with its pairing where it has one. */
class ConnectTest : AppTest() {

    /** Opens the connect dialog from the remote's header and taps the TV it lists. */
    private fun tapListedTv(entry: String): MainActivity {
        // The TV is listed before MainActivity starts, so the dialog's list has a row to tap. The
        // result of waitFor is ignored, so a list that is still empty fails when bind gets no
        // child.
        useDevice(entry)
        val main = launch<MainActivity>().get()
        fragment<RemoteRokuFragment>(main).binding.btnConnect.performClick()
        val list = fragment<ConnectDeviceDialog>(main).binding.recyclerView
        waitFor { list.childCount > 0 }
        ItemDeviceBinding.bind(list.getChildAt(0)).layoutDevice.performClick()
        idle()
        return main
    }

    /** Waits for the connected dialog, then for the app to switch to the TV at [port]. */
    private fun connectedDialogThenCurrent(main: MainActivity, port: Int) {
        // The three waits must succeed in order: the connected dialog appears, the current device
        // switches to the given port, then the dialog goes away. Each brand's TV here answers on
        // its own port, so the port shows which TV became current.
        assertTrue(waitFor { fragments(main).any { it is ConnectedDialog } })
        assertTrue(waitFor { app.configApp.currentDevice?.port == port })
        assertTrue(waitFor { fragments(main).none { it is ConnectedDialog } })
    }

    private fun click(view: View) {
        // Lets pending work run for 600 before the tap and drains it afterwards. This way the
        // toasts and dialog changes caused by the tap are in place for the next assertion.
        idle(600)
        view.performClick()
        idle()
    }

    /**
     * The PIN prompt is a plain Dialog rather than a fragment, so it is taken as the latest dialog
     * Robolectric recorded.
     */
    private fun pinDialog(): Dialog = ShadowDialog.getLatestDialog()

    @Test
    fun rokuConnectsFromTheDialogAndTheHeaderShowsIt() {
        val main = tapListedTv(ROKU)
        // Roku connects through ConnectSDK, so success shows as its recorded connect() call and as
        // the TV's name reaching the remote header.
        assertTrue(StandIns.requests.contains("[ConnectSDK 127.0.0.1] connect()"))
        assertEquals("Living Room", app.configApp.currentDevice!!.friendlyName)
        assertTrue(waitFor { fragment<RemoteRokuFragment>(main).binding.deviceName.text.toString() == "Living Room" })
        assertTrue(fragments(main).none { it is ConnectDeviceDialog })
    }

    @Test
    fun lgConnectsFromTheDeviceScreenWhichClosesOnceConnected() {
        useDevice(LG)
        val activity = launch<DeviceActivity>().get()
        val binding = ActivityDeviceBinding.bind((activity.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
        waitFor { binding.recyclerView.childCount > 0 }
        ItemDeviceBinding.bind(binding.recyclerView.getChildAt(0)).layoutDevice.performClick()
        // The TV's answer reaches the screen as CONNECTED, which shows the loading dialog.
        assertTrue(waitFor { fragments(activity).any { it is LoadingDialog } })
        assertEquals(ConnectState.CONNECTED, app.configApp.connectState.value)
        assertTrue(StandIns.requests.contains("[ConnectSDK 127.0.0.1] connect()"))
        assertEquals("LG TV", app.configApp.currentDevice!!.friendlyName)
        // The device screen finishes by itself once the TV is connected; the test only waits for
        // it.
        assertTrue(waitFor { activity.isFinishing })
    }

    @Test
    fun samsungConnectsOverItsSocketAndReusesTheTokenKeptInRoom() {
        val main = tapListedTv(SAMSUNG)
        connectedDialogThenCurrent(main, 8001)
        // The first request to the Samsung carries no token. After connecting, the token is found
        // in the device table under 127.0.0.1.
        val first = tv.requests(StandInTv.SAMSUNG).first()
        assertTrue(first.path.startsWith("/api/v2/channels/samsung.remote.control"))
        assertNull(first.token)
        assertEquals("12345678", app.deviceDao.findByIpAddress("127.0.0.1")!!.token)

        // Disconnecting and clearing the TV's log makes the second connect start fresh. A request
        // that now carries the stored token can only come from reusing it.
        app.disconnectOldDevice()
        tv.clear()
        tapListedTv(SAMSUNG)
        assertTrue(waitFor { tv.requests(StandInTv.SAMSUNG).any { it.token == "12345678" } })
    }

    @Test
    fun vizioPairsWithThePinTheTvShows() {
        val main = tapListedTv(VIZIO)
        // The test waits for the pairing request token in prefs to become non-zero before it looks
        // for the PIN dialog.
        assertTrue(waitFor { app.prefs.pairingReqToken().get() != 0 })
        val dialog = pinDialog()
        val pin = DialogPairCodeVizioBinding.bind(dialog.requireViewById<View>(R.id.root))
        pin.pinCode.setText("1234")
        click(pin.ok)
        connectedDialogThenCurrent(main, 7345)
        // Exactly two Vizio requests are expected, start then pair, in that order. On success the
        // TV's address and auth token are saved in prefs.
        assertEquals(listOf("/pairing/start", "/pairing/pair"), tv.requests(StandInTv.VIZIO).map { it.path })
        assertEquals("127.0.0.1", app.prefs.vizioIpAddress().get())
        assertEquals("vizio-standin-token", app.prefs.vizioAuthToken().get())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun vizioRefusesAnEmptyPinAndAWrongOne() {
        tapListedTv(VIZIO)
        assertTrue(waitFor { app.prefs.pairingReqToken().get() != 0 })
        val dialog = pinDialog()
        val pin = DialogPairCodeVizioBinding.bind(dialog.requireViewById<View>(R.id.root))
        // An empty PIN is refused with a toast, and the dialog stays open. A wrong PIN is sent to
        // the TV in the pair request; the refusal shows as a toast, no token is saved and the
        // dialog closes.
        click(pin.ok)
        assertEquals("Please enter pin code!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        pin.pinCode.setText("9999")
        click(pin.ok)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Incorrect connection code, please try again!" })
        assertTrue(tv.requests(StandInTv.VIZIO).any { it.path == "/pairing/pair" && it.body.contains("9999") })
        assertEquals("", app.prefs.vizioAuthToken().get())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun fireTvWakesShowsThePinAndPairs() {
        val main = tapListedTv(FIRE_TV)
        assertTrue(waitFor { tv.requests(StandInTv.FIRETV).any { it.path == "/v1/FireTV/pin/display" } })
        // The TV is first woken by a single request on the FIRETV_WAKE listener; only then is it
        // asked to display its PIN.
        assertEquals("/apps/FireTVRemote", tv.requests(StandInTv.FIRETV_WAKE).single().path)
        val pin = PairCodeBinding.bind(pinDialog().requireViewById<View>(R.id.view_layout))
        pin.pinCode.setText("1234")
        click(pin.ok)
        connectedDialogThenCurrent(main, 8009)
        assertEquals("firetv-standin-token", app.prefs.fireTvToken().get())
        assertEquals("127.0.0.1", app.prefs.fireTvIpAddress().get())
    }

    @Test
    fun fireTvRefusesAnEmptyPinAndOneTheTvRejects() {
        tapListedTv(FIRE_TV)
        assertTrue(waitFor { tv.requests(StandInTv.FIRETV).any { it.path == "/v1/FireTV/pin/display" } })
        val pin = PairCodeBinding.bind(pinDialog().requireViewById<View>(R.id.view_layout))
        click(pin.ok)
        assertEquals("Please enter pin code!", ShadowToast.getTextOfLatestToast())

        pin.pinCode.setText("9999")
        click(pin.ok)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.pairing_failed) })
        // After a rejected PIN, the dialog's error view is shown, no token is kept and no current
        // device is set.
        assertEquals(View.VISIBLE, pin.viewError.visibility)
        assertEquals("", app.prefs.fireTvToken().get())
        assertNull(app.configApp.currentDevice)
    }

    @Test
    fun androidTvPairsWithTheCodeTheTvShows() {
        val main = tapListedTv(ANDROID_TV)
        var paired = false
        // paired flips when chromecastPaired emits. It therefore records whether pairing succeeded
        // at any point across the wrong and the right PIN.
        app.configApp.chromecastPaired.subscribe { paired = true }
        assertTrue(StandIns.requests.contains("[AndroidTV 127.0.0.1] connect()"))
        val dialog = pinDialog()
        val pin = PairCodeBinding.bind(dialog.requireViewById<View>(R.id.view_layout))
        click(pin.ok)
        assertEquals("Please enter pin code!", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        pin.pinCode.setText("9999")
        click(pin.ok)
        // This is a fixed wait rather than waitFor, because the check is that nothing connects
        // after the wrong secret.
        idle(2500)
        assertTrue(StandIns.requests.contains("[AndroidTV 127.0.0.1] sendSecret(9999)"))
        assertNull(app.configApp.currentDevice)
        assertFalse(paired)

        pin.pinCode.setText("1234")
        click(pin.ok)
        connectedDialogThenCurrent(main, 8008)
        assertTrue(paired)
        assertFalse(dialog.isShowing)
    }
}
