/*
 * Checks the channel tab for a connected TV. Each test makes the user premium through a purchase
 * in the app's billing manager, then switches to the channel tab and reads its list. For a Roku
 * the list is read from the TV over the network, so the tests wait until the list shows and the
 * swipe-refresh spinner stops. For a Samsung the tab shows a fixed set of six apps. Each tap is
 * checked by the launch request the TV records.
 */
package com.calbetix.rukutv

import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.databinding.FragmentChannelInMainBinding
import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import standin.StandInTv
import unnamed.ChannelFragment
import unnamed.ItemSamsungChannelBinding
import unnamed.uc5

/** J12: the channel tab lists the connected TV's apps and launches the one tapped. */
class ChannelsTest : AppTest() {

    /** The first test of a run may start the app before AppTest lists the Roku: list it again. */
    @Before
    fun listTheRoku() = useDevice(ROKU)

    /**
     * Clears the ownership set in premiumChannelTab, so the next test starts without premium.
     */
    @After
    fun notOwned() = uc5.setOwned("lifetimee", false)

    /** Buys premium through the app's billing, then opens the channel tab. */
    private fun premiumChannelTab(): FragmentChannelInMainBinding {
        // Ownership of the product is set before buy is called. The assertion that follows checks
        // that the purchase set the premium preference.
        val main = launch<MainActivity>().get()
        uc5.setOwned("lifetimee", true)
        app.billingManager.buy(main, "lifetimee", "inapp")
        idle()
        assertTrue(app.prefs.isPremium().get())
        main.binding.tabChannel.performClick()
        return fragment<ChannelFragment>(main).binding
    }

    /**
     * True only when the list is visible and has at least one laid-out row. A list that is shown
     * but empty does not count.
     */
    private fun shown(list: RecyclerView): Boolean = list.isShown && list.childCount > 0

    @Test
    fun rokuChannelsAreReadFromTheTvAndATapLaunchesOne() {
        connect(ROKU)
        val tab = premiumChannelTab()
        assertTrue(waitFor { shown(tab.recyclerView) && !tab.swipeRefresh.isRefreshing })
        assertEquals(listOf("Netflix", "YouTube", "Hulu"), texts(tab.recyclerView))
        tab.recyclerView.getChildAt(1).performClick()
        assertTrue(waitFor { tv.requests(StandInTv.ROKU).any { it.path == "/launch/837" } })
    }

    @Test
    fun aFailedRokuReadEndsTheSpinnerWithAnEmptyList() {
        connect(ROKU)
        // The TV's server is stopped before the tab opens, so the read fails. The spinner must
        // still stop, and the list must stay empty.
        tv.stop()
        val tab = premiumChannelTab()
        assertTrue(waitFor(8) { tab.recyclerView.isShown && !tab.swipeRefresh.isRefreshing })
        assertEquals(0, tab.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun samsungShowsItsFixedAppsAndATapLaunchesOne() {
        useDevice(SAMSUNG)
        connect(SAMSUNG)
        val tab = premiumChannelTab()
        assertTrue(waitFor { shown(tab.recyclerView) })
        assertFalse(tab.swipeRefresh.isRefreshing)
        assertEquals(6, tab.recyclerView.adapter!!.itemCount)
        ItemSamsungChannelBinding.bind(tab.recyclerView.getChildAt(0)).viewClicks.performClick()
        assertTrue(waitFor { tv.requests(StandInTv.SAMSUNG).any { it.path == "/api/v2/applications/111299001912" } })
    }
}
