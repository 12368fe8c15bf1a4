package com.pelnenix.bookscanner

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import com.pelnenix.bookscanner.camera.StillCamera
import com.pelnenix.tbs.screens.chapters.ChaptersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/**
 * The older book scanner (bookscanner.CameraActivity, its own intent): the camera (a stand-in) sees a picture of a
 * book's EAN-13 barcode, the scanner decodes it and looks the book up on the textbook API; the book found opens on its
 * solutions, an unknown code shows "not found", whose OK closes the scanner.
 */
@RunWith(AndroidJUnit4::class)
class CameraActivityTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** A picture of [code]'s barcode, black bars on a white field. */
    private fun barcode(code: String): Bitmap {
        val bars = EAN13Writer().encode(code, BarcodeFormat.EAN_13, 380, 120)
        return Bitmap.createBitmap(bars.width, bars.height, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until width) for (y in 0 until height) setPixel(x, y, if (bars.get(x, y)) Color.BLACK else Color.WHITE)
        }
    }

    private fun scanner() = Robolectric.buildActivity(CameraActivity::class.java, Intent(app, CameraActivity::class.java)
        .putExtra(CameraActivity.KEY_NEXT_ACTIVITY, CameraActivity.ScanResultActivity.SolutionPlayer.ordinal)).setup()

    @After
    fun lookAway() = StillCamera.show(null)

    @Test
    fun aBooksBarcodeOpensTheBookOnItsSolutions() {
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), emptyList())
        val scanner = scanner()
        StillCamera.show(barcode("9780131103627"))
        waitFor { scanner.get().isFinishing }
        val opened = shadowOf(scanner.get()).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, opened.component!!.className)
        assertEquals("9780131103627", opened.getStringExtra("isbn13"))
        scanner.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aCodeNoBookHasShowsNotFoundAndOkClosesTheScanner() {
        val scanner = scanner()
        StillCamera.show(barcode("9780000000026"))
        // The lookup's progress dialog is an AlertDialog too: wait for the "not found" one that replaces it.
        val notFound = { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it !is ProgressDialog && it.isShowing } }
        waitFor { notFound() != null }
        assertEquals(false, scanner.get().isFinishing)
        notFound()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { scanner.get().isFinishing }
        scanner.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
