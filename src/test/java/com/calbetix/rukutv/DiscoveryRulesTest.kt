/*
 * Checks three things: the rules that turn discovery results into the app's device list, the
 * AppExtKt brand checks on ConnectSDK devices, and what losing the network does. Entries are
 * joined with ';' and listed through useDevice.
 */
package com.calbetix.rukutv

import android.content.Context
import android.net.ConnectivityManager
import com.connectsdk.device.ConnectableDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import unnamed.AppExtKt

class DiscoveryRulesTest : AppTest() {

    /**
     * Returns names in list order, so the assertions also show which entry survived.
     */
    private fun listed() = app.configApp.devices.map { it.friendlyName }

    @Test
    fun oneTvIsKeptPerAddressAndTvsThatCannotCastAreLeftOut() {
        // A later device at the same address replaces the earlier one...
        useDevice("$LG;$SAMSUNG")
        assertEquals(listOf("Samsung TV"), listed())
        // ...except a Chromecast or Vizio entry, which stays.
        useDevice("$ANDROID_TV;$ROKU")
        assertEquals(listOf("Bedroom"), listed())
        // A Roku model reached over DIAL only is not a Roku that can cast.
        useDevice("127.0.0.1:8060:DIAL:3960X:Roku over DIAL")
        assertEquals(emptyList<String>(), listed())
    }

    @Test
    fun brandsAreToldApartByServiceAndModel() {
        // Splits an entry on ':' into the five constructor arguments, parsing the second as an
        // Int.
        fun device(entry: String) = entry.split(':').let { ConnectableDevice(it[0], it[1].toInt(), it[2], it[3], it[4]) }
        val samsung = device(SAMSUNG)
        val lg = device(LG)
        val fireTv = device(FIRE_TV)
        val vizio = device(VIZIO)
        assertTrue(AppExtKt.isSamsungTv(samsung) && AppExtKt.isSamsungTvCanCast(samsung))
        assertFalse(AppExtKt.isLGTv(samsung))
        assertTrue(AppExtKt.isLGTv(lg))
        assertFalse(AppExtKt.isSamsungTv(lg))
        assertTrue(AppExtKt.isFireTv(fireTv))
        assertTrue(AppExtKt.isVizioTv(vizio) && AppExtKt.isVizioTvCanCast(vizio))
        assertFalse(AppExtKt.isChromeCast(vizio))
        assertEquals("Vizio TV", AppExtKt.getDisplayName(vizio))
    }

    @Test
    fun losingTheNetworkDropsTheCurrentTvAndTheList() {
        connect(ROKU)
        val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every registered network callback is told that the active network was lost, as the
        // system would report it.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        idle()
        assertNull(app.configApp.currentDevice)
        assertTrue(app.configApp.devices.isEmpty())
    }
}
