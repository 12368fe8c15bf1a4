package com.pelnenix.barcode_scanner

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.waitFor
import com.pelnenix.camera.barcode_scanner.ui.BarcodeScannerFragment
import com.pelnenix.camera.barcode_scanner.ui.ImageAnalysisResult
import com.pelnenix.tbs.screens.chapters.ChaptersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/**
 * The barcode scanner screen on its own intent (no built place opens it), hosting the camera's BarcodeScannerFragment. ML Kit's
 * decoder is native Android code that doesn't run on this JVM, so the scanned text is handed to the fragment's result as its
 * analyzer hands it on; the ISBN lookup then goes to the replacement server's textbook API.
 */
@RunWith(AndroidJUnit4::class)
class BarcodeScannerActivityTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    private fun open(): BarcodeScannerActivity {
        val intent = Intent(app, BarcodeScannerActivity::class.java)
            .putExtra("next_activity", BarcodeScannerActivity.NextActivityTarget.SolutionPlayer.ordinal)
        return Robolectric.buildActivity(BarcodeScannerActivity::class.java, intent).setup().get()
    }

    private fun scan(activity: BarcodeScannerActivity, code: String) {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.barcodeScannerFragmentContainer) as BarcodeScannerFragment
        ImageAnalysisResult(fragment).success(code)
    }

    @Test
    fun aScannedIsbnOpensThatBooksChapters() {
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"),
            listOf(Textbooks.Chapter("ch1", "Limits", emptyList())))
        val activity = open()
        scan(activity, "9780131103627")

        // Before it, the fragment asked for the camera permission (an intent without a component).
        var opened: Intent? = null
        waitFor { opened = shadowOf(activity).nextStartedActivity ?: opened; opened?.component != null }
        assertEquals(ChaptersActivity::class.java.name, opened!!.component!!.className)
        assertEquals("9780131103627", opened!!.getStringExtra("isbn13"))
        assertTrue(activity.isFinishing)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anIsbnTheServerDoesNotHoldShowsNoBookFoundAndItsOkClosesTheScanner() {
        val activity = open()
        scan(activity, "9780000000002")

        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.books_scan_no_books_found_text),
            dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
