/*
 * Drives the search screen's page before a query from start to end under Robolectric. A subscriber
 * signs in through the home screen, a solution is opened so its textbook is recorded, and a
 * question is added directly to the question service. The search activity then starts, and its
 * SearchRecentItemsFragment view is polled until both items show. The row helper finds each item's
 * list row so that its container can be clicked, and the started intents are checked. Each
 * activity is paused, stopped and destroyed before the next step begins.
 */
package com.pelnenix.searchv2

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import analytics.TbsAnalytics
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.viewsOf
import com.pelnenix.app.waitFor
import com.pelnenix.qna.TouchableWebView
import com.pelnenix.searchv2.main.ui.SearchActivity
import com.pelnenix.searchv2.main.ui.SearchRecentItemsFragment
import com.pelnenix.services.RecentQuestionsService.RecentQuestion
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import com.pelnenix.utils.IntentUtils
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/**
 * searchv2's page before a query (its own intent; no place of the built program opens it): the textbook whose solution
 * the user last viewed (SolutionsActivity records it in the recent textbooks, RecentTbsRepo) and a recently viewed
 * question (RecentQuestionsService), from RecentTbsAndQnaRepository; a tap opens them again.
 */
@RunWith(AndroidJUnit4::class)
class SearchRecentItemsTest {
    /**
     * The test application carries the in-process server, whose subscribers and books these tests
     * edit.
     */
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * Used to detect the moment a solution's HTML has been loaded into one of the screen's web
     * views.
     */
    private fun webViews(view: View) = viewsOf(view, TouchableWebView::class.java)

    /**
     * Searches depth first and returns the first ViewGroup that is a direct child of a
     * RecyclerView, i.e. a list row, with a shown text starting with text. It uses a prefix match,
     * so a title followed by more text still matches "Calculus". It returns null when no row
     * matches.
     */
    private fun row(list: View, text: String): View? = when {
        // A row is tested before its children, so the match is the whole row, under which the
        // container id is then looked up.
        list is ViewGroup && list.parent is RecyclerView && shownTexts(list).any { it.startsWith(text) } -> list
        // firstNotNullOfOrNull stops at the first child subtree that yields a row.
        list is ViewGroup -> (0 until list.childCount).firstNotNullOfOrNull { row(list.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theSolutionViewedLastAndARecentQuestionShowBeforeAQueryAndOpenAgain() {
        // The account is made a subscriber before openHome signs in with it; the home activity is
        // then torn down at once, and the signed-in state remains.
        app.server.subscribers += "recent@example.com"
        openHome("recent@example.com").pause().stop().destroy()
        // Runs tasks posted during the teardown before the next activity starts.
        ShadowLooper.idleMainLooper()
        // One chapter with one problem, whose single step is the HTML that the wait below looks
        // for.
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), listOf(
            Textbooks.Chapter("ch1", "Limits", listOf(Textbooks.Problem("p1", "1.1", listOf("<p>Factor the numerator</p>"))))))
        val book = BookData().apply { isbn13 = "9780131103627"; title = "Calculus" }
        val solutions = Robolectric.buildActivity(SolutionsActivity::class.java,
            IntentUtils.getTBSIntent(app, book, "ch1", "p1", TbsAnalytics.ViewedSource.TbsSearch)).setup()
        // The solution counts as viewed only once a web view has loaded data containing the step's
        // text.
        waitFor(20) { webViews(solutions.get().window.decorView).any { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("Factor the numerator") == true } }
        solutions.pause().stop().destroy()
        // A new service instance with its own EventBus; the wait below shows when the question has
        // been stored.
        val questions = RecentQuestionsService(app, EventBus())
        // The timestamp is the current time, so the question falls inside the period that recent
        // questions are kept.
        questions.addQuestions(listOf(RecentQuestion("q-7", "Biology", "What are the phases of mitosis?", 2, System.currentTimeMillis())))
        // addQuestions does not take effect at once, so the test polls for it.
        waitFor { questions.sortedQuestions.isNotEmpty() }

        // A plain intent with no extras opens the page shown before a query.
        val search = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup()
        // A lambda, so each use looks up the fragment's current view instead of one captured
        // before the data arrived.
        val page = { search.get().supportFragmentManager.fragments.filterIsInstance<SearchRecentItemsFragment>().first().requireView() }
        // The question is shown with a "Q: " prefix; waiting for it also lets the textbook load.
        waitFor { "Q: What are the phases of mitosis?" in shownTexts(page()) }
        // The book under its title (and edition), as the solutions screen recorded it.
        assertEquals(true, shownTexts(page()).any { it.startsWith("Calculus") })

        // The textbook row's click target is its tbs container, not the row itself.
        row(page(), "Calculus")!!.findViewById<View>(R.id.tbs_containerLinearLayout).performClick()
        // nextStartedActivity removes the intent it returns, so the next read sees only the
        // question's intent.
        val opened = shadowOf(search.get()).nextStartedActivity
        assertEquals(SolutionsActivity::class.java.name, opened.component!!.className)
        // The question row is clicked through its study container, and the intent it starts
        // carries the id as the "question_id" extra.
        row(page(), "Q: What are the phases of mitosis?")!!.findViewById<View>(R.id.study_containerLinearLayout).performClick()
        assertEquals("q-7", shadowOf(search.get()).nextStartedActivity.getStringExtra("question_id"))

        // The final idle runs whatever the teardown posted, before the next test starts.
        search.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
