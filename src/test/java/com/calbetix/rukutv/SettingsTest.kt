/*
 * Checks the settings fragment inside MainActivity. Each row starts its intent, and the premium
 * row hides once premium is set. The disconnect row asks for confirmation, drops the current TV
 * and afterwards opens the connect dialog. startedBy clears the queued activities, clicks, and
 * unwraps chooser intents so the asserts see the intent underneath; settings waits for the
 * fragment before returning it.
 */
package com.calbetix.rukutv

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandIns
import unnamed.ConnectDeviceDialog
import unnamed.FragmentSettingInMainBinding
import unnamed.SettingFragment

class SettingsTest : AppTest() {

    /**
     * Returns the first SettingFragment among MainActivity's fragments; first throws if the wait
     * ended without one.
     */
    private fun settings(main: MainActivity): SettingFragment {
        waitFor { main.supportFragmentManager.fragments.any { it is SettingFragment } }
        return main.supportFragmentManager.fragments.first { it is SettingFragment } as SettingFragment
    }

    private fun startedBy(click: () -> Unit): Intent {
        // Clearing first keeps an activity started earlier from being taken as this click's.
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities()
        click()
        idle()
        var intent = nextStarted()!!
        // Unwraps nested chooser intents until one that is not a chooser is left; the !! fails if
        // EXTRA_INTENT is missing.
        while (intent.action == Intent.ACTION_CHOOSER) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT)!!
        return intent
    }

    @Test
    fun eachRowSendsItsIntentAndThePremiumRowHidesForPremiumUsers() {
        val main = launch<MainActivity>().get()
        val binding: FragmentSettingInMainBinding = settings(main).binding
        assertEquals(View.VISIBLE, binding.viewPremium.visibility)

        val mail = startedBy { binding.viewFeedback.performClick() }
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        assertTrue(startedBy { binding.viewShare.performClick() }.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com"))
        assertEquals("market", startedBy { binding.viewRate.performClick() }.data!!.scheme)
        assertEquals("https://policy.example/privacy", startedBy { binding.viewPrivacy.performClick() }.dataString)

        // Setting premium and idling is enough to hide the row, so the fragment follows the pref
        // while it is on screen.
        app.prefs.isPremium().set(true)
        idle()
        assertEquals(View.GONE, binding.viewPremium.visibility)
    }

    @Test
    fun disconnectAsksThenDisconnectsTheCurrentTvAndWithNoTvOpensTheConnectDialog() {
        connect(ROKU)
        val device = app.configApp.currentDevice!!
        val main = launch<MainActivity>().get()
        val fragment = settings(main)
        // The row's label includes the name of the connected device, here Living Room.
        assertEquals("Disconnect Living Room", fragment.binding.tvDisconnect.text.toString())

        fragment.binding.viewDisconnect.performClick()
        idle()
        val confirm = ShadowAlertDialog.getLatestDialog() as AlertDialog
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming clears currentDevice, marks the device disconnected and logs a disconnect()
        // call; after that the row reads Connect device.
        assertNull(app.configApp.currentDevice)
        assertTrue(!device.isConnected)
        assertTrue(StandIns.requests("ConnectSDK").any { it.endsWith("disconnect()") })
        assertEquals("Connect device", fragment.binding.tvDisconnect.text.toString())

        // With no device, the same row opens ConnectDeviceDialog as a child of the settings
        // fragment.
        fragment.binding.viewDisconnect.performClick()
        idle()
        assertNotNull(fragment.childFragmentManager.fragments.firstOrNull { it is ConnectDeviceDialog })
    }
}
