/*
 * Tests casting files from the media store: a video, a photo reached through its album, a song,
 * and a video played on two further TV types. The media tests add a file, pick it on a page of the
 * file screen, open the cast screen and check the recorded player request for the right call and
 * MIME type, and that its URL serves the file. One test checks the entry's gates instead: without
 * premium it opens the purchase screen, with premium but no TV it shows the connect dialog.
 */
package com.calbetix.rukutv

import android.Manifest
import android.net.wifi.WifiManager
import android.provider.MediaStore
import android.view.View
import com.calbetix.rukutv.R
import com.calbetix.rukutv.feature.cast.CastActivity
import com.calbetix.rukutv.feature.file.FileActivity
import com.calbetix.rukutv.feature.iap.IapActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress
import java.util.Locale
import unnamed.AllFragment
import unnamed.ConnectDeviceDialog
import unnamed.RecentFragment

class CastFileTest : CastTest() {

    /**
     * Index 0 selects the AllFragment page and any other index the RecentFragment page; the
     * recycler of the first such fragment is returned.
     */
    private fun FileActivity.page(index: Int) =
        supportFragmentManager.fragments.filterIsInstance(if (index == 0) AllFragment::class.java else RecentFragment::class.java)
            .first().binding.recyclerView

    /** The screen's own list of an album's files, beside the pages. */
    private fun FileActivity.albumFiles(): androidx.recyclerview.widget.RecyclerView {
        // The album list is searched among the pager parent's direct children only, so a
        // recycler_view inside a page is never matched.
        val parent = findViewById<View>(R.id.view_pager)!!.parent as android.view.ViewGroup
        return (0 until parent.childCount).map { parent.getChildAt(it) }.first { it.id == R.id.recycler_view }
            as androidx.recyclerview.widget.RecyclerView
    }

    /** Taps the one file (or album) [list] shows. */
    private fun tapOnly(list: androidx.recyclerview.widget.RecyclerView) {
        assertTrue(waitFor { items(list).isNotEmpty() })
        // single() fails unless exactly one item is listed. A file row is clicked on its
        // image_view, and a row without one on img_delete.
        val item = items(list).single()
        (item.findViewById<View>(R.id.image_view) ?: item.findViewById(R.id.img_delete))!!.performClick()
        idle()
    }

    @Test
    fun aVideoOfTheMediaStoreIsServedToTheTvPlayer() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val video = mediaFile("clip.mp4")
        addToMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video)
        premium()
        useTv(ROKU)

        tapCastEntry("Video")
        tapOnly(openStarted<FileActivity>().page(0))
        openStarted<CastActivity>()

        assertTrue(waitFor { played().isNotEmpty() })
        val request = played().single()
        assertTrue(request, request.contains("MediaPlayer.playMedia(") && request.contains("video/mp4"))
        // The served bytes must equal the file's, so the whole video is compared, not just the
        // URL's presence.
        assertArrayEquals(video.readBytes(), fetch(urlOf(request)))
    }

    @Test
    fun photosAreShownAndAudioPlayedUnderTheirOwnTypes() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        addToMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaFile("photos/beach.jpg"))
        val song = mediaFile("my song.mp3")
        addToMediaStore(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song)
        premium()
        useTv(ROKU)

        // A photo from its album on the Recent page.
        tapCastEntry("Photo")
        val photos = openStarted<FileActivity>()
        // Listed once the storage permission the screen asks for is granted.
        val asked = shadowOf(photos).lastRequestedPermission
        // The images permission is not granted up front, so the screen itself must request it.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // 0 is PackageManager.PERMISSION_GRANTED; the app is granted first so a recheck by the
        // screen passes as well.
        photos.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0))
        // On the Recent page the album is the one item; tapping it fills the album list, whose
        // single photo is tapped next.
        tapOnly(photos.page(1))
        tapOnly(photos.albumFiles())
        openStarted<CastActivity>()
        assertTrue(waitFor { played().isNotEmpty() })
        val shown = played().single()
        assertTrue(shown, shown.contains("MediaPlayer.displayImage(") && shown.contains("image/jpg"))
        assertTrue(fetch(urlOf(shown)).isNotEmpty())

        // A song from the All page.
        closeScreens()
        tapCastEntry("Audio")
        tapOnly(openStarted<FileActivity>().page(0))
        openStarted<CastActivity>()
        // The photo's request stays recorded, so two requests are awaited and the song is the
        // last.
        assertTrue(waitFor { played().size == 2 })
        val playedSong = played().last()
        assertTrue(playedSong, playedSong.contains("MediaPlayer.playMedia(") && playedSong.contains("audio/mp3"))
        assertArrayEquals(song.readBytes(), fetch(urlOf(playedSong)))
    }

    @Test
    fun castEntriesAskForPremiumThenForATv() {
        // Without premium, the entry leads to the purchase screen.
        tapCastEntry("Photo")
        assertNotNull(started<IapActivity>())

        premium()
        // With premium but no TV connected through useTv, the connect dialog shows and the file
        // screen is not started.
        val main = tapCastEntry("Photo")
        assertTrue(fragments(main).any { it is ConnectDeviceDialog })
        assertEquals(null, started<FileActivity>())
    }

    @Test
    fun samsungAndFireTvPlayTheServedFileThroughTheirOwnPlayers() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        val video = mediaFile("clip.mp4")
        addToMediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video)
        premium()

        useTv(SAMSUNG)
        tapCastEntry("Video")
        tapOnly(openStarted<FileActivity>().page(0))
        openStarted<CastActivity>()
        assertTrue(waitFor { played().isNotEmpty() })
        val samsung = played().single()
        // The prefix includes the TV's address, so the request must be aimed at 127.0.0.1.
        assertTrue(samsung, samsung.startsWith("[SmartView 127.0.0.1] VideoPlayer.playContent("))
        assertArrayEquals(video.readBytes(), fetch(urlOf(samsung)))

        // The Fire TV's player is found through Fling; the phone serves the file on its Wi-Fi address,
        // in ASCII digits also on a phone set to Arabic-Indic ones.
        closeScreens()
        // Sets the phone's Wi-Fi address to loopback, so a URL built from it reaches the server on
        // this machine.
        val wifi = ShadowWifiInfo.newInstance().also {
            shadowOf(it).setInetAddress(InetAddress.getByName("127.0.0.1"))
        }
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        useTv(FIRE_TV)
        tv.stop() // casting needs only the Fire TV's player, not its remote API
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG-u-nu-arab"))
        try {
            tapCastEntry("Video")
            tapOnly(openStarted<FileActivity>().page(0))
            openStarted<CastActivity>()
            // The earlier request stays recorded, so the new one is the second.
            assertTrue(waitFor { played().size == 2 })
        } finally {
            // Runs in finally so a failing assertion above cannot leave later tests under the
            // Arabic locale.
            Locale.setDefault(locale)
        }
        val fireTv = played().last()
        // Checked by prefix, so the request must reach the player at 127.0.0.1.
        assertTrue(fireTv, fireTv.startsWith("[Fling 127.0.0.1] RemoteMediaPlayer.setMediaSource("))
        assertArrayEquals(video.readBytes(), fetch(urlOf(fireTv)))
    }
}
