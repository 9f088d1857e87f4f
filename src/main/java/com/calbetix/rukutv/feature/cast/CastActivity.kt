/*
 * Casts one file chosen elsewhere (a local file, a camera photo or an online URL) to the TV held
 * in configApp.device. onCreate reads the path extra, and initView shows the file in the pager.
 * After 250 ms initView prepares something castable: a downloaded copy, an EXIF-corrected JPEG
 * scaled to fit 500 pixels, a cached copy, or the original path. startCast then serves that file
 * over HTTP on this device, and startCasting hands the resulting localUrl to the Samsung, Fire TV
 * or generic media-player path. castStarted and mediaCastStarted make server start-up and playback
 * launch happen at most once, and onDestroy releases every session, server, search and discovery
 * started along the way.
 */
package com.calbetix.rukutv.feature.cast

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.amazon.whisperplay.fling.media.controller.DiscoveryController
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer
import com.connectsdk.core.MediaInfo
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.calbetix.rukutv.common.App
import com.samsung.multiscreen.Service as SamsungDevice
import com.samsung.multiscreen.Search
import com.samsung.multiscreen.Service
import com.samsung.multiscreen.VideoPlayer
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose as autoDisposable
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ActivityCastBinding
import unnamed.AppConfig
import unnamed.FileHttpServer
import unnamed.FileListAdapter
import unnamed.LoadingDialog
import unnamed.LocalWebServer
import unnamed.Toaster
import unnamed.cacheFile
import unnamed.getDisplayName
import unnamed.getIpAddress
import unnamed.isAudio
import unnamed.isFireTv
import unnamed.isImage
import unnamed.isSamsungTv
import unnamed.isValidFile
import unnamed.isVideo
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.wrap

@AndroidEntryPoint
class CastActivity : Hilt_CastActivity() {

    @Inject
    lateinit var fileAdapter: FileListAdapter

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var dialogLoading: LoadingDialog

    /**
     * Samsung video player created by castToSamsung for video and .m3u8 URLs; onDestroy
     * disconnects it and clears the field.
     */
    private var webAppSession: VideoPlayer? = null
    /**
     * Replaced on each startWebServer call after the old instance is stopped and closed;
     * stopWebServer releases it in onDestroy.
     */
    private var webServer: LocalWebServer? = null
    /**
     * Set by a launch listener's onSuccess and closed by stopSession on a later launch error or in
     * onDestroy.
     */
    private var launchSession: LaunchSession? = null
    /**
     * Serves the file on port 8192; startLocalServer stops any earlier instance first, and
     * onDestroy stops and clears it.
     */
    private var localServer: FileHttpServer? = null
    /**
     * A missing extra becomes the empty string, which onCreate rejects before initView reads it.
     * When isOnline is true this holds a URL rather than a file path.
     */
    private val filePath by lazy {
        intent.getStringExtra(PATH_EXTRA_KEY).orEmpty()
    }
    private val urlSubject: Subject<Unit> = PublishSubject.create()
    private val binding by lazy { ActivityCastBinding.inflate(layoutInflater) }
    /**
     * The first startCast sets this and later calls return at once, so a server is started at most
     * once per activity.
     */
    private val castStarted = AtomicBoolean(false)
    private val discoveryManager by lazy { DiscoveryController(this) }
    /**
     * Written by startLocalServer or startWebServer just before startCasting reads it, so it
     * always refers to the server most recently started.
     */
    private var localUrl: String = ""
    private val isOnline by lazy {
        intent.getBooleanExtra(ONLINE_EXTRA_KEY, false)
    }

    /**
     * Selects the initView branch that always re-encodes to a new timestamp-named JPEG instead of
     * reusing a hash-named cache file.
     */
    private val isCamera by lazy { intent.getBooleanExtra(CAMERA_EXTRA_KEY, false) }

    companion object {
        const val SERVER_PORT = 8080
        const val PATH_EXTRA_KEY = "PATH_EXTRA"
        const val ONLINE_EXTRA_KEY = "IS_ONLINE_EXTRA"
        const val CAMERA_EXTRA_KEY = "IS_CAMERA"
    }

    /**
     * The system back press and the on-screen back button both end in finish(), because the button
     * goes through the same dispatcher. The page callback registered here is removed in onDestroy.
     */
    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.backButton.wrap().setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Shared by castMedia, castToSamsung and the Fire TV listener. The first caller of
     * getAndSet(true) launches playback and all later callers return, so repeated discovery
     * callbacks cannot start a second playback.
     */
    private val mediaCastStarted = AtomicBoolean(false)

    /**
     * Only a player whose name equals the selected device's display name is used; all others are
     * ignored. Lost and failure events do nothing, so if no name matches, nothing is cast.
     */
    private fun createPlayerListener(url: String) = object : DiscoveryController.IDiscoveryListener {
        override fun playerDiscovered(player: RemoteMediaPlayer?) {
            if (player != null && player.name == configApp.device.getDisplayName()) {
                if (mediaCastStarted.getAndSet(true)) return

                player.setMediaSource(url, "", true, true)
            }
        }

        override fun playerLost(player: RemoteMediaPlayer?) {

        }

        override fun discoveryFailure() {

        }
    }

    /**
     * The returned bitmap is a new object. A 90 or 270 degree turn swaps the dimensions, so
     * 4000x3000 becomes 3000x4000; the filter flag smooths the resampling.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    /**
     * Writes a JPEG at quality 100 into cacheDir, overwriting any file of the same name. An
     * IOException is logged and turns into null, and the stream is closed in finally in both
     * cases.
     */
    private fun saveBitmapFile(context: Context, bitmap: Bitmap, filename: String): File? {
        val directory = context.cacheDir
        val file = File(directory, filename)
        var fileOutputStream: FileOutputStream? = null

        try {
            fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            fileOutputStream?.close()
        }

        return null
    }

    /**
     * Each Samsung service found is checked against the selected device's display name, and only a
     * match is cast to. A later match is a no-op because of castToSamsung's mediaCastStarted
     * guard.
     */
    private fun createServiceListener(localUrl: String): Search.OnServiceFoundListener {
        return Search.OnServiceFoundListener {
            val device = SamsungDevice(it).takeIf { device ->
                device.name == configApp.device.getDisplayName()
            } ?: return@OnServiceFoundListener
            castToSamsung(device, localUrl)
        }
    }

    /**
     * Clears the cached App.app.samsungDevice only when the lost service has the same id. The next
     * castToDevice then searches again instead of reusing a device that has gone.
     */
    private fun createServiceLostListener(): Search.OnServiceLostListener {
        return Search.OnServiceLostListener { service ->
            if (App.app.samsungDevice != null && App.app.samsungDevice?.id == service.id) {
                App.app.samsungDevice = null
            }
        }
    }

    /**
     * Registered in setupBackPress and unregistered in onDestroy. Every scroll callback, including
     * partial ones, pushes a Unit into urlSubject.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            urlSubject.onNext(Unit)
        }
    }

    /**
     * Fire TV goes straight to LocalWebServer on SERVER_PORT. Every other device first tries
     * FileHttpServer, which falls back to the web server if it fails.
     */
    private fun startCast(path: String) {
        if (castStarted.getAndSet(true)) return

        if (configApp.device.isFireTv()) {
            startWebServer(path)
        } else {
            startLocalServer(path)
        }
    }

    /**
     * Samsung is checked before Fire TV, so the first matching type wins. The path argument is
     * used only by castMedia, to choose a MIME type.
     */
    private fun startCasting(path: String) {
        when {
            configApp.device.isSamsungTv() -> {
                castToDevice(localUrl)
            }

            configApp.device.isFireTv() -> {
                castToAmazonPlayer(localUrl)
            }

            else -> {
                castMedia(localUrl, path)
            }
        }
    }

    private fun startLocalServer(path: String) {
        val ipAddress = getIpAddress(this)
        val pathFile = File(path)
        localServer?.let {
            it.stop()
            localServer = null
        }
        try {
            localServer = FileHttpServer(path, 8192)
            // The port here must stay equal to the one passed to FileHttpServer above, or the TV
            // would ask the wrong port.
            localUrl = "http://" + ipAddress + ":" + 8192 + File.separator + Uri.encode(pathFile.name)
            startCasting(path)
        } catch (e: IOException) {
            e.printStackTrace()
            startWebServer(path)
        }
    }

    /**
     * Restarts the server on SERVER_PORT. If start fails, a toast is shown and this returns
     * without setting localUrl or casting.
     */
    private fun startWebServer(path: String) {
        webServer?.let {
            it.stop()
            it.close()
        }
        webServer = LocalWebServer(this, SERVER_PORT, path)
        try {
            webServer!!.start()
        } catch (exception: IOException) {
            // With no server there is nothing for the TV to fetch, so no cast is attempted.
            Toaster.show(this, "Something wrong, please check again!")
            return
        }
        val ipAddress = applicationContext.getSystemService(WIFI_SERVICE).let {
            it as WifiManager
        }.connectionInfo.ipAddress
        val serverIpAddress = String.format(
            Locale.US,
            "%d.%d.%d.%d",
            (ipAddress and 0xff),
            (ipAddress shr 8 and 0xff),
            (ipAddress shr 16 and 0xff),
            (ipAddress shr 24 and 0xff)
        )
        localUrl = "http://$serverIpAddress:${webServer!!.port}$path"
        startCasting(path)
    }

    /**
     * Closes the session and nulls the field, so a second call does nothing.
     */
    private fun stopSession() {
        launchSession?.let {
            it.close(null)
            launchSession = null
        }
    }

    private fun stopWebServer() {
        webServer?.let {
            it.stop()
            it.close()
        }
    }

    /**
     * A device cached on App.app from an earlier cast is used directly. Otherwise a search starts,
     * and the found listener casts once the name matches. The search is kept on App.app so
     * onDestroy can stop it.
     */
    private fun castToDevice(url: String) {
        if (App.app.samsungDevice == null) {
            App.app.samsungSearch = Service.search(this)
            App.app.samsungSearch!!.setOnServiceFoundListener(createServiceListener(url))
            App.app.samsungSearch!!.setOnServiceLostListener(createServiceLostListener())
            App.app.samsungSearch!!.start()

        } else if (App.app.samsungDevice != null) {
            castToSamsung(App.app.samsungDevice!!, url)
        }
    }

    /**
     * startCasting reaches this only for Fire TV devices, the same condition under which onDestroy
     * stops discoveryManager.
     */
    private fun castToAmazonPlayer(url: String) {
        discoveryManager.apply {
            start("amzn.thin.pl", createPlayerListener(url))
        }
    }

    /**
     * The MIME type comes from the path, not the URL: images use image/jpg, videos use video/mp4,
     * and everything else is sent as audio/mp3. On success the launch session is kept so it can be
     * closed later; on error any stored session is closed.
     */
    private fun castMedia(url: String, path: String) {
        if (mediaCastStarted.getAndSet(true)) return

        val mediaType = when {
            path.isImage() -> "image/jpg"
            path.isVideo() -> "video/mp4"
            else -> "audio/mp3"
        }
        val mediaInfo = MediaInfo.Builder(url, mediaType).build()
        if (path.isImage()) {
            configApp.mediaPlayer?.displayImage(mediaInfo, object : MediaPlayer.LaunchListener {
                override fun onError(error: ServiceCommandError) {
                    stopSession()
                }

                override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                    launchSession = launchObject.launchSession
                }
            })
        } else {
            configApp.mediaPlayer?.playMedia(
                mediaInfo,
                true,
                object : MediaPlayer.LaunchListener {
                    override fun onError(error: ServiceCommandError) {
                        stopSession()
                    }

                    override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                        launchSession = launchObject.launchSession
                    }
                })
        }
    }

    /**
     * Caches the device on App.app for later casts, then chooses the route from the URL. Video and
     * .m3u8 URLs go through Samsung's VideoPlayer, audio goes through configApp.mediaPlayer with
     * the file name as title, and anything else is displayed as image/png.
     */
    private fun castToSamsung(device: SamsungDevice, url: String) {
        if (mediaCastStarted.getAndSet(true)) return

        App.app.samsungDevice = device
        val file = File(filePath)
        if (url.isVideo() || url.endsWith(".m3u8")) {
            webAppSession =
                device.service.createVideoPlayer("AndroidCast")
            webAppSession?.connect(null)
            webAppSession?.playContent(
                Uri.parse(url),
                "CastVideo",
                Uri.parse(""),
                CastMediaCallback()
            )
        } else if (url.isAudio()) {
            val mediaInfo = MediaInfo.Builder(url, "audio/mp3").setTitle(file.name).build()
            configApp.mediaPlayer?.playMedia(
                mediaInfo,
                true,
                object : MediaPlayer.LaunchListener {
                    override fun onError(error: ServiceCommandError) {
                        stopSession()
                    }

                    override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                        launchSession = launchObject.launchSession
                    }
                })
        } else {
            val mediaInfo = MediaInfo.Builder(url, "image/png").setTitle(file.name).build()
            configApp.mediaPlayer?.displayImage(
                mediaInfo,
                object : MediaPlayer.LaunchListener {
                    override fun onError(error: ServiceCommandError) {
                        stopSession()
                    }

                    override fun onSuccess(launchObject: MediaPlayer.MediaLaunchObject) {
                        launchSession = launchObject.launchSession
                    }
                })
        }
    }

    /**
     * Runs on Dispatchers.IO and uses the external cache when present, otherwise the internal one.
     * The file is named with the current time in milliseconds, so each call writes a new file. Any
     * exception yields null.
     */
    private suspend fun downloadImageToCache(
        context: Context,
        url: String,
        fileName: String
    ): File? = withContext(Dispatchers.IO) {
        try {
            // Use external cache if available, otherwise internal cache
            val cacheDir = (context.externalCacheDir ?: context.cacheDir)
            val file = File(cacheDir, "${System.currentTimeMillis()}.jpg")

            // Return existing file if already cached
            if (file.exists()) return@withContext file

            URL(url).openStream().use { urlConnection ->
                FileOutputStream(file).use { output ->
                    // Copy data from network to file
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read returns -1 at end of stream. Each chunk writes only bytesRead bytes, so
                    // a short final chunk leaves no stale buffer data.
                    while (urlConnection.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                    }
                    output.flush()
                }
            }
            file
        } catch (e: Exception) {
            // Any failure, network or file, yields null, and initView then says so and closes.
            null
        }
    }

    /**
     * Decodes the file, then corrects it by its EXIF orientation. Rotate-90, 180 and 270 and the
     * two flips produce a new bitmap, and any other orientation returns the decoded one. An
     * IOException while reading EXIF is logged and the uncorrected bitmap is returned, which is
     * null when decoding failed.
     */
    private fun loadBitmap(imagePath: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(imagePath)
        try {
            val exif = ExifInterface(imagePath)
            val orientation =
                exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap!!, 90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap!!, 180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap!!, 270f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipBitmap(bitmap!!, true, false)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipBitmap(bitmap!!, false, true)
                else -> bitmap
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Scaling by -1 mirrors the image across that axis, and the dimensions stay the same.
     */
    fun flipBitmap(source: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f)
        return Bitmap.createBitmap(
            source, 0, 0, source.width, source.height,
            matrix, true
        )
    }

    private fun observeAndFinish() {
        // Finishes the activity when deviceObservable emits after its first 500 ms. The subscription is
        // disposed with the lifecycle scope.
        configApp.deviceObservable
            .skip(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDisposable(scope())
            .subscribe {
                finish()
            }
    }

    /**
     * The pager holds one item, and user swiping is turned off. After 250 ms one branch runs.
     * Online files are downloaded and then cast, or a failure toast is shown and the activity
     * finishes. Valid local files are re-encoded or taken from cache, and anything else is cast
     * with its path unchanged.
     */
    private fun initView() {
        binding.viewPager.apply {
            isUserInputEnabled = false
            adapter = fileAdapter.apply {
                setItems(listOf(File(filePath)))
            }
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(250)
            if (isOnline) {
                lifecycleScope.launch(Dispatchers.IO) {
                    val fileUrl = File(filePath).name
                    val downloaded = downloadImageToCache(this@CastActivity, filePath, fileUrl)
                    downloaded?.let {
                        launch(Dispatchers.Main) {
                            startCast(it.path)
                        }
                    } ?: launch(Dispatchers.Main) {
                        Toaster.show(this@CastActivity, "Something wrong, please check again!")
                        finish()
                    }
                }
            } else {
                val file = File(filePath)
                if (file.isValidFile()) {
                    // A camera photo is always re-oriented, scaled and saved under a new name. If
                    // decoding or saving fails, the copy made by cacheFile is cast instead.
                    if (isCamera) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            val bitmap = loadBitmap(filePath)
                            if (bitmap !== null) {
                                val file =
                                    saveBitmapFile(
                                        this@CastActivity,
                                        scaleBitmap(bitmap),
                                        "${System.currentTimeMillis()}.jpg"
                                    )
                                if (file != null) {
                                    withContext(Dispatchers.Main) {
                                        startCast(file.path)
                                    }
                                    return@launch
                                }
                            }
                            val pathFile = withContext(Dispatchers.IO) {
                                cacheFile(this@CastActivity, filePath)
                            }
                            withContext(Dispatchers.Main) {
                                startCast(pathFile.path)
                            }
                        }
                    } else {
                        // Cache name is the source path's hash and the file name without '-', '_'
                        // or spaces, e.g. "my photo_1.jpg" becomes "<hash>myphoto1.jpg". A file
                        // already at that name is cast without re-encoding.
                        val cacheName = filePath.hashCode().toString() + File(filePath).name.replace("[-_ ]".toRegex(), "")
                        val fileName = File(cacheDir, cacheName)
                        if (fileName.exists()) {
                            startCast(fileName.path)
                        } else {
                            lifecycleScope.launch(Dispatchers.IO) {
                                val bitmap = loadBitmap(file.path)
                                // Videos, audio and files that cannot be decoded are cast as they are.
                                if (!file.isImage() || bitmap == null) return@launch withContext(Dispatchers.Main) { startCast(filePath) }
                                val file =
                                    saveBitmapFile(
                                        this@CastActivity,
                                        scaleBitmap(bitmap),
                                        cacheName
                                    )
                                if (file != null) {
                                    withContext(Dispatchers.Main) {
                                        startCast(file.path)
                                    }
                                    return@launch
                                }
                                // Reached only when saveBitmapFile returned null; the cacheFile
                                // copy is cast instead.
                                val pathFile = withContext(Dispatchers.IO) {
                                    cacheFile(this@CastActivity, filePath)
                                }
                                withContext(Dispatchers.Main) {
                                    startCast(pathFile.path)
                                }
                            }
                        }
                    }
                } else {
                    // A path that isValidFile rejects is passed to startCast as it stands.
                    startCast(filePath)
                }
            }
        }
    }

    /**
     * Keeps the aspect ratio and makes the longer side maxSize, scaling up as well as down. For
     * example, 4000x3000 has a ratio of 1.333 and becomes 500x375, 3000x4000 becomes 375x500, and
     * a square takes the else branch to 500x500.
     */
    fun scaleBitmap(image: Bitmap, maxSize: Int = 500): Bitmap {
        val originalWidth = image.width
        val originalHeight = image.height

        val bitmapRatio = originalWidth.toFloat() / originalHeight.toFloat()
        var width = maxSize
        var height = maxSize

        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }

        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * The layout is set before the path check. An empty path shows a toast and finishes, and it
     * returns before the views, the device observer or the back handling are set up.
     */
    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (filePath.isEmpty()) {
            Toaster.show(this, "Something wrong, please check again!")
            finish()
            return
        }
        initView()
        observeAndFinish()
        setupBackPress()
    }

    /**
     * Every step null-checks its target, so this also works when onCreate returned early. The Fire
     * TV guard keeps the lazy DiscoveryController from being created only to be stopped.
     */
    override fun onDestroy() {
        webAppSession?.let {
            it.disconnect()
            webAppSession = null
        }
        localServer?.let {
            it.stop()
            localServer = null
        }
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        stopSession()
        stopWebServer()
        App.app.samsungSearch?.stop()
        if (configApp.device.isFireTv()) discoveryManager.stop()
        super.onDestroy()
    }
}
