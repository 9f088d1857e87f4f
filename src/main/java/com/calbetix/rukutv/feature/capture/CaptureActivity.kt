/*
 * Shows a back-camera preview, saves a photo to a file in app storage or lets the user pick an
 * image instead, and finishes with the chosen URI as the result. onCreate starts initView, which
 * after a short delay either starts the camera or asks for the camera permission. A denied
 * permission sends the user to app settings, and the return from there either starts the camera or
 * finishes with a toast. The capturing flag is shared by capture, toggleFlash and the photo-picker
 * button, so that once a capture begins the other two do nothing.
 */
package com.calbetix.rukutv.feature.capture

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.calbetix.rukutv.domain.manager.PermissionManager
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.ActivityResultHelper
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppResources
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import unnamed.CaptureBinding
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import androidx.camera.core.ImageCaptureException
import javax.inject.Inject
import unnamed.Navigator
import unnamed.PickPhotoRequest
import androidx.activity.addCallback
import unnamed.clearLightNavigationBar
import unnamed.clearLightStatusBar
import unnamed.getColorCompat
import androidx.lifecycle.lifecycleScope
import unnamed.runSafely
import unnamed.setOnSingleClickListener
import unnamed.showToast

@AndroidEntryPoint
class CaptureActivity : Hilt_CaptureActivity() {

    companion object {
        /**
         * Request code for the trip to app settings; onActivityResult re-checks the permission
         * only for this code.
         */
        const val REQUEST_CAMERA_SETTINGS = 1001
        const val REQUEST_CAMERA_PERMISSION = 2002
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var navigator: Navigator

    private var camera: Camera? = null
    /**
     * The requested torch state, kept apart from the camera so that startCamera can apply it again
     * after binding.
     */
    private var flashOn = false

    private val cameraProviderFuture by lazy {
        ProcessCameraProvider.getInstance(this)
    }

    private val imageCapture by lazy {
        ImageCapture.Builder()
            .setCaptureMode(0)
            .setFlashMode(0)
            .build()
    }

    /**
     * The first read calls get() on the future, which blocks until it completes, so this is only
     * read inside the future's listener or after binding.
     */
    private val cameraProvider by lazy {
        cameraProviderFuture.get()
    }

    /**
     * Set by capture through getAndSet, so of two quick taps only the first goes on to take a
     * picture.
     */
    private val capturing = AtomicBoolean(false)

    private val binding by lazy {
        CaptureBinding.inflate(layoutInflater)
    }

    /**
     * A null uri, as when the picker is dismissed, leaves the activity open and unchanged.
     */
    private val pickPhotoLauncher = ActivityResultHelper.registerPickPhoto(this) { uri: Uri? ->
        if (uri != null) {
            lifecycleScope.launch(Dispatchers.Main) {
                binding.progress.animate()
                    .alpha(0f)
                    .setDuration(250)
                    .start()
                returnCapturedUri(uri)
            }
        }
    }

    /**
     * Other request codes go straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CAMERA_SETTINGS && permissionManager.hasCamera()) {
            startCamera()
        } else if (requestCode == REQUEST_CAMERA_SETTINGS && !permissionManager.hasCamera()) {
            showNoCameraAndFinish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val colorTxt = getColorCompat(this, AppResources.ColorRes.systemBars)
        window.statusBarColor = colorTxt
        clearLightNavigationBar(window)
        window.navigationBarColor = colorTxt
        clearLightStatusBar(window)
        setContentView(binding.root)
        initView()
        reserveCameraSetup()
        setupClickListeners()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // If the permission is still missing, the user is sent to app settings, and the result
        // comes back through onActivityResult with REQUEST_CAMERA_SETTINGS.
        if (requestCode == REQUEST_CAMERA_PERMISSION && permissionManager.hasCamera()) {
            startCamera()
        } else if (requestCode == REQUEST_CAMERA_PERMISSION && !permissionManager.hasCamera()) {
            navigator.openAppSettings(this, REQUEST_CAMERA_SETTINGS)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun capture(
        callback: (Uri) -> Unit = {}
    ) {
        // getAndSet returns the old value, so a call made while the flag is already true returns
        // at once.
        if (capturing.getAndSet(true)) return
        binding.progress.run {
            isIndeterminate = true
            visibility = View.VISIBLE
        }
        // The name carries the current time in milliseconds, as in TakePhoto_<millis>.png, so each
        // capture writes its own file.
        val file = File(filesDir, "TakePhoto_" + System.currentTimeMillis() + ".png")
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // With a saved URI the camera is unbound, the progress bar fades over 250
                        // ms, and the delay lets that fade finish before the callback hands the
                        // URI back. With no URI, only a toast is shown and the activity stays
                        // open.
                        outputFileResults.savedUri?.also {
                            cameraProvider.unbindAll()
                            binding.progress.animate().alpha(0f).setDuration(250).start()
                            delay(250)
                            callback(it)
                        } ?: AppResources.StringRes.photoNotSaved.also { res ->
                            showToast(this@CaptureActivity, getString(res))
                        }
                    }
                }

                override fun onError(exception: ImageCaptureException) {
                    showErrorAndFinish()
                }
            }
        )
    }

    fun toggleFlash() {
        // The torch can't be changed once a capture is under way.
        if (capturing.get()) return
        flashOn = !flashOn
        binding.flashIcon.setImageResource(
            if (flashOn) AppResources.DrawableRes.flashOn
            else AppResources.DrawableRes.flashOff
        )
        // Before the camera is bound, camera is null, so only the flag and icon change;
        // startCamera then turns the torch on from flashOn.
        camera?.cameraControl?.enableTorch(flashOn)
    }

    fun showErrorAndFinish() {
        showToast(this, getString(AppResources.StringRes.captureError))
        finish()
    }

    fun showNoCameraAndFinish() {
        showToast(this, getString(AppResources.StringRes.cameraPermissionRequired))
        finish()
    }

    private fun reserveCameraSetup() {
    }

    private fun initView() {
        // Runs on the main thread 250 ms after onCreate and picks between starting the camera and
        // requesting the permission.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(250)
            if (permissionManager.hasCamera())
                startCamera()
            else
                permissionManager.requestCamera(
                    this@CaptureActivity,
                    REQUEST_CAMERA_PERMISSION
                )
        }
    }

    private fun setupClickListeners() {
        // Any back press, including the cancel button below, finishes with RESULT_CANCELED and no
        // data.
        onBackPressedDispatcher.addCallback(this) {
            setResult(RESULT_CANCELED)
            finish()
        }

        binding.cancel.setOnSingleClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.viewFlash.setOnSingleClickListener { toggleFlash() }
        binding.capture.setOnSingleClickListener { capture { returnCapturedUri(it) } }
        binding.viewPhotos.setOnSingleClickListener {
            // Picking is blocked once a capture has begun, so the two results can't both try to
            // finish the activity.
            if (capturing.get()) return@setOnSingleClickListener
            pickPhotoLauncher.launch(
                PickPhotoRequest("image/*")
            )
        }
    }

    private fun startCamera() {
        try {
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            // Bound along with the other use cases but does nothing with frames.
            val imageAnalysis = ImageAnalysis.Builder()
                .build()
                .apply {
                    // Frames are received but not analyzed; each is closed so the next can come.
                    setAnalyzer(ContextCompat.getMainExecutor(this@CaptureActivity)) { image ->
                        image.close()
                    }
                }
            // The listener runs on the main thread once the provider is ready, so
            // cameraProvider.get() no longer blocks there.
            cameraProviderFuture.addListener(
                {
                    runSafely {
                        // Clears any earlier binding first, because startCamera can run more than
                        // once, for example after returning from settings.
                        cameraProvider.unbindAll()
                        camera = cameraProvider.bindToLifecycle(
                            this,
                            CameraSelector.DEFAULT_BACK_CAMERA,
                            preview,
                            imageCapture,
                            imageAnalysis
                        )
                        camera?.cameraControl?.enableTorch(flashOn)
                    }
                },
                ContextCompat.getMainExecutor(this)
            )
        } catch (e: Exception) {
            // Only errors raised while building the use cases or adding the listener reach this
            // catch, and they end the activity with a toast.
            runSafely {
                e.printStackTrace()
                showToast(this@CaptureActivity, getString(AppResources.StringRes.captureError))
                finish()
            }
        }
    }

    /**
     * The camera path and the picker path both end here, with the URI put into the result intent's
     * data.
     */
    fun returnCapturedUri(uri: Uri) {
        val intent = Intent().apply {
            data = uri
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
