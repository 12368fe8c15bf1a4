package com.pelnenix.camera.imagepicker

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.camera.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The camera screen (ImagePickerActivity opening CameraXFragment), as CameraRouteHandler opens it. */
@RunWith(AndroidJUnit4::class)
class CameraScreenTest {

    @Test
    fun bottomBarTakesTheTapAndThePermissionRationaleWaitsForADenial() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImagePickerActivity::class.java)
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val root = controller.get().window.decorView

        // CameraXFragment shows cameraPermissionsContainer only when the permission is denied.
        assertFalse(root.findViewById<View>(R.id.cameraPermissionsTitleTextView).isShown)
        // The shutter is there, and a finger put down on the gallery button (wired at once; the
        // shutter only once the camera runs) reaches it.
        assertTrue(root.findViewById<View>(R.id.captureButton).width > 0)
        val button = root.findViewById<View>(R.id.galleryButton)
        fingerDown(root, button)
        assertTrue(button.isPressed)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The testing variant's first-time balloon: closing it asks for the camera, as the screen without it does at once. */
    @Test
    fun closingTheFirstTimeBalloonAsksForTheCamera() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImagePickerActivity::class.java)
            .putExtra(IS_TESTING_VARIANT, true)
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val root = controller.get().window.decorView
        assertTrue(root.findViewById<View>(R.id.firstTimePopup).isShown)

        root.findViewById<View>(R.id.close_popup_button).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(root.findViewById<View>(R.id.firstTimePopup).isShown)
        assertEquals(listOf(Manifest.permission.CAMERA),
            shadowOf(controller.get()).lastRequestedPermission?.requestedPermissions?.toList())
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun cropScreenDoneTakesTheTap() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ImagePickerActivity::class.java)
        val controller = Robolectric.buildActivity(ImagePickerActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper()
        val picker = controller.get().supportFragmentManager.findFragmentById(R.id.container) as ImagePickerFragment
        // The camera's saved photo goes on to the crop screen.
        picker.onImageSaved(android.net.Uri.parse("file:///photo.jpg"), false)
        ShadowLooper.idleMainLooper()
        val root = controller.get().window.decorView

        val done = root.findViewById<View>(R.id.done_button)
        assertTrue(done.isShown && done.width > 0)
        fingerDown(root, done)
        assertTrue(done.isPressed)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** A finger put down on the middle of [view], through the window's touch dispatch. */
    private fun fingerDown(root: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
            at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
    }
}
