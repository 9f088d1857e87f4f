/*
 * Robolectric checks of the first screens. The splash screen starts the main screen and finishes.
 * The main screen, launched with that same intent, at once asks the paywall for a result. The
 * welcome-back screen stays open, and the main screen's tabs move its pager and recolour their
 * labels. Each test launches through AppTest's launch helper and steps the looper with idle or
 * waitFor before it checks.
 */
package com.calbetix.rukutv

import com.calbetix.rukutv.feature.WelcomeBackActivity
import com.calbetix.rukutv.feature.iap.IapActivity
import com.calbetix.rukutv.feature.main.MainActivity
import com.calbetix.rukutv.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun splashLeadsToMainWhichOpensThePaywallFirst() {
        val splash = launch<SplashActivity>().get()
        // Polls until the splash has recorded a start instead of checking at once, since that
        // start can come from work posted to the looper.
        assertTrue(waitFor { shadowOf(app).peekNextStartedActivity() != null })
        val next = nextStarted()!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        // Launching with the splash's own intent runs the main screen with whatever extras the
        // splash put in it.
        val main = launch<MainActivity>(next).get()
        val paywall = shadowOf(main).nextStartedActivityForResult
        assertEquals(IapActivity::class.java.name, paywall.intent.component!!.className)
        assertEquals(1001, paywall.requestCode)
        // The app's start found the listed TV.
        assertEquals(listOf("Living Room"), app.configApp.devices.map { it.friendlyName })
    }

    @Test
    fun welcomeBackScreenShows() {
        val activity = launch<WelcomeBackActivity>().get()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun tabsSwitchThePagerAndRecolour() {
        val main = launch<MainActivity>().get()
        val binding = main.binding
        binding.tabSetting.performClick()
        idle()
        // The settings tab maps to page 3 and the channel tab to page 1, and a selected label's
        // colour must then differ from an unselected one.
        assertEquals(3, binding.viewPager.currentItem)
        assertTrue(texts(binding.viewPager).any { it.contains("Privacy") })
        assertTrue(binding.textSetting.currentTextColor != binding.textRemote.currentTextColor)
        binding.tabChannel.performClick()
        idle()
        assertEquals(1, binding.viewPager.currentItem)
    }
}
