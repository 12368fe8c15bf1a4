/*
 * Runs MyBookmarksActivity against bookmarks seeded as tags on the test server. The bookmarks
 * feature is switched on by an override preference written before the application starts. Each
 * test registers and signs in the tag's owner, closes the sign-in screen, then builds the
 * bookmarks screen and waits for its RecyclerView to fill. The first test removes a bookmark
 * through the activity's callback and checks that the server's tag goes inactive. The second taps
 * a textbook row and checks the intent that the tap starts.
 */
package com.pelnenix.bookmark.mybookmarks

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.registry.ServiceLocator
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.MyStuff
import server.StudyServer
import server.Textbooks

/** The older bookmarks list, on its own intent (no place opens it), from the bookmarks that the replacement server holds. */
@RunWith(AndroidJUnit4::class)
@Config(application = MyBookmarksActivityTest.App::class)
class MyBookmarksActivityTest {

    /** Bookmarks on: the configuration library is made anew to read it. */
    class App : TestPelnenixStudyApp() {
        /**
         * Both steps come before super.onCreate, so the override is stored and the shared
         * component cleared by the time the application sets itself up.
         */
        override fun onCreate() {
            ServiceLocator.sharedComponent = null
            // commit writes synchronously, unlike apply, so the flag is stored before
            // super.onCreate runs.
            getSharedPreferences("com.pelnenix:override_config", Context.MODE_PRIVATE).edit()
                .putString("com_pelnenix_feature_bookmarks", """{"enabled":true}""").commit()
            super.onCreate()
        }
    }

    /**
     * The component is held on ServiceLocator rather than on the application. Clearing it after
     * each test makes the next test's application build its own.
     */
    @After
    fun forgetTheLibrary() {
        ServiceLocator.sharedComponent = null
    }

    @Test
    fun listsTheUsersBookmarksAndASwipeRemovesOneOnTheServer() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        app.server.questions += StudyServer.Question("q-m1", "Sums", "What is 5 + 5?", "10")
        app.server.myStuff.tags["t-m1"] = MyStuff.Tag("t-m1", 1, "marks@example.com", "q-m1", "question", "isBookmarkedFor")
        app.server.accounts.register("marks@example.com", "secret123")
        val auth = signIn("marks@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()

        val controller = Robolectric.buildActivity(MyBookmarksActivity::class.java, Intent(app, MyBookmarksActivity::class.java)).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.my_bookmarks_recycler_view)
        // One bookmark gives two items: the adapter also counts the "Questions" header. Both the
        // header text and the question text must be on screen before the test goes on.
        waitFor { list.adapter?.itemCount == 2 && shownTexts(activity.window.decorView).containsAll(listOf("Questions", "What is 5 + 5?")) }

        // The row swiped away: the server's tag ends, and the empty view replaces the list.
        activity.onBookmarkRemoved(1)
        // The removal reaches the server in the background, so the test polls until the tag's
        // active flag turns false.
        waitFor { app.server.myStuff.tags["t-m1"]?.active == false }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.my_bookmarks_empty_view).visibility)
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** A textbook solution's bookmark: listed under its book, chapter and problem; a tap opens its solution. */
    @Test
    fun aTextbookBookmarkOpensItsSolution() {
        val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()
        // The ids must line up. The tag below points at p1, the problem inside chapter ch1 of this
        // book, so the row can show the book, the chapter and the problem.
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), listOf(
            Textbooks.Chapter("ch1", "Limits", listOf(Textbooks.Problem("p1", "1.1", listOf("<p>Factor the numerator</p>"))))))
        app.server.myStuff.tags["t-m2"] = MyStuff.Tag("t-m2", 2, "tbsmarks@example.com", "p1", "problem", "isBookmarkedFor")
        app.server.accounts.register("tbsmarks@example.com", "secret123")
        val auth = signIn("tbsmarks@example.com", "secret123")
        waitFor { auth.get().isFinishing }
        auth.pause().stop().destroy()

        val controller = Robolectric.buildActivity(MyBookmarksActivity::class.java, Intent(app, MyBookmarksActivity::class.java)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.my_bookmarks_recycler_view)
        // This is a local function, so each call rescans the list's current children. The rows
        // appear only after the bookmarks finish loading.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Calculus" in shownTexts(it) }
        waitFor { row() != null }
        row()!!.performClick()
        // The click starts the activity at once, so the intent is read without waiting.
        val opened = shadowOf(controller.get()).nextStartedActivity
        assertEquals(SolutionsActivity::class.java.name, opened.component!!.className)
        // No fixed extra key is assumed: any extra whose value is p1 passes. On failure, the
        // message prints all the extras.
        assertTrue(opened.extras.toString(), opened.extras!!.keySet().any { opened.extras!!.get(it) == "p1" })
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
