package com.pelnenix.feature.bookpicker.screens

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.camera.barcode_scanner.ui.BarcodeScannerFragment
import com.pelnenix.camera.barcode_scanner.ui.ImageAnalysisResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The book picker's barcode scanner host on its own intent, with the camera's BarcodeScannerFragment in it: the scanned ISBN-13
 * goes back to the picker (ML Kit's native decoder doesn't run on this JVM: the fragment's result gets the scanned text).
 */
@RunWith(AndroidJUnit4::class)
class BarcodeScannerWrapperActivityTest {

    @Test
    fun aScannedIsbnGoesBackToThePicker() {
        val controller = Robolectric.buildActivity(BarcodeScannerWrapperActivity::class.java).setup()
        val activity = controller.get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.bp_barcode_scanner_container) as BarcodeScannerFragment

        ImageAnalysisResult(fragment).success("9780131103627")

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("9780131103627", shadowOf(activity).resultIntent.getStringExtra(BarcodeScannerWrapperActivity.EXTRA_ISBN))
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
