/*
 * Builds SolutionCommentsActivity from an intent that carries a parent id and step index 1. The
 * server holds two comments for that parent, one for step 1 and one for step 0, and only the
 * step-1 comment must be listed. A comment is then typed and sent. Both the list and the server's
 * stored list must show it appended, tagged with step 1.
 */
package com.pelnenix.tbs.screens

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.R
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.comments.CommentsActivity
import com.pelnenix.tbs.screens.solutionsComments.SolutionCommentsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.Textbooks

/** A solution step's comments (SolutionCommentsActivity, from its own intent): the step's comments that the server holds, and a posted one. */
@RunWith(AndroidJUnit4::class)
class SolutionCommentsTest {
    private val app = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun aStepsCommentsAreListedAndANewOneIsPosted() {
        openHome("comments@example.com").pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        // The third value of each Comment is its step: 'Why cancel?' is step 1 and 'Step one is
        // clear' is step 0, so with STEP_INDEX_KEY 1 only the first is listed.
        app.server.solutions.comments["solution-p1"] = mutableListOf(Textbooks.Comment("Ada", "Why cancel?", 1),
            Textbooks.Comment("Alan", "Step one is clear", 0))
        val intent = Intent(app, SolutionCommentsActivity::class.java).putExtra(CommentsActivity.PARENT_ID_KEY, "solution-p1")
            .putExtra(SolutionCommentsActivity.STEP_INDEX_KEY, 1)
        val page = Robolectric.buildActivity(SolutionCommentsActivity::class.java, intent).setup()
        val list = page.get().findViewById<ListView>(R.id.listview_comments)
        // Inflates each adapter position fresh and reads its comment text. A missing adapter
        // counts as zero items, so polling is possible before the list loads.
        fun texts() = (0 until (list.adapter?.count ?: 0)).map { list.adapter.getView(it, null, list) }
            .map { it.findViewById<TextView>(R.id.comment_text).text.toString() }
        waitFor(20) { texts().isNotEmpty() }
        assertEquals(listOf("Why cancel?"), texts())

        page.get().findViewById<EditText>(R.id.new_comment_text).setText("Because x - 1 is a common factor")
        page.get().findViewById<android.view.View>(R.id.btn_send_new_comment).performClick()
        // Two items means the sent comment joined the one step-1 comment already listed.
        waitFor(20) { texts().size == 2 }
        assertEquals(listOf("Why cancel?", "Because x - 1 is a common factor"), texts())
        // The stored comment has null where the others held a name, and step 1, which is the
        // intent's step index.
        assertEquals(Textbooks.Comment(null, "Because x - 1 is a common factor", 1), app.server.solutions.comments["solution-p1"]!!.last())
        page.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
