/*
 * Robolectric tests of casting from the in-app browser. A mock HTTP site on the loopback address
 * serves one 5000-byte clip, and the tests give WebActivity.handleVideoInfo the info youtube-dl
 * would give for a page. They check that the found clip is shown and listed, and that casting it
 * sends one play request to the LG TV. They also check that a stream with no address is passed
 * over, that intent links fall back only to web pages, and that a listed video is downloaded
 * before it is cast, with a toast when the download fails.
 */
package com.calbetix.rukutv

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import com.calbetix.rukutv.feature.cast.CastActivity
import com.calbetix.rukutv.feature.web.WebActivity
import com.calbetix.rukutv.feature.web.cast.CastWebActivity
import com.calbetix.rukutv.feature.web.handleVideoInfo
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.mapper.VideoInfo
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.MediaStream

/**
 * youtube-dl (a Python program the library runs) cannot run on this host, so the tests hand the
 * screen what it extracts, as the library's own mapper reads it, at the point where the screen
 * takes the extracted info.
 */
class WebCastTest : CastTest() {

    /**
     * The bytes cycle through 0 to 250, so a truncated or reordered copy fails the byte-for-byte
     * comparison in the download test.
     */
    private val video = ByteArray(5000) { (it % 251).toByte() }
    private val site = MockWebServer()

    @Before
    fun startSite() {
        // Only the clip path is served, so every other address, such as /media/gone.mp4 in the
        // download test, answers 404 and makes that download fail.
        site.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/media/clip.mp4") MockResponse().setBody(Buffer().write(video))
                else MockResponse().setResponseCode(404)
        }
        // Port 0 lets the system pick a free port, which url() reads back from site.port for every
        // address the tests build.
        site.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    }

    @After
    fun stopSite() = site.shutdown()

    private fun url(path: String) = "http://127.0.0.1:${site.port}$path"

    /** What youtube-dl gives for a page: its formats, of which the largest mp4 file is the one to cast. */
    private fun info(videoUrl: String): VideoInfo = YoutubeDL.getInstance().objectMapper.readValue(
        """{"id":"abc123","title":"Clip","ext":"mp4","thumbnail":"${url("/thumb.jpg")}",
           "formats":[{"format_id":"18","ext":"mp4","width":640,"height":360,"filesize":900,"url":"${url("/media/small.mp4")}"},
                      {"format_id":"22","ext":"mp4","width":1280,"height":720,"filesize":5000,"url":"$videoUrl"},
                      {"format_id":"hls","ext":"mp4","width":1920,"height":1080,"url":"${url("/media/master.m3u8")}"}]}""",
        VideoInfo::class.java
    )

    /** Opens the listed site from the Cast tab, browses to [page] and lets the screen take its extracted video. */
    private fun browse(page: String, videoUrl: String): WebActivity {
        // The Youtube entry opens the browser at the mobile site's home page, checked on the next
        // lines before the test navigates away.
        tapCastEntry("Youtube")
        val web = openStarted<WebActivity>()
        assertEquals("https://m.youtube.com/", shadowOf(web.binding.webView).lastLoadedUrl)
        web.binding.website.setText(page)
        // The GO action on the address field is what loads the typed page, as the following
        // assertion confirms.
        web.binding.website.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertEquals(page, shadowOf(web.binding.webView).lastLoadedUrl)
        // handleVideoInfo is a suspend function, so it runs to completion here before idle lets
        // the screen's posted UI updates happen.
        runBlocking { web.handleVideoInfo(page, info(videoUrl), emptyList(), false) }
        idle()
        return web
    }

    @Test
    fun aFoundVideoIsShownListedAndCastToTheTvOnce() {
        premium()
        useTv(LG)
        val clip = url("/media/clip.mp4")
        val web = browse("https://m.youtube.com/watch?v=abc123", clip)

        assertEquals(View.VISIBLE, web.binding.viewInfoVideoCast.visibility)
        // Of the three formats in info(), the test expects the 5000-byte 720p entry. That entry
        // carries the clip address, so it is chosen over the 900-byte 360p entry and the larger
        // HLS entry with no file size.
        assertEquals(clip, web.binding.videoCastUrl.text.toString())
        // The found-media sheet lists it.
        assertTrue(waitFor { web.binding.btnLinks.isClickable })
        web.binding.viewPlay.performClick()
        idle()
        // layout makes the RecyclerView bind its rows; without it texts would find none, and the
        // sheet must hold both the prompt and the clip address.
        assertTrue(texts(web.sheetDataCanCast.binding.recyclerView.also { layout(it) }).containsAll(listOf("Tap to cast video", clip)))

        web.binding.viewInfoVideoCast.performClick()
        val cast = started<CastWebActivity>()!!
        assertEquals(clip, cast.getStringExtra("urlCast"))
        open<CastWebActivity>(cast)
        // Steps the looper further so the cast screen can connect and send its request before
        // played() is read.
        idle(1000)
        // Exactly one entry is expected, so a second playMedia for the same clip would fail this
        // check.
        assertEquals(listOf("[ConnectSDK 127.0.0.1] MediaPlayer.playMedia($clip, video/mp4, shouldLoop=true)"), played())
    }

    @Test
    fun aStreamListedWithoutAnAddressIsPassedOver() {
        premium()
        useTv(LG)
        val clip = url("/media/clip.mp4")
        tapCastEntry("Youtube")
        val web = openStarted<WebActivity>()
        // The first stream has no address and size 0; the shown URL must still be the clip, so the
        // empty entry neither wins nor stops the search.
        val streams = listOf(MediaStream("mp4", null, 0), MediaStream("mp4", clip, 5000))
        runBlocking { web.handleVideoInfo("https://m.youtube.com/watch?v=abc123", info(clip), streams, false) }
        idle()
        assertEquals(clip, web.binding.videoCastUrl.text.toString())
    }

    /** A page's intent link that no app takes opens its fallback only as a web page, in a browser. */
    @Test
    fun anIntentLinkFallsBackOnlyToAWebPage() {
        premium()
        useTv(LG)
        tapCastEntry("Youtube")
        val web = openStarted<WebActivity>()
        val view = web.binding.webView
        // Clears earlier starts first, so nextStarted returns only what this link started, or null
        // when it started nothing.
        fun follow(link: String): Intent? {
            shadowOf(app).clearNextStartedActivities()
            shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, object : WebResourceRequest {
                override fun getUrl() = Uri.parse(link)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            })
            return nextStarted()
        }
        // No app takes the zxing scheme here, so the screen must open the decoded https fallback
        // as a plain VIEW intent in the BROWSABLE category.
        val page = follow("intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fexample.com%2Fscan;end")!!
        assertEquals(Intent.ACTION_VIEW to "https://example.com/scan", page.action to page.dataString)
        assertTrue(page.hasCategory(Intent.CATEGORY_BROWSABLE))
        // A fallback that is a market link rather than a web page must start nothing at all.
        assertNull(follow("intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=market%3A%2F%2Fdetails%3Fid%3Dcom.example.scan;end"))
    }

    @Test
    fun aListedVideoIsDownloadedBeforeItIsCastAndAFailedDownloadSaysSo() {
        premium()
        useTv(LG)
        val clip = url("/media/clip.mp4")
        val web = browse("https://m.youtube.com/watch?v=abc123", clip)
        assertTrue(waitFor { web.binding.btnLinks.isClickable })
        web.binding.viewPlay.performClick()
        idle()
        val row = { items(web.sheetDataCanCast.binding.recyclerView).single() }
        row().performClick()
        openStarted<CastActivity>()
        assertTrue(waitFor { played().isNotEmpty() })
        val request = played().single()
        // The TV gets an address on port 8192 rather than the site's own port. Fetching it must
        // give back the site's 5000 bytes exactly, which shows the whole file was downloaded
        // before the cast.
        assertTrue(request, request.contains("MediaPlayer.playMedia(http://127.0.0.1:8192/") && request.contains("video/mp4"))
        assertArrayEquals(video, fetch(urlOf(request)))

        // Closing the earlier screens lets the second browse start from the Cast tab again.
        closeScreens()
        val gone = browse("https://m.youtube.com/watch?v=gone", url("/media/gone.mp4"))
        assertTrue(waitFor { gone.binding.btnLinks.isClickable })
        gone.binding.viewPlay.performClick()
        idle()
        items(gone.sheetDataCanCast.binding.recyclerView).single().performClick()
        // The gone page's video answers 404, so tapping its row must end in this toast and never
        // start CastActivity.
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Could not load this video, please try again!" })
        assertEquals(null, started<CastActivity>())
    }
}
