/*
 * Drives the capture screen from the cast entry named Camera to the TV receiving a picture. Two
 * tests take the granted path, one capturing a photo and one picking a picture from the media
 * store; each hands the result back to the main screen, which must start the cast screen, whose
 * single recorded request must display an image/jpg. The third refuses the camera and expects the
 * screen to finish with its toast and no camera bind.
 */
package com.calbetix.rukutv

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import com.calbetix.rukutv.R
import com.calbetix.rukutv.feature.capture.CaptureActivity
import com.calbetix.rukutv.feature.cast.CastActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.StandIns

class CaptureTest : CastTest() {

    /**
     * Clicks and then runs the main looper, so work posted by the click is done before the next
     * assertion.
     */
    private fun Activity.tap(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun aCameraPhotoIsCastToTheTv() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        premium()
        useTv(ROKU)

        val main = tapCastEntry("Camera")
        val request = started<CaptureActivity>()!!
        val capture = open<CaptureActivity>(request)
        // Waits for the bind to appear under the CameraX tag, so the flash tap below is made on a
        // set-up camera.
        assertTrue(waitFor { StandIns.requests("CameraX").any { it.contains("bindToLifecycle") } })
        capture.tap(R.id.view_flash)
        // Checked without waiting: the torch request must already be recorded when tap's idle
        // returns.
        assertTrue(StandIns.requests("CameraX").contains("[CameraX] CameraControl.enableTorch(true)"))
        capture.tap(R.id.capture)
        assertTrue(waitFor { capture.isFinishing })
        val photo = shadowOf(capture).resultIntent.data!!
        assertEquals(Activity.RESULT_OK, shadowOf(capture).resultCode)

        // The main screen gets the result by hand, with the captured photo's Uri in a fresh
        // intent.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, Intent().setData(photo))
        val cast = started<CastActivity>()!!
        assertTrue(cast.getBooleanExtra(CastActivity.CAMERA_EXTRA_KEY, false))
        open<CastActivity>(cast)
        assertTrue(waitFor { played().isNotEmpty() })
        val shown = played().single()
        assertTrue(shown, shown.contains("MediaPlayer.displayImage(") && shown.contains("image/jpg"))
        // A non-empty fetch shows the photo's URL is actually served, not only named.
        assertTrue(fetch(urlOf(shown)).isNotEmpty())
    }

    @Test
    fun aPhotoPickedFromTheGalleryIsCast() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        premium()
        useTv(ROKU)
        val picked = addToMediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaFile("holiday.jpg"))

        val main = tapCastEntry("Camera")
        val request = started<CaptureActivity>()!!
        val capture = open<CaptureActivity>(request)
        capture.tap(R.id.view_photos)
        // Drains the activities started for result until the ACTION_GET_CONTENT one; first throws
        // if none was started.
        val pick = generateSequence { shadowOf(capture).nextStartedActivityForResult }
            .first { it.intent.action == Intent.ACTION_GET_CONTENT }
        assertEquals("image/*", pick.intent.type)
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertTrue(waitFor { capture.isFinishing })
        assertEquals(picked, shadowOf(capture).resultIntent.data)

        // This time the capture screen's own result code and intent are passed on unchanged.
        shadowOf(main).receiveResult(request, shadowOf(capture).resultCode, shadowOf(capture).resultIntent)
        openStarted<CastActivity>()
        assertTrue(waitFor { played().isNotEmpty() })
        val shown = played().single()
        assertTrue(shown, shown.contains("MediaPlayer.displayImage(") && shown.contains("image/jpg"))
    }

    @Test
    fun aRefusedCameraEndsTheScreenWithItsMessage() {
        val capture = open<CaptureActivity>(Intent(app, CaptureActivity::class.java))
        assertTrue(waitFor { shadowOf(capture).lastRequestedPermission != null })
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(capture).lastRequestedPermission.requestedPermissions.toList())
        // -1 is PackageManager.PERMISSION_DENIED.
        capture.onRequestPermissionsResult(CaptureActivity.REQUEST_CAMERA_PERMISSION, arrayOf(Manifest.permission.CAMERA), intArrayOf(-1))
        // The app's settings page, where the camera is still refused.
        val settings = shadowOf(capture).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        shadowOf(capture).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(capture.isFinishing)
        assertEquals(capture.getString(R.string.camera_permission_required), ShadowToast.getTextOfLatestToast())
        // The camera was never granted, so no bind request may have been recorded.
        assertTrue(StandIns.requests("CameraX").none { it.contains("bindToLifecycle") })
    }
}
