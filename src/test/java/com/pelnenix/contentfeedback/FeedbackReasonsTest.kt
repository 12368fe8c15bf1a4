package com.pelnenix.contentfeedback

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.contentfeedback.activities.FeedbackReasonsActivity
import com.pelnenix.contentfeedback.objects.UserFeedback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import server.Questions

/** The older content feedback's reasons screen, opened from its own intent for a disliked answer. */
@RunWith(AndroidJUnit4::class)
class FeedbackReasonsTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** It lists the reasons the server offers for answers; the one picked, with a comment, is posted as the user's dislike. */
    @Test
    fun theReasonPickedForADislikedAnswerIsPostedWithItsComment() {
        app.server.qna.reviewReasons += listOf(Questions.ReviewReason(51, "The answer is wrong"), Questions.ReviewReason(52, "Other"),
            Questions.ReviewReason(53, "The steps are unclear", "SOLUTION"))
        openHome("feedback@example.com").pause().stop().destroy()

        val disliked = UserFeedback(Enums.EntityType.Answer, "answer-7", Enums.FeedbackType.LikeDislike, Enums.LikeDislikeType.Dislike.strValue)
        val intent = Intent(app, FeedbackReasonsActivity::class.java).putExtra(FeedbackReasonsActivity.EXTRA_USER_FEEDBACK, disliked)
        val screen = Robolectric.buildActivity(FeedbackReasonsActivity::class.java, intent).setup()
        val list = screen.get().findViewById<ListView>(com.pelnenix.R.id.reasons_list)
        waitFor { list.adapter != null }
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
        assertEquals(listOf("The answer is wrong", "Other"), rows.map { it.findViewById<TextView>(com.pelnenix.R.id.feedbackText).text.toString() })

        val submit = screen.get().findViewById<TextView>(com.pelnenix.R.id.submitButton)
        assertTrue(!submit.isEnabled)
        list.performItemClick(rows[0], 0, 0)
        assertTrue(submit.isEnabled)
        screen.get().findViewById<EditText>(com.pelnenix.R.id.feedback_comment).setText("Step 2 is off")
        submit.performClick()

        waitFor { app.server.qna.reviews.any { it.contentId == "answer-7" } }
        assertEquals(Questions.Review("answer-7", "ANSWER", "feedback@example.com", "DISLIKE", 51, "Step 2 is off"),
            app.server.qna.reviews.single { it.contentId == "answer-7" })
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
