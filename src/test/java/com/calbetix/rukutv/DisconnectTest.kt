/*
 * Checks disconnecting from each tab's header. A header tap opens a confirmation dialog, and its
 * positive button drops the current device. For a Roku, the only ConnectSDK call after the tap
 * must be disconnect(). For a Vizio, the TV must also receive a pairing cancel.
 */
package com.calbetix.rukutv

import android.app.AlertDialog
import android.content.DialogInterface
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInTv
import standin.StandIns
import unnamed.CastFragment
import unnamed.ChannelFragment
import unnamed.RemoteRokuFragment
import unnamed.RemoteVizioFragment

/** J5: the headers of the remote, channel and cast tabs disconnect the current TV (Settings: SettingsTest). */
class DisconnectTest : AppTest() {

    /** The first test of a run may start the app before AppTest lists the Roku: list it again. */
    @Before
    fun listTheRoku() = useDevice(ROKU)

    /**
     * The confirmation is a platform AlertDialog, taken as the latest one Robolectric recorded.
     * Idling before the tap lets it appear; idling after lets its action finish.
     */
    private fun confirmDisconnect() {
        idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun remoteChannelAndCastHeadersDisconnectTheCurrentTv() {
        val main = launch<MainActivity>().get()
        // Each header is a lambda, so its tab switch runs only when that header's turn comes,
        // after the previous round's disconnect.
        val headers = listOf(
            { fragment<RemoteRokuFragment>(main).binding.deviceIcon },
            { main.binding.tabChannel.performClick(); fragment<ChannelFragment>(main).binding.layoutDevice },
            { main.binding.tabCast.performClick(); fragment<CastFragment>(main).binding.layoutDevice },
        )
        for (header in headers) {
            connect(ROKU)
            // Reconnecting gives each round a TV to drop. Clearing the log makes the assertion see
            // only this header's calls.
            StandIns.requests.clear()
            header().performClick()
            confirmDisconnect()
            assertNull(app.configApp.currentDevice)
            assertEquals(listOf("[ConnectSDK 127.0.0.1] disconnect()"), StandIns.requests("ConnectSDK"))
        }
        // After the last round, every tab's header shows its not-connected text.
        assertEquals("Not connected", fragment<CastFragment>(main).binding.tvDeviceName.text.toString())
        assertEquals("Connect to Device", fragment<ChannelFragment>(main).binding.text.text.toString())
        assertEquals("Connect to Device", fragment<RemoteRokuFragment>(main).binding.deviceName.text.toString())
    }

    @Test
    fun disconnectingAVizioCancelsItsPairing() {
        useDevice(VIZIO)
        connect(VIZIO)
        val main = launch<MainActivity>().get()
        fragment<RemoteVizioFragment>(main).binding.layoutDevice.performClick()
        confirmDisconnect()
        assertNull(app.configApp.currentDevice)
        assertTrue(waitFor { tv.requests(StandInTv.VIZIO).any { it.path == "/pairing/cancel" } })
    }
}
