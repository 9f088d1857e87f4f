/*
 * Checks the daily reset when MainActivity launches: a timestamp one minute short of 24 hours
 * keeps dailyItems at 3, while one exactly 24 hours old clears both dailyItems and the timestamp
 * to zero.
 */
package com.calbetix.rukutv

import com.calbetix.rukutv.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MainScreenTest : AppTest() {

    @Test
    fun dailyCountersClearOnlyOnceADayHasPassed() {
        val day = 24 * 60 * 60 * 1000L
        app.prefs.timestamp.set(System.currentTimeMillis() - day + 60_000)
        app.prefs.dailyItems.set(3)
        launch<MainActivity>()
        assertEquals(3, app.prefs.dailyItems.get())

        app.prefs.timestamp.set(System.currentTimeMillis() - day)
        launch<MainActivity>()
        assertEquals(0, app.prefs.dailyItems.get())
        assertEquals(0L, app.prefs.timestamp.get())
    }
}
