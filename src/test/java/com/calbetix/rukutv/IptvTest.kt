package com.calbetix.rukutv

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.R
import com.calbetix.rukutv.feature.iptv.IPTVActivity
import com.calbetix.rukutv.feature.iptv.sample.SampleIPTVActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class IptvTest : CastTest() {

    /**
     * Collects the list rows through the items helper; the !! fails at once if the layout has no
     * recycler_view.
     */
    private fun SampleIPTVActivity.streams(): List<View> = items(findViewById<RecyclerView>(R.id.recycler_view)!!)

    @Test
    fun aSampleStreamIsPlayedOnTheTv() {
        premium()
        useTv(LG)
        tapCastEntry("IPTV")
        val iptv = openStarted<IPTVActivity>()
        iptv.findViewById<View>(R.id.view_sample1)!!.performClick()
        idle()
        val sample = openStarted<SampleIPTVActivity>()
        assertEquals("Sample1", sample.intent.getStringExtra("sample"))
        val first = sample.streams().first()
        assertEquals(listOf("Big Buck Bunny"), texts(first))
        first.performClick()
        idle()

        assertEquals(
            listOf("[ConnectSDK 127.0.0.1] MediaPlayer.playMedia(https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8, application/x-mpegURL, title=Big Buck Bunny, shouldLoop=false)"),
            played()
        )
    }

    @Test
    fun aRokuIsOfferedNoIptvAndAStreamNeedsATv() {
        premium()
        useTv(ROKU)
        val main = castTab()
        val entries = texts(main.pagerFragment.binding.rvCast)
        assertTrue(entries.containsAll(listOf("Photo", "Camera")))
        assertFalse(entries.contains("IPTV"))

        // Dropping the device before opening the list is what sends the click down the
        // not-connected path.
        app.disconnectOldDevice()
        idle()
        val sample = open<SampleIPTVActivity>(Intent(app, SampleIPTVActivity::class.java).putExtra("sample", "Sample2"))
        sample.streams().first().performClick()
        idle()
        assertEquals(sample.getString(R.string.not_connected), ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), played())
    }
}
