package com.pelnenix.search

import android.app.Activity
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.viewsOf
import com.pelnenix.app.waitFor
import com.pelnenix.qna.questions.SearchQuestionsAdapter
import com.pelnenix.qna_old.search.models.QuestionInfo
import com.pelnenix.search.models.SearchType
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.tbs.search.adapters.SearchBooksAdapter
import com.pelnenix.tbs.search.adapters.SearchSolutionsAdapter
import com.pelnenix.utils.ActivityUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StudyServer
import server.Textbooks

/**
 * The unified search (AppInjector era), opened as ActivityUtils.startSearchActivity opens it (the older home's search
 * box): it shows the requested tab, and that tab's search lists what the replacement server holds.
 */
@RunWith(AndroidJUnit4::class)
class UnifiedSearchActivityTest {
    /**
     * A plain val: the application is fetched once per test class instance, and JUnit makes a new
     * instance for each test method.
     */
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * The search screen can hold several lists at once, so callers keep only the one whose adapter
     * has the wanted type and at least one item.
     */
    private fun lists(view: View) = viewsOf(view, RecyclerView::class.java)

    @Test
    fun startSearchActivityOpensTheBooksTabWhoseQueryListsTheServersBook() {
        app.server.solutions.books["9780131103640"] = Textbooks.Book("9780131103640", "Calculus Unified", 3, listOf("A. Author"), emptyList())
        try {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
            ActivityUtils.startSearchActivity(caller, SearchType.EBOOKS)
            // nextStartedActivity takes the intent that the caller's shadow recorded, so the test
            // sees exactly what startSearchActivity built without anything being launched.
            val opened = shadowOf(caller).nextStartedActivity
            assertEquals(UnifiedSearchActivity::class.java.name, opened.component!!.className)

            // The built intent already carries the EBOOKS tab choice; the action and query are
            // added to that same intent, so the activity opens on that tab and also runs a search.
            opened.action = Intent.ACTION_SEARCH
            opened.putExtra(SearchManager.QUERY, "calculus unif")
            val controller = Robolectric.buildActivity(UnifiedSearchActivity::class.java, opened).setup()
            val activity = controller.get()
            assertEquals(SearchType.EBOOKS.tabIndex, activity.findViewById<ViewPager>(R.id.unified_search_viewpager).currentItem)

            // A local function rather than a value, so each poll of waitFor looks again: the
            // adapter fills only after the tab's page is laid out and its search answers.
            fun results() = lists(activity.window.decorView).mapNotNull { it.adapter as? SearchBooksAdapter }.firstOrNull { it.itemCount > 0 }
            waitFor { results() != null }
            val adapter = results()!!
            assertEquals(listOf("9780131103640"), (0 until adapter.itemCount).map { (adapter.getItem(it) as BookData).isbn13 })

            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            app.server.solutions.books.remove("9780131103640")
        }
    }

    @Test
    fun aDeepLinksPathPicksTheQuestionsTabAndItsQuerySearchesTheServersQuestions() {
        val question = StudyServer.Question("q-unified-1", "Cytokinesis", "What happens during cytokinesis unified?", "The cell splits")
        app.server.questions += question
        try {
            // The "qna" path segment picks the tab and the query parameter gives the search text;
            // "%20" decodes to a space, so the search is "cytokinesis unified", which the held
            // question's text contains.
            val link = Intent(app, UnifiedSearchActivity::class.java).setData(Uri.parse("pelnenix://search/qna?query=cytokinesis%20unified"))
            val controller = Robolectric.buildActivity(UnifiedSearchActivity::class.java, link).setup()
            val activity = controller.get()
            assertEquals(SearchType.QNA.tabIndex, activity.findViewById<ViewPager>(R.id.unified_search_viewpager).currentItem)

            fun results() = lists(activity.window.decorView).mapNotNull { it.adapter as? SearchQuestionsAdapter }.firstOrNull { it.itemCount > 0 }
            waitFor { results() != null }
            val adapter = results()!!
            assertEquals("q-unified-1", (adapter.getItem(0) as QuestionInfo).id)

            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            // Takes the added question off the server again even when an assert above failed.
            app.server.questions -= question
        }
    }

    @Test
    fun withoutATypeItOpensOnTheSolutionsTabWhoseSearchListsTheServersBook() {
        app.server.solutions.books["9780131103657"] = Textbooks.Book("9780131103657", "Geometry Unified", 2, listOf("C. Author"), emptyList())
        try {
            val search = Intent(app, UnifiedSearchActivity::class.java).setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "geometry unif")
            val controller = Robolectric.buildActivity(UnifiedSearchActivity::class.java, search).setup()
            val activity = controller.get()
            // With neither a type extra nor a link path the activity opens on the TBS tab, so here
            // the results come through SearchSolutionsAdapter rather than SearchBooksAdapter.
            assertEquals(SearchType.TBS.tabIndex, activity.findViewById<ViewPager>(R.id.unified_search_viewpager).currentItem)

            fun results() = lists(activity.window.decorView).mapNotNull { it.adapter as? SearchSolutionsAdapter }.firstOrNull { it.itemCount > 0 }
            waitFor { results() != null }
            assertEquals("9780131103657", (results()!!.getItem(0) as BookData).isbn13)

            controller.pause().stop().destroy()
            ShadowLooper.idleMainLooper()
        } finally {
            app.server.solutions.books.remove("9780131103657")
        }
    }
}
