/*
 * Drives searchv2's SearchActivity from a plain intent: the search helper adds two questions and a
 * textbook to the test app's server, then submits the query through the SearchView. The tests poll
 * the RecyclerView of the solutions or books fragment for shown text and click rows. They read the
 * intent that the activity shadow recorded and build SearchShowMoreActivity from such an intent,
 * including across a recreate. One test binds SearchBookViewHolder twice with no activity at all,
 * to check that the second bind leaves none of the first book's optional values.
 */
package com.pelnenix.searchv2

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.qna_old.QNAWrapperActivity
import com.pelnenix.searchv2.common.SearchType
import com.pelnenix.searchv2.common.adapters.SearchBookViewHolder
import com.pelnenix.searchv2.common.network.BooksResultGQL
import com.pelnenix.searchv2.main.ui.SearchActivity
import com.pelnenix.searchv2.main.ui.SearchBooksFragment
import com.pelnenix.searchv2.main.ui.SearchSolutionsFragment
import com.pelnenix.searchv2.showmore.ui.SearchShowMoreActivity
import com.pelnenix.searchv2.showmore.ui.SearchShowMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/**
 * searchv2's text search, on its own intent (no place of the built program opens it): a query's solutions and books from
 * what the replacement server holds, a question result opening the older question page, and show more.
 */
@RunWith(AndroidJUnit4::class)
class SearchActivityTest {
    /**
     * A getter, so each use asks ApplicationProvider afresh instead of keeping the instance from
     * construction.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * The fixtures are added on every call, before the activity is built; setQuery with submit
     * true fires the query at once, as pressing search would.
     */
    private fun search(query: String): SearchActivity {
        app.server.questions += StudyServer.Question("q-2", "Cell division", "What are the phases of mitosis?", "Prophase, metaphase, anaphase, telophase")
        app.server.questions += StudyServer.Question("q-3", "Light reactions", "What does photosynthesis make from light?", "Sugar and oxygen")
        app.server.textbooks += StudyServer.Textbook("9780000000011", "Mitosis and the Cell", 2, listOf("A. Author"), "http://localhost/books/cell")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(app, SearchActivity::class.java)).setup().get()
        activity.findViewById<SearchView>(R.id.searchView).setQuery(query, true)
        return activity
    }

    /** The results list of the tab page of [page]'s class, once that page has its view. */
    private fun results(activity: SearchActivity, page: Class<*> = SearchSolutionsFragment::class.java): RecyclerView? =
        activity.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view?.findViewById(R.id.searchResultsRecyclerView)

    @Test
    fun aQuerysSolutionsAndBooksComeFromTheServerAndAQuestionOpensItsPage() {
        val activity = search("mitosis")
        // Only q-2 speaks of mitosis; q-3 is held too, so the next assert shows the list is
        // filtered by the query and does not simply list every held question.
        waitFor(100) { results(activity)?.let { "Q: What are the phases of mitosis?" in shownTexts(it) } == true }
        val solutions = results(activity)!!
        assertEquals(false, "Q: What does photosynthesis make from light?" in shownTexts(solutions))

        // Only the RecyclerView's attached children are searched, so the question row must be laid
        // out; first throws if it is not among them.
        val question = (0 until solutions.childCount).map { solutions.getChildAt(it) }
            .first { "Q: What are the phases of mitosis?" in shownTexts(it) }
        // The click goes to the row's study_containerLinearLayout, not the row itself; the
        // recorded intent must name QNAWrapperActivity and carry the question's id under
        // "question_id".
        question.findViewById<View>(R.id.study_containerLinearLayout).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(QNAWrapperActivity::class.java.name, opened.component!!.className)
        assertEquals("q-2", opened.getStringExtra("question_id"))

        // Tab index 1 brings up SearchBooksFragment, whose list must then show the held textbook's
        // title.
        activity.findViewById<TabLayout>(R.id.searchTabs).getTabAt(1)!!.select()
        waitFor(100) { results(activity, SearchBooksFragment::class.java)?.let { "Mitosis and the Cell" in shownTexts(it) } == true }
    }

    @Test
    fun showMoreListsTheQuerysResultsOnItsOwnScreen() {
        val activity = search("mitosis")
        // The "Show more" row appears in the solutions list once results are in, and its click
        // target is containerLinearLayout, unlike the question row's.
        waitFor(100) { results(activity)?.let { "Show more" in shownTexts(it) } == true }
        val solutions = results(activity)!!
        (0 until solutions.childCount).map { solutions.getChildAt(it) }.first { "Show more" in shownTexts(it) }
            .findViewById<View>(R.id.containerLinearLayout).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SearchShowMoreActivity::class.java.name, opened.component!!.className)

        // The recorded intent is handed on unchanged, so the query travels with it and the new
        // screen's header shows "Showing results for "mitosis"".
        val more = Robolectric.buildActivity(SearchShowMoreActivity::class.java, opened).setup().get()
        waitFor(100) { "Q: What are the phases of mitosis?" in shownTexts(more.window.decorView) }
        assertEquals(true, "Showing results for \"mitosis\"" in shownTexts(more.window.decorView))
    }

    @Test
    fun aBookRowBoundAgainShowsNoneOfThePreviousBooksValues() {
        // The holder is built on a bare RecyclerView with a layout manager and a no-op click
        // lambda, so no adapter or activity is involved.
        val row = SearchBookViewHolder(RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }) {}
        row.bind(BooksResultGQL("b-1", "Mitosis and the Cell", null, "9780000000011", null, listOf("A. Author"), 2, null, null))
        // This second bind has no edition, authors or ISBN, so the expected empty strings require
        // each bind to clear those fields rather than keep "2", the author or the first book's
        // ISBN.
        row.bind(BooksResultGQL("b-2", "Cell Notes", null, null, null, null, null, null, null))
        val texts = listOf(R.id.book_titleTextView, R.id.book_editionTextView, R.id.book_authorTextView, R.id.book_isbnTextView)
            .map { row.itemView.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Cell Notes", "", "", ""), texts)
    }

    /** A recreated show more screen (say, turned) keeps one list, with the results it had. */
    @Test
    fun showMoreKeepsOneListWhenItsScreenIsRecreated() {
        app.server.questions += StudyServer.Question("q-67-3", "Osmosis", "What drives osmosis across a membrane?", "Water potential")
        // Opened directly with "search_query" and "search_type" (SearchType.STUDY) as extras,
        // without going through SearchActivity.
        val more = Robolectric.buildActivity(SearchShowMoreActivity::class.java, Intent(app, SearchShowMoreActivity::class.java)
            .putExtra("search_query", "osmosis").putExtra("search_type", SearchType.STUDY)).setup()
        waitFor(100) { "Q: What drives osmosis across a membrane?" in shownTexts(more.get().window.decorView) }

        // recreate runs a full destroy and create; afterwards the restored fragment manager must
        // hold exactly one SearchShowMoreFragment, and the second wait checks that the list still
        // shows the question.
        more.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, more.get().supportFragmentManager.fragments.filterIsInstance<SearchShowMoreFragment>().size)
        waitFor(100) { "Q: What drives osmosis across a membrane?" in shownTexts(more.get().window.decorView) }
        more.pause().stop().destroy()
    }
}
