/*
 * The test puts one question on the test app's study server, opens the search activity and types a
 * query into the action bar's search view. It waits until a list on screen carries a search
 * adapter with rows, then checks that those rows hold exactly that question. It binds the first
 * row by hand, taps it, and checks that the started intent opens the question page with the
 * question's id. At the end it removes the question from the shared server and ends the activity,
 * so later tests do not see either.
 */
package com.pelnenix.qna.questions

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
import com.pelnenix.qna.answers.QuestionAndAnswersActivity
import com.pelnenix.qna_old.search.models.QuestionInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The older question search (qna.questions.SearchQuestionsActivity), opened by its own intent (no place opens it). */
@RunWith(AndroidJUnit4::class)
class SearchQuestionsActivityTest {
    /**
     * The Robolectric application, typed as the test app whose server field holds the data that
     * the screens load.
     */
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * Collects the RecyclerViews found under a view, since the test does not know which list shows
     * the results.
     */
    private fun lists(view: View) = viewsOf(view, RecyclerView::class.java)

    /** A search finds the server's question by its words and shows its text; a tap opens it on the older question page. */
    @Test
    fun theQuestionSearchListsTheServersMatchingQuestionAndATapOpensIt() {
        val held = StudyServer.Question("sq-speed-1", "Physics", "What is the speed of light in a vacuum?", "<p>c</p>")
        app.server.questions += held
        val controller = Robolectric.buildActivity(SearchQuestionsActivity::class.java).setup()
        val activity = controller.get()

        // Passing false leaves the query unsubmitted, so the test relies on the screen reacting to
        // the text change alone.
        activity.supportActionBar!!.customView.findViewById<SearchView>(R.id.actionbar_searchView).setQuery("speed light", false)
        // Returns null until a search adapter with at least one row exists, because lists that are
        // empty or unrelated may be on screen first.
        fun results() = lists(activity.window.decorView).mapNotNull { it.adapter as? SearchQuestionsAdapter }.firstOrNull { it.itemCount > 0 }
        waitFor { results() != null }
        val adapter = results()!!
        assertEquals(listOf(held.uuid), (0 until adapter.itemCount).map { (adapter.getItem(it) as QuestionInfo).id })

        val parent = lists(activity.window.decorView).first { it.adapter === adapter }
        // The holder is created and bound directly with the real list as parent, so the row's
        // views exist without a layout pass.
        val row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(row, 0)
        assertEquals(held.question, row.itemView.findViewById<TextView>(R.id.ctv_qna_search_result_text).text.toString())
        row.itemView.performClick()
        // Takes the intent that Robolectric recorded when the click started an activity.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(QuestionAndAnswersActivity::class.java.name, opened.component!!.className)
        assertEquals(held.uuid, opened.getStringExtra("question_id"))

        app.server.questions -= held
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
