/*
 * Shows one fixed list of HLS test streams, picked by the "sample" intent extra, and plays a
 * tapped stream on the connected TV. onCreate looks the list up in SAMPLE_STREAMS and finishes at
 * once if the name is unknown. Otherwise it fills a RecyclerView whose rows call cast. cast takes
 * the media player from AppConfig, builds a MediaInfo and starts playback. The success callback
 * stores the LaunchSession in a field, and the destroy hook registered through AppLifecycleHelper
 * closes and clears it. The hook is set up only after the list lookup succeeds.
 */
package com.calbetix.rukutv.feature.iptv.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.R
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppConfig
import unnamed.AppLifecycleHelper
import unnamed.ItemListAdapter
import unnamed.ItemViewHolder
import unnamed.Toaster
import unnamed.setThrottledClick

/** One IPTV stream of a sample list. */
class SampleStream(val name: String, val url: String)

/** The streams of each sample list, by the name IPTVActivity opens it with. */
val SAMPLE_STREAMS = mapOf(
    "Sample1" to listOf(
        SampleStream("Big Buck Bunny", "https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8"),
        SampleStream("Tears of Steel", "https://demo.unified-streaming.com/k8s/features/stable/video/tears-of-steel/tears-of-steel.ism/.m3u8"),
        SampleStream("Sintel", "https://bitdash-a.akamaihd.net/content/sintel/hls/playlist.m3u8"),
    ),
    "Sample2" to listOf(
        SampleStream("Bip Bop 16x9", "https://devstreaming-cdn.apple.com/videos/streaming/examples/bipbop_16x9/bipbop_16x9_variant.m3u8"),
        SampleStream("Bip Bop 4x3", "https://devstreaming-cdn.apple.com/videos/streaming/examples/bipbop_4x3/bipbop_4x3_variant.m3u8"),
        SampleStream("Bip Bop fMP4", "https://devstreaming-cdn.apple.com/videos/streaming/examples/img_bipbop_adv_example_fmp4/master.m3u8"),
    ),
    "Sample3" to listOf(
        SampleStream("Live Test", "https://cph-p2p-msl.akamaized.net/hls/live/2000341/test/master.m3u8"),
        SampleStream("Art of Motion", "https://bitdash-a.akamaihd.net/content/MI201109210084_1/m3u8s/f08e80da-bf1d-4e3d-8899-f0f6155f6efa.m3u8"),
    ),
)

/**
 * Lists the streams of the sample named by the extra "sample" and plays the one tapped on the
 * current TV's media player.
 */
@AndroidEntryPoint
class SampleIPTVActivity : Hilt_SampleIPTVActivity() {

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var appLifecycleHelper: AppLifecycleHelper

    /**
     * Holds only the session of the most recent successful play. It is written by the launch
     * callback and read by the destroy hook.
     */
    private var launchSession: LaunchSession? = null

    private val streamAdapter = object : ItemListAdapter<SampleStream, Any>() {
        // simple_list_item_1 has a TextView as its root, which is why onBindViewHolder casts
        // itemView to TextView.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        )

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val stream = getItem(position)
            (holder.itemView as TextView).text = stream.name
            // The click handler is set on every bind, so a recycled row always casts the stream it
            // currently shows.
            holder.itemView.setThrottledClick { cast(stream) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sample_iptv)
        // A missing extra gives null, and null misses the map just like an unknown name such as
        // "Sample4".
        val sample = intent.getStringExtra(EXTRA_SAMPLE)
        val streams = SAMPLE_STREAMS[sample]
        if (streams == null) {
            Toaster.show(this, "Something wrong, please check again!")
            finish()
            // This return stops the view setup and the destroy-hook registration on an activity
            // that is already finishing.
            return
        }
        // requireViewById throws if the layout lacks the id, rather than returning null.
        ActivityCompat.requireViewById<TextView>(this, R.id.title).text = sample
        ActivityCompat.requireViewById<TextView>(this, R.id.back).setThrottledClick { finish() }
        ActivityCompat.requireViewById<RecyclerView>(this, R.id.recycler_view).adapter = streamAdapter
        streamAdapter.setItems(streams)
        // With no listener passed to close, the outcome of closing the TV-side session is not
        // reported.
        appLifecycleHelper.onDestroy(this) {
            launchSession?.close(null)
            launchSession = null
        }
    }

    /** Plays [stream] on the current TV; its session is closed with this screen. */
    private fun cast(stream: SampleStream) {
        // A null player is treated as no TV being connected, and nothing is sent.
        val player = configApp.mediaPlayer
        if (player == null) {
            Toaster.show(this, getString(R.string.not_connected))
            return
        }
        // The MIME type marks the URL as an HLS playlist; every sample URL ends in .m3u8.
        val mediaInfo = MediaInfo.Builder(stream.url, "application/x-mpegURL").setTitle(stream.name).build()
        player.playMedia(mediaInfo, false, object : MediaPlayer.LaunchListener {
            override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                // The session is kept so that the destroy hook can close it when this screen goes
                // away.
                launchSession = launchObject.launchSession
            }

            override fun onError(error: ServiceCommandError) {
                // Falls back to the stream's name when the error carries no message.
                Toaster.show(this@SampleIPTVActivity, error.message ?: stream.name)
            }
        })
    }

    companion object {
        /**
         * Callers must put one of SAMPLE_STREAMS' keys under this extra, e.g. "Sample2", or the
         * screen closes at once.
         */
        const val EXTRA_SAMPLE = "sample"
    }
}
