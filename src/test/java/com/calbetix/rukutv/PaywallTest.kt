package com.calbetix.rukutv

import android.app.Activity
import android.os.Looper
import android.view.View
import com.calbetix.rukutv.feature.iap.IapActivity
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.StandInTv
import unnamed.ActivityIapBinding
import unnamed.FragmentRemoteRokuBinding
import unnamed.RemoteRokuFragment
import unnamed.uc5
import java.time.Duration

class PaywallTest : AppTest() {

    /**
     * Runs after each test, so an owned buy_year from one test never lets the next one start as a
     * paying user.
     */
    @After
    fun notOwned() = uc5.setOwned("buy_year", false)

    /**
     * The remote sits in a child fragment manager of one of MainActivity's fragments, so this
     * waits until some child is a RemoteRokuFragment before looking it up; first throws if the
     * wait timed out.
     */
    private fun rokuRemote(main: MainActivity): FragmentRemoteRokuBinding {
        waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is RemoteRokuFragment } }
        val remote = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is RemoteRokuFragment } as RemoteRokuFragment
        return remote.binding
    }

    @Test
    fun gatedKeyOpensThePaywallForAFreeUserAndGoesThroughForAPremiumOne() {
        connect(ROKU)
        val main = launch<MainActivity>().get()
        // Clears the activities queued by the launch, so nextStarted below sees only what the Home
        // click starts.
        shadowOf(app).clearNextStartedActivities()
        rokuRemote(main).btnHome.performClick()
        idle()
        assertEquals(IapActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(tv.requests(StandInTv.ROKU).none { it.path.startsWith("/keypress") })

        app.prefs.isPremium().set(true)
        rokuRemote(main).btnHome.performClick()
        assertTrue(waitFor { tv.requests(StandInTv.ROKU).any { it.path == "/keypress/Home" } })
        assertNull(nextStarted())
    }

    @Test
    fun plansShowTheStorePricesAndAnUnpaidPurchaseLeavesThePaywallOpen() {
        val paywall = launch<IapActivity>()
        // The layout is the first child of android.R.id.content, and binding it gives typed access
        // to the price and plan views.
        val binding = ActivityIapBinding.bind((paywall.get().findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
        assertTrue(waitFor { binding.textYearlyPrice.text.isNotEmpty() })
        assertEquals("$29.99/year", binding.textYearlyPrice.text.toString())
        assertEquals("$0.08/day", binding.textYearlyPerDay.text.toString())
        assertEquals("$4.99/week", binding.textWeeklyPrice.text.toString())

        binding.viewYearly.performClick()
        idle()
        assertFalse(paywall.get().isFinishing)
        assertFalse(app.prefs.isPremium().get())
        // Close appears after two seconds and only then lets the paywall go.
        assertTrue(waitFor(4) { binding.close.visibility == View.VISIBLE })
    }

    @Test
    fun theContinueButtonStopsPulsingOnceThePaywallIsGone() {
        val paywall = launch<IapActivity>()
        paywall.pause().stop().destroy()
        // Runs three seconds of queued main-looper work after destroy; a pulse that rescheduled
        // itself would leave a next task time other than zero.
        idle(3000)
        // Nothing is left to run: no pulse is waiting to start again.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun aPaidPurchaseMakesTheUserPremiumAndClosesThePaywallWithOk() {
        uc5.setOwned("buy_year", true)
        val paywall = launch<IapActivity>()
        val binding = ActivityIapBinding.bind((paywall.get().findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0))
        binding.viewContinue.performClick()
        assertTrue(waitFor { paywall.get().isFinishing })
        assertTrue(app.prefs.isPremium().get())
        assertEquals(Activity.RESULT_OK, shadowOf(paywall.get()).resultCode)
        assertEquals("buy_year", app.prefs.purchasedProductId().get())
    }
}
