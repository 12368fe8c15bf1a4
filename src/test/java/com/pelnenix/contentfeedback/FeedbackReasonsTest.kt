/*
 * Exercises the older feedback flow against the test app's server. A ContentFeedbackView row is
 * inflated in a plain host activity, and its thumbs-down starts FeedbackReasonsActivity. The
 * chosen reason and comment are then posted as a review. The offered reasons are added to the
 * shared server first and removed at the end.
 */
package com.pelnenix.contentfeedback

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity
import com.pelnenix.contentfeedback.views.ContentFeedbackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Questions

/** The older content feedback's reasons screen, opened by a rating row's thumbs down. */
@RunWith(AndroidJUnit4::class)
class FeedbackReasonsTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /**
     * A thumbs down on an answer's rating row opens the reasons the server offers for answers; the one picked, with a comment, is
     * posted as the user's dislike.
     */
    @Test
    fun theReasonPickedForADislikedAnswerIsPostedWithItsComment() {
        // Reason 53 carries an extra "SOLUTION" argument. Only 51 and 52 are listed below, so it
        // is not offered for an answer.
        val offered = listOf(Questions.ReviewReason(51, "The answer is wrong"), Questions.ReviewReason(52, "Other"),
            Questions.ReviewReason(53, "The steps are unclear", "SOLUTION"))
        app.server.qna.reviewReasons += offered
        // The home is opened for this email and torn down at once; the posted review carries this
        // email.
        openHome("feedback@example.com").pause().stop().destroy()

        // A bare Activity hosts the row so its click can be captured as a started intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        val row = LayoutInflater.from(host.get()).inflate(com.pelnenix.R.layout.tbs_solution_feedback_cell, null) as ContentFeedbackView
        // The entity type and id set here become the review's "ANSWER" type and "answer-7" content
        // id.
        row.setEntity(Enums.EntityType.Answer, "answer-7", emptyMap())
        row.findViewById<View>(com.pelnenix.R.id.feedback_thumbs_down).performClick()
        // The captured intent is reused to launch the reasons screen, so its extras reach
        // FeedbackReasonsActivity unchanged.
        val intent = shadowOf(host.get()).nextStartedActivity
        assertEquals(FeedbackReasonsActivity::class.java.name, intent.component?.className)
        host.pause().stop().destroy()
        val screen = Robolectric.buildActivity(FeedbackReasonsActivity::class.java, intent).setup()
        val list = screen.get().findViewById<ListView>(com.pelnenix.R.id.reasons_list)
        // The reasons arrive after the screen opens; the adapter is set once they do.
        waitFor { list.adapter != null }
        // Each row is built with getView for its position so its text can be read.
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        assertEquals(listOf("The answer is wrong", "Other"), rows.map { it.findViewById<TextView>(com.pelnenix.R.id.feedbackText).text.toString() })

        val submit = screen.get().findViewById<TextView>(com.pelnenix.R.id.submitButton)
        // Submit stays disabled until a reason is picked.
        assertTrue(!submit.isEnabled)
        // Picking position 0 selects reason 51.
        list.performItemClick(rows[0], 0, 0)
        assertTrue(submit.isEnabled)
        screen.get().findViewById<EditText>(com.pelnenix.R.id.feedback_comment).setText("Step 2 is off")
        submit.performClick()

        waitFor { app.server.qna.reviews.any { it.contentId == "answer-7" } }
        // The review records the content id, type "ANSWER", the user's email, "DISLIKE", reason id
        // 51 and the comment.
        assertEquals(Questions.Review("answer-7", "ANSWER", "feedback@example.com", "DISLIKE", 51, "Step 2 is off"),
            app.server.qna.reviews.single { it.contentId == "answer-7" })
        screen.pause().stop().destroy()
        // The server is the test run's: the next tests' questions offer their own reasons.
        app.server.qna.reviewReasons -= offered
        ShadowLooper.idleMainLooper()
    }
}
