/*
 * Checks the online image search screen end to end. A temporary folder holds three images served
 * by the search server, which is located through a system property. The test types in the search
 * box, taps a result and follows the cast screen the app starts. A cast is proven by the player
 * request naming an image type and by fetching its URL back to the same bytes. Offline, the screen
 * shows a message and sends no search.
 */
package com.calbetix.rukutv

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.R
import com.calbetix.rukutv.feature.cast.CastActivity
import com.calbetix.rukutv.feature.image_online.ImageOnlineActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Shadows.shadowOf
import standin.SearchStandIn
import standin.StandIns
import java.io.File

class ImageOnlineTest : CastTest() {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var search: SearchStandIn
    private lateinit var redCar: File

    @Before
    fun startSearch() {
        // The three files have different names and sizes, so the query "red car" matches one
        // result and "car" matches two.
        redCar = folder.newFile("red car.jpg").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
        folder.newFile("blue car.png").writeBytes(ByteArray(2000) { 7 })
        folder.newFile("tree.png").writeBytes(ByteArray(1000) { 9 })
        // The property is set before fromSettings is called. The After step clears it and
        // URL_PROPERTY, so later tests start without a search server.
        System.setProperty(SearchStandIn.FOLDER_PROPERTY, folder.root.path)
        search = SearchStandIn.fromSettings()!!
    }

    @After
    fun stopSearch() {
        search.stop()
        System.clearProperty(SearchStandIn.FOLDER_PROPERTY)
        System.clearProperty(SearchStandIn.URL_PROPERTY)
    }

    private fun ImageOnlineActivity.search(query: String) {
        val edit = findViewById<EditText>(R.id.edit_search)!!
        edit.setText(query)
        // Fires the keyboard's search action on the field, as pressing the search key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    private fun ImageOnlineActivity.images(): List<View> = items(findViewById<RecyclerView>(R.id.recycler_view)!!)

    @Test
    fun aSearchedImageIsDownloadedAndCastToTheTv() {
        premium()
        useTv(ROKU)
        tapCastEntry("Image online")
        val screen = openStarted<ImageOnlineActivity>()
        screen.search("red car")
        assertTrue(waitFor { screen.images().size == 1 })
        // The query reaches the server URL-encoded, with the space sent as %20.
        assertTrue(StandIns.requests("Search").any { it.contains("q=red%20car") })

        screen.images().single().performClick()
        openStarted<CastActivity>()
        assertTrue(waitFor { played().isNotEmpty() })
        val shown = played().single()
        assertTrue(shown, shown.contains("MediaPlayer.displayImage(") && shown.contains("image/jpg"))
        // The URL handed to the TV is fetched back and must return exactly the bytes of red
        // car.jpg.
        assertArrayEquals(redCar.readBytes(), fetch(urlOf(shown)))
    }

    @Test
    fun offlineSearchSaysSoAndAnImageThatCannotBeDownloadedIsNotCast() {
        premium()
        useTv(ROKU)
        val screen = open<ImageOnlineActivity>(Intent(app, ImageOnlineActivity::class.java))
        // The current network info is kept so it can be restored later. Setting it to null makes
        // the device look offline to the screen.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        screen.search("car")
        val message = screen.findViewById<TextView>(R.id.text_network_search_online)!!
        assertEquals(View.VISIBLE, message.visibility)
        assertEquals("Please check your internet connection!!", message.text.toString())
        assertTrue(StandIns.requests("Search").isEmpty())

        connectivity.setActiveNetworkInfo(network)
        screen.search("car")
        assertTrue(waitFor { screen.images().size == 2 })
        assertEquals(View.GONE, message.visibility)
        // The file is deleted before the tap, so its download fails. The later request shows that
        // the first result is blue car.png.
        File(folder.root, "blue car.png").delete()
        screen.images().first().performClick()
        openStarted<CastActivity>()
        assertTrue(waitFor { StandIns.requests("Search").any { it.contains("/images/blue%20car.png") } })
        // After a fixed wait, no player request may exist: an image whose download failed must not
        // reach the TV.
        idle(1000)
        assertEquals(emptyList<String>(), played())
    }
}
