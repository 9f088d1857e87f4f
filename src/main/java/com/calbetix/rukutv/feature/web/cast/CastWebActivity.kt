/*
 * Shows the media from the intent on this screen and sends the same URL to the TV chosen in the
 * app config. Samsung TVs are reached through a SmartView search, Fire TVs through Fire TV
 * discovery, and any other device through the Connect SDK media player. The launching flag lets
 * only the first cast attempt go through, even when discovery reports several players. A Connect
 * SDK launch session is kept from a successful launch and closed on error or in onDestroy. A local
 * ExoPlayer plays videos and switches between the player view and the photo view depending on
 * whether a video track is found.
 */
package com.calbetix.rukutv.feature.web.cast

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.addCallback
import androidx.core.view.isVisible

import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.calbetix.rukutv.common.App
import com.samsung.multiscreen.Service as SamsungDevice

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import unnamed.ActivityCastWebBinding
import unnamed.AppConfig
import com.amazon.whisperplay.fling.media.controller.DiscoveryController as FireTvDiscovery
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer as FireTvPlayer
import unnamed.R
import com.samsung.multiscreen.Error as SmartViewError
import com.samsung.multiscreen.Result as SmartViewResult
import com.samsung.multiscreen.Search as SmartViewSearch
import com.samsung.multiscreen.Service as SmartViewService
import com.samsung.multiscreen.VideoPlayer as SmartViewVideoPlayer
import unnamed.clearImage
import unnamed.getDisplayName
import unnamed.isFireTv
import unnamed.isSamsungTv
import unnamed.loadImage
import unnamed.setOnSingleClickListener

/**
 * Reads url, urlCast, title and isVideo from intent extras. Calls onCreate's local display and
 * cast steps once per activity instance.
 */
@AndroidEntryPoint
class CastWebActivity : Hilt_CastWebActivity() {

    /**
     * Injected by Hilt during super.onCreate, so it is ready before onCreate asks it for the
     * current device.
     */
    @Inject
    lateinit var configApp: AppConfig

    private var player: ExoPlayer? = null
    /**
     * Written by the track listener and read when playback reaches STATE_READY to pick which view
     * to show.
     */
    private var videoTrackFound: Boolean = false

    private val url: String by lazy {
        intent.getStringExtra("url") ?: ""
    }

    /**
     * This URL is both loaded locally and sent to the TV. It falls back to an empty string when
     * the extra is missing.
     */
    private val urlCast: String by lazy {
        intent.getStringExtra("urlCast") ?: ""
    }
    private val title: String by lazy {
        intent.getStringExtra("title") ?: ""
    }
    /**
     * When the extra is absent, the screen treats the media as a video.
     */
    private val isVideo: Boolean by lazy {
        intent.getBooleanExtra("isVideo", true)
    }
    private val binding: ActivityCastWebBinding by lazy {
        ActivityCastWebBinding.inflate(layoutInflater)
    }
    /**
     * Set by a successful Connect SDK launch and cleared by closeLaunchSession.
     */
    private var launchSession: LaunchSession? = null

    // Set once the first cast has been started, so the media is sent only once
    private val launching: AtomicBoolean = AtomicBoolean(false)
    /**
     * Only set on the Samsung video path, and disconnected in onDestroy.
     */
    private var samsungVideoPlayer: SmartViewVideoPlayer? = null
    /**
     * Lazy, so the controller is only built when Fire TV casting or its cleanup first touches it.
     */
    private val discoveryManager: FireTvDiscovery by lazy { FireTvDiscovery(this) }

    /**
     * Passed to playContent and ignores both the result and the error.
     */
    class CastResponseCallback : SmartViewResult<Boolean> {
        override fun onSuccess(`object`: Boolean?) {
        }

        override fun onError(error: SmartViewError?) {
        }
    }

    /**
     * Reached either from a cached device or from the search listener. The flag check stops a
     * second found service from casting again. Videos go to a SmartView player, and anything else
     * goes to the Connect SDK image display.
     */
    private fun castToSamsung(device: SamsungDevice, mediaUrl: String) {
        // getAndSet returns the old value, so only the first caller sees false and continues.
        if (launching.getAndSet(true)) {
            return
        }
        "Cast Media Samsung: $mediaUrl"
        val isVideo : Boolean = isVideoRequested()
        "Is video: $isVideo"

        // Cached so startDiscovery can skip the search next time. serviceLostListener clears it
        // again.
        App.app.samsungDevice = device

        if (isVideoRequested()) {
            samsungVideoPlayer = device.service.createVideoPlayer("AndroidCast")
            samsungVideoPlayer?.setListener(null)
            samsungVideoPlayer?.playContent(
                Uri.parse(mediaUrl), "CastVideo",
                Uri.parse(""), CastResponseCallback()
            )
        } else {
            // The image path always uses the MIME type "image/png".
            val mediaInfo = MediaInfo.Builder(mediaUrl, "image/png").build()
            configApp.getMediaPlayer()?.displayImage(mediaInfo, object : MediaPlayer.LaunchListener {
                override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                    launchSession = launchObject.launchSession
                }

                override fun onError(error: ServiceCommandError) {
                    // A failed display drops any session left from an earlier success.
                    closeLaunchSession()
                }
            })
        }
    }

    /**
     * Back press finishes the activity; the close button dispatches a back press.
     */
    private fun setupBackAndClose() {
        // Registered with this activity as lifecycle owner, so the callback goes away when the
        // activity is destroyed.
        this.onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        binding.close.setOnSingleClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Services whose name differs from the current device's display name are ignored, and the
     * search keeps reporting others.
     */
    private fun serviceFoundListener(mediaUrl: String) = SmartViewSearch.OnServiceFoundListener { deviceService ->
        "Service found: $deviceService"
        val samsungDevice = SamsungDevice(deviceService).takeIf {
            it.name == configApp.getCurrentDevice().getDisplayName()
        } ?: return@OnServiceFoundListener
        castToSamsung(samsungDevice, mediaUrl)
    }

    /**
     * Clears the cached device only when the lost service has the same id, so losing some other TV
     * keeps the cache.
     */
    private fun serviceLostListener() = SmartViewSearch.OnServiceLostListener { device ->
        "Service lost: $device"
        val app = App.app
        if (app.samsungDevice == null) return@OnServiceLostListener
        val connectedDevice = app.samsungDevice!!
        if (connectedDevice.id == device.id) {
            app.samsungDevice = null
        }
    }

    /**
     * Builds the MIME type from the request and the URL. A video whose URL contains ".m3u8" gets
     * "video/hls", other videos get "video/mp4", and non-video media gets "image/png".
     */
    private fun castViaConnectSdk(mediaUrl: String) {
        if (launching.getAndSet(true)) {
            return
        }
        "Cast Media Connect SDK: $mediaUrl"
        val isVideo : Boolean = isVideoRequested()
        "Is video: $isVideo"
        val isHlsUrl : Boolean = mediaUrl.contains(".m3u8")
        "Is hls: $isHlsUrl"
        val mimeType = if (isVideoRequested()) {
            if (isHlsUrl) "video/hls" else "video/mp4"
        } else {
            "image/png"
        }
        val mediaInfo = MediaInfo.Builder(mediaUrl, mimeType).build()
        if (isVideoRequested()) {
            configApp.getMediaPlayer()?.playMedia(
                mediaInfo, true,
                object : MediaPlayer.LaunchListener {
                    override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                        launchSession = launchObject.launchSession
                    }

                    override fun onError(error: ServiceCommandError) {
                        closeLaunchSession()
                        "Error: $error"
                    }
                }
            )
        } else {
            configApp.getMediaPlayer()?.displayImage(mediaInfo, object : MediaPlayer.LaunchListener {
                override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                    launchSession = launchObject.launchSession
                }

                override fun onError(error: ServiceCommandError) {
                    closeLaunchSession()
                    "Error: $error"
                }
            })
        }
    }

    /**
     * Each discovered player is compared by name with the current device. The first match sets the
     * media source, and later matches are blocked by the launching flag.
     */
    private fun createFireTvListener(mediaUrl: String) = object : FireTvDiscovery.Listener {
        override fun discoveryFailure() {}

        override fun playerDiscovered(fireTvPlayer: FireTvPlayer?) {
            fireTvPlayer?.takeIf {
                it.name == configApp.getCurrentDevice().getDisplayName()
            }?.let {
                if (launching.getAndSet(true)) {
                    // A non-local return out of the inline let, leaving playerDiscovered entirely.
                    return
                }
                "Cast Media FireTv: $mediaUrl"
                it.setMediaSource(mediaUrl, "", true, true)
            }
        }

        override fun playerLost(fireTvPlayer: FireTvPlayer?) {}
    }


    /**
     * Only starts discovery. The cast itself happens later in the listener's playerDiscovered.
     */
    private fun castToFireTv(mediaUrl: String) {
        "Cast Media FireTv: $urlCast"
        val isVideo : Boolean = isVideoRequested()
        "Is video: $isVideo"
        discoveryManager.start("amzn.thin.pl", createFireTvListener(mediaUrl))
    }

    /**
     * Reuses the cached Samsung device when there is one. Otherwise it stores a new search on
     * App.app, so onDestroy can stop it and later screens see it.
     */
    private fun startDiscovery(mediaUrl: String) {
        val app = App.app
        if (app.samsungDevice != null) {
            castToSamsung(app.samsungDevice!!, mediaUrl)
        } else {
            app.samsungSearch = SmartViewService.search(this)
            app.samsungSearch!!.setOnServiceFoundListener(serviceFoundListener(mediaUrl))
            app.samsungSearch!!.setOnServiceLostListener(serviceLostListener())
            app.samsungSearch!!.start()
        }
    }

    /**
     * Clears the old image before loading urlCast, then hides the player view.
     */
    private fun showPhoto() {
        binding.photo.isVisible = true
        binding.photo.clearImage()
        binding.photo.loadImage(urlCast)
        binding.exoPlayer.isVisible = false
    }

    /**
     * The photo view stays visible until the player is ready. At STATE_READY it shows the player
     * view if a video track was found, or keeps the photo for media without video.
     */
    private fun playVideo() {
        binding.exoPlayer.isVisible = false
        binding.photo.isVisible = true

        val mediaItem = MediaItem.Builder().apply {
            setUri(urlCast)
        }

        val exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.run {
            playWhenReady = true
            // Seeks to position 0 of the first item.
            seekTo(0, 0)
            // With resetPosition set to false, the position from seekTo above is kept.
            setMediaItem(mediaItem.build(), false)
            prepare()

            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Uses the flag as last set by onTracksChanged.
                    if (playbackState == Player.STATE_READY) {
                        binding.exoPlayer.isVisible = videoTrackFound
                        binding.photo.isVisible = !videoTrackFound
                    }
                    super.onPlaybackStateChanged(playbackState)
                }

                // Both error callbacks hide the player and show the error icon in the photo view.
                override fun onPlayerError(error: PlaybackException) {
                    binding.exoPlayer.isVisible = false
                    binding.photo.isVisible = true
                    binding.photo.setImageResource(R.drawable.ic_error)
                    super.onPlayerError(error)
                }

                override fun onPlayerErrorChanged(e: PlaybackException?) {
                    binding.exoPlayer.isVisible = false
                    binding.photo.isVisible = true
                    binding.photo.setImageResource(R.drawable.ic_error)
                    super.onPlayerErrorChanged(e)
                }

                // ExoPlayer 2.18 and later report tracks as one Tracks value.
                override fun onTracksChanged(tracks: Tracks) {
                    // Turns each Tracks group into its media track group and passes an empty
                    // selection array. The overload below only reads the groups.
                    onTracksChanged(
                        TrackGroupArray(*tracks.groups.map { it.mediaTrackGroup }.toTypedArray()),
                        TrackSelectionArray()
                    )
                }

                fun onTracksChanged(
                    trackGroups: TrackGroupArray,
                    trackSelections: TrackSelectionArray
                ) {
                    // Reset on every change, so a new track list without video hides the player at
                    // the next ready state. The break leaves only the inner loop, but the flag
                    // stays true.
                    videoTrackFound = false
                    for (i in 0 until trackGroups.length) {
                        val trackGroup = trackGroups[i]
                        for (trackIndex in 0 until trackGroup.length) {
                            val format = trackGroup.getFormat(trackIndex)
                            if (format.sampleMimeType?.startsWith("video") == true) {
                                videoTrackFound = true
                                break
                            }
                        }
                    }
                    "onTracksChanged: $videoTrackFound"
                }
            })
        }

        // Kept in the field so onDestroy can stop and release it.
        player = exoPlayer
        binding.exoPlayer.player = player
    }

    private fun isVideoRequested() = this.isVideo

    /**
     * setContentView comes first because playVideo and showPhoto change views in the lazily
     * inflated binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (isVideoRequested()) {
            playVideo()
        } else {
            showPhoto()
        }

        when {
            // Samsung is checked before Fire TV. Any other device falls through to the Connect
            // SDK.
            configApp.getCurrentDevice().isSamsungTv() -> {
                startDiscovery(urlCast)
            }

            configApp.getCurrentDevice().isFireTv() -> {
                castToFireTv(urlCast)
            }

            else -> {
                castViaConnectSdk(urlCast)
            }
        }
        showTitle()
        setupBackAndClose()
    }

    private fun showTitle() {
        binding.tvTitle.text = title
    }

    /**
     * Releases every resource this screen may have opened before super: the local player, the
     * SmartView search, the Fire TV discovery, the Samsung player and any launch session.
     */
    override fun onDestroy() {
        val app = App.app
        // Stopped before release, then nulled so the release happens only once.
        if (player != null) {
            player!!.stop()
            player!!.release()
            player = null
        }
        app.samsungSearch?.stop()
        // Discovery was only started for Fire TV devices. The check also avoids building the lazy
        // controller just to stop it.
        if (configApp.getCurrentDevice().isFireTv()) discoveryManager.stop()
        samsungVideoPlayer?.disconnect()
        closeLaunchSession()
        super.onDestroy()
    }

    /**
     * Returns true for every item. The home item goes through the back path, whose callback
     * finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Closes with no listener and clears the field, so repeated calls from error callbacks and
     * onDestroy do nothing after the first.
     */
    private fun closeLaunchSession() {
        if (launchSession != null) {
            launchSession!!.close(null)
            launchSession = null
        }
    }

}
