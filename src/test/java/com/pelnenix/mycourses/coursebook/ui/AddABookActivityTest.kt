/*
 * Drives the add-a-book screen opened directly by intent with AddABookParams, for a user whom
 * setup registers, signs in and gives course c1, with one textbook in the server's catalog. One
 * test types an EAN and adds it. The other returns a scan result for a book the server lacks. Both
 * confirm through the dialog fragment's positive button. A confirmed known book is recorded on the
 * server under the course's variant, and the screen finishes with the resulting CourseBook. An
 * unknown one shows the failure toast, records nothing and leaves the screen open.
 */
package com.pelnenix.mycourses.coursebook.ui

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.bookpicker.screens.BarcodeScannerWrapperActivity
import com.pelnenix.mycourses.coursebook.data.CourseBook
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.CourseBooks
import server.StudyServer

/**
 * Adding a book to a course on the screen's own intent (no built screen opens it): the book picker hands on the EAN that the
 * user entered or scanned, the user confirms, and the replacement server adds the book to the signed-in user's course.
 */
@RunWith(AndroidJUnit4::class)
class AddABookActivityTest {
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Before
    fun signedInWithACourse() {
        app.server.accounts.register("books@example.com", "secret123")
        val auth = signIn("books@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()
        app.server.courses.added["books@example.com"] = mutableListOf("c1")
        // This EAN is the one the first test enters; the second test scans a different one, absent
        // from the catalog.
        app.server.textbooks += StudyServer.Textbook("9780131103627", "The C Programming Language", 2, listOf("Kernighan"), "/c")
        // The test run's server is shared: another test may have given this book solutions.
        app.server.solutions.books.remove("9780131103627")
    }

    private fun open(params: AddABookParams): ActivityController<AddABookActivity> = Robolectric.buildActivity(
        AddABookActivity::class.java, Intent(app, AddABookActivity::class.java).putExtra(AddABookActivity.EXTRA_PAYLOAD, params)).setup()

    /**
     * Idles so the confirmation dialog fragment is added, then finds it by tag and presses
     * positive through its dialog interface rather than a view click.
     */
    private fun confirm(activity: AddABookActivity) {
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("PelnenixDialogFragment") as PelnenixDialogFragment
        dialog.dialogInterface.onButtonPositiveClicked()
    }

    @Test
    fun anEnteredBookConfirmedIsAddedToTheCourseUnderItsVariant() {
        // The params carry the variant Calc-V1, which the server's record must carry too.
        val controller = open(AddABookParams("course_dashboard", "c1", "Calc-V1", true, "Calculus I"))
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.bookPickerEan).setText("9780131103627")
        activity.findViewById<android.view.View>(R.id.bookPickerAdd).performClick()
        confirm(activity)

        waitFor { activity.isFinishing }
        assertEquals(listOf(CourseBooks.Added("c1", "9780131103627", "Calc-V1")), app.server.courseBooks.added["books@example.com"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val book = shadowOf(activity).resultIntent.getParcelableExtra<CourseBook>(AddABookActivity.EXTRA_COURSE_BOOK)!!
        // The result book has the server's title and hasTbs false; setup removed this ISBN from
        // the server's solutions.
        assertEquals("The C Programming Language" to false, book.name to book.hasTbs)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aScannedBookTheServerLacksIsNotAddedAndTheScreenStays() {
        val controller = open(AddABookParams("course_dashboard", "c1", "", false, "Calculus I"))
        val activity = controller.get()
        activity.findViewById<android.view.View>(R.id.bookPickerScan).performClick()
        // The scan button starts the scanner for a result; the test delivers that result itself
        // with an ISBN extra.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BarcodeScannerWrapperActivity::class.java.name, scan.intent.component?.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra(BarcodeScannerWrapperActivity.EXTRA_ISBN, "9780000000002"))
        confirm(activity)

        // The failure toast marks the refused add, and the screen must not finish.
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.add_book_failed) }
        assertFalse(activity.isFinishing)
        // The user has no entry at all, not even an empty list.
        assertEquals(null, app.server.courseBooks.added["books@example.com"])
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
