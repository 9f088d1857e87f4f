package com.calbetix.rukutv

import android.content.Intent
import com.calbetix.rukutv.injection.receiver.CommandReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.StandInTv
import unnamed.KeypressValues

/** J20: another app's broadcast with a "keypress" extra presses that key on the current Roku. */
class KeypressBroadcastTest : AppTest() {

    /** The first test of a run may start the app before AppTest lists the Roku: list it again. */
    @Before
    fun listTheRoku() = useDevice(ROKU)

    private fun broadcast(key: String) {
        app.sendBroadcast(
            Intent("com.calbetix.rukutv.COMMAND").setPackage(app.packageName)
                .putExtra("keypress", KeypressValues(key))
        )
        idle()
    }

    @Test
    fun theBroadcastKeyReachesTheCurrentRokuAndWithoutOneNothingIsSent() {
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is CommandReceiver })
        broadcast("Home")
        assertEquals(emptyList<StandInTv.Request>(), tv.requests(StandInTv.ROKU))

        connect(ROKU)
        broadcast("Lit_a")
        assertTrue(waitFor { tv.requests(StandInTv.ROKU).any { it.method == "POST" && it.path == "/keypress/Lit_a" } })
    }
}
