/*
 * Drives SearchBooksActivity and SearchSolutionsActivity, each built with no extras. A query is
 * set on the action bar's SearchView, then the first RecyclerView whose adapter of the expected
 * type has items is polled for. Matching is checked through the adapter's items: the query 'calc'
 * keeps 'Calculus' and drops 'Algorithms'. Row 0 is then created and bound by hand, clicked, and
 * the intent it asked for is checked. Books give a view intent with the ISBN; solutions give
 * ChaptersActivity with an isbn13 extra.
 */
package com.pelnenix.tbs.search

import android.content.Intent
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.viewsOf
import com.pelnenix.app.waitFor
import com.pelnenix.tbs.models.local.BookData
import com.pelnenix.tbs.screens.chapters.ChaptersActivity
import com.pelnenix.tbs.search.adapters.SearchBooksAdapter
import com.pelnenix.tbs.search.adapters.SearchSolutionsAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/**
 * The older textbook search screens, on their own intents (no place opens them), over the books that the replacement
 * server holds.
 */
@RunWith(AndroidJUnit4::class)
class OlderTextbookSearchTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * Returns every RecyclerView descendant of the view, whatever its adapter.
     */
    private fun lists(view: View) = viewsOf(view, RecyclerView::class.java)

    @Test
    fun theBookSearchListsTheServersMatchingBooksAndATapOpensTheBooksLink() {
        // Two books are stored and only one matches the query below. Chapters are left empty
        // because no chapter is opened.
        app.server.solutions.books["9780131103627"] = Textbooks.Book("9780131103627", "Calculus", 3, listOf("A. Author"), emptyList())
        app.server.solutions.books["9780262033848"] = Textbooks.Book("9780262033848", "Algorithms", 3, listOf("B. Author"), emptyList())
        val controller = Robolectric.buildActivity(SearchBooksActivity::class.java).setup()
        val activity = controller.get()

        // setQuery with false sets the text without submitting, so the results come from the query
        // text changing.
        activity.supportActionBar!!.customView.findViewById<SearchView>(R.id.actionbar_searchView).setQuery("calc", false)
        // Null until an adapter of that type has items, so it can be polled.
        fun results() = lists(activity.window.decorView).mapNotNull { it.adapter as? SearchBooksAdapter }.firstOrNull { it.itemCount > 0 }
        waitFor { results() != null }
        val adapter = results()!!
        assertEquals(listOf("9780131103627"), (0 until adapter.itemCount).map { (adapter.getItem(it) as BookData).isbn13 })

        // The RecyclerView that owns the adapter, used as the parent when inflating a row.
        val parent = lists(activity.window.decorView).first { it.adapter === adapter }
        // Creates and binds row 0 directly, so the check does not depend on which children have
        // been laid out.
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        assertEquals("ISBN13: 9780131103627", row.itemView.findViewById<TextView>(R.id.book_data_isbn_tv).text.toString())
        row.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened link carries the ISBN as its isbn13 query parameter.
        assertEquals("9780131103627", opened.data!!.getQueryParameter("isbn13"))

        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The solutions search (tbs.search.SearchSolutionsActivity) finds the server's book by its title; a tap opens its chapters. */
    @Test
    fun theSolutionsSearchListsTheServersMatchingBookAndATapOpensItsChapters() {
        // Only 'Thermodynamics' is stored here, so 'thermo' must yield exactly this book.
        app.server.solutions.books["9780471433347"] = Textbooks.Book("9780471433347", "Thermodynamics", 2, listOf("C. Author"), emptyList())
        val controller = Robolectric.buildActivity(SearchSolutionsActivity::class.java).setup()
        val activity = controller.get()

        activity.supportActionBar!!.customView.findViewById<SearchView>(R.id.actionbar_searchView).setQuery("thermo", false)
        fun results() = lists(activity.window.decorView).mapNotNull { it.adapter as? SearchSolutionsAdapter }.firstOrNull { it.itemCount > 0 }
        waitFor { results() != null }
        val adapter = results()!!
        assertEquals(listOf("9780471433347"), (0 until adapter.itemCount).map { (adapter.getItem(it) as BookData).isbn13 })

        val parent = lists(activity.window.decorView).first { it.adapter === adapter }
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        assertEquals("ISBN13: 9780471433347", row.itemView.findViewById<TextView>(R.id.book_data_isbn_tv).text.toString())
        row.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ChaptersActivity::class.java.name, opened.component!!.className)
        // The chapters screen gets the ISBN as the string extra isbn13.
        assertEquals("9780471433347", opened.getStringExtra("isbn13"))

        // Removes the book this case added.
        app.server.solutions.books.remove("9780471433347")
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
