/*
 * Drives one flow from end to end under Robolectric. The replacement server gets a subscriber and
 * a book with one chapter holding one two-step problem. The Books search row is clicked, and the
 * intent it asked for is used to build ChaptersActivity. Clicking that screen's one chapter gives
 * the intent for SolutionsActivity. Each hop reads the next intent from the current activity's
 * shadow, so the screens are built by hand in order. The flow ends when a web view has loaded the
 * first step's HTML inside the step template.
 */
package com.pelnenix.tbs.screens

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.viewsOf
import com.pelnenix.app.waitFor
import com.pelnenix.feature.search.api.BESearchTab
import com.pelnenix.feature.search.impl.core.base.ui.SearchHostWrapperActivity
import com.pelnenix.qna.TouchableWebView
import com.pelnenix.tbs.screens.chapters.ChaptersActivity
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import com.pelnenix.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import search.bottomsheet.SearchIntentFactoryImpl
import server.StudyServer
import server.Textbooks

/**
 * A textbook with solutions, from the search screen's Books tab: its chapters (ChaptersActivity), then a chapter's
 * problem with its solution's steps (SolutionsActivity), from what the replacement server holds.
 */
@RunWith(AndroidJUnit4::class)
class ChaptersAndSolutionsTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * Collects the TouchableWebView descendants of the view, which is the kind of view the
     * solution steps are checked in.
     */
    private fun webViews(view: View) = viewsOf(view, TouchableWebView::class.java)

    /**
     * Depth-first search for the result row that shows the text. A row counts when it is a
     * ViewGroup whose direct parent is the RecyclerView and whose shown texts include the text. It
     * returns null when no row matches, so it can be polled while results load. For example, with
     * 'Calculus' it descends from bookResultsRV and stops at the first child row that contains
     * that title.
     */
    private fun row(list: View, text: String): View? = when {
        list is ViewGroup && list.parent is RecyclerView && text in shownTexts(list) -> list
        list is ViewGroup -> (0 until list.childCount).firstNotNullOfOrNull { row(list.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun aBookResultOpensItsChaptersAndAChaptersProblemWithItsSteps() {
        // The email is a subscriber before the home screen runs for it, so the steps are served.
        // In SolutionFullScreenTest, no subscriber gets only 'Try again'.
        app.server.subscribers += "tbs@example.com"
        openHome("tbs@example.com").pause().stop().destroy()
        // Runs the main looper's pending tasks, so work posted by the torn-down home screen
        // finishes before the next screen is built.
        ShadowLooper.idleMainLooper()
        // The same ISBN goes into two server stores: the solutions books hold the chapters and the
        // step HTML, and the textbooks list is what the Books search finds.
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), listOf(
            Textbooks.Chapter("ch1", "Limits", listOf(Textbooks.Problem("p1", "1.1", listOf("<p>Factor the numerator</p>", "<p>Cancel x - 1</p>"))))))
        app.server.textbooks += StudyServer.Textbook("9780131103627", "Calculus", 3, listOf("A. Author"), "/books/calculus")

        // Opens search straight on the Books tab with the query 'Calculus'.
        val search = Robolectric.buildActivity(SearchHostWrapperActivity::class.java,
            SearchIntentFactoryImpl().createIntent(app, false, "Calculus", null, BESearchTab.BOOKS, null)).setup()
        val results = search.get().window.decorView.findViewById<RecyclerView>(R.id.bookResultsRV)
        waitFor { row(results, "Calculus") != null }
        row(results, "Calculus")!!.performClick()
        // nextStartedActivity returns the intent that the click asked to start without starting
        // it, so ChaptersActivity is built from it below.
        val chaptersIntent = shadowOf(search.get()).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, chaptersIntent.component!!.className)

        val chapters = Robolectric.buildActivity(ChaptersActivity::class.java, chaptersIntent).setup()
        val list = chapters.get().findViewById<ListView>(R.id.listView)
        // One chapter was stored, so once loading is done the adapter count settles at 1.
        waitFor { list.isShown && list.adapter?.count == 1 }
        // The assertion message is the full list of shown texts, so a missing ISBN line shows what
        // was on screen instead.
        assertTrue(shownTexts(chapters.get().window.decorView).toString(), "ISBN13:9780131103627" in shownTexts(chapters.get().window.decorView))
        // Clicks position 0, the only chapter ('Limits'), with a freshly made row view.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val solutionsIntent = shadowOf(chapters.get()).nextStartedActivity
        assertEquals(SolutionsActivity::class.java.name, solutionsIntent.component!!.className)

        val solutions = Robolectric.buildActivity(SolutionsActivity::class.java, solutionsIntent).setup()
        val window = solutions.get().window.decorView
        // The step's HTML itself, in the step template.
        val step = String.format(Utils.getStepHtmlTemplates(), "<p>Factor the numerator</p>")
        // Exact equality means the first step's HTML reached a web view unaltered, inside the
        // template.
        waitFor(20) { webViews(window).any { shadowOf(it).lastLoadDataWithBaseURL?.data == step } }

        // Tears down the three controllers, newest first, then drains the looper so nothing posted
        // runs later.
        for (controller in listOf(solutions, chapters, search)) controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
