package com.pelnenix.qna

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import chat.items.QnaQuestionItem
import com.google.gson.Gson
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.shownTexts
import com.pelnenix.app.waitFor
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.home.HomeActivity
import com.pelnenix.qna.api.models.PreloadedQuestions
import com.pelnenix.qna.screens.QNAWrapperActivity
import com.pelnenix.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.Questions
import server.StudyServer

/** The question page, opened from the pelnenix://qna link. */
@RunWith(AndroidJUnit4::class)
class QuestionPageTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The link's question id reaches the QnA wrapper; with the chat on, it shows the question in the chat. */
    @Test
    fun theQnaLinkOpensTheQuestionInTheChatWhenTheChatIsOn() {
        val example = app.assets.open("predefined_questions.json").reader()
            .use { Gson().fromJson(it, PreloadedQuestions::class.java) }.items.single().data.questionByUuid
        openHome("qna@example.com").pause().stop().destroy()

        val wrapper = startFromLink("pelnenix://qna?qid=${example.uuid}")
        assertEquals(example.uuid, wrapper.getStringExtra(QNAWrapperActivity.QUESTION_UUID))
        app.getSharedPreferences("chatPreferencesFile", 0).edit().putBoolean("chat_enabled", true).commit()
        val chat = Robolectric.buildActivity(QNAWrapperActivity::class.java, wrapper).setup()
        val fragment = chat.get().supportFragmentManager.findFragmentById(android.R.id.content) as ChatFragment
        waitFor(20) { fragment.adapter.items.any { it is QnaQuestionItem } }
        assertEquals(example.content.body, fragment.adapter.items.filterIsInstance<QnaQuestionItem>().single().content)
        chat.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** With the chat off, the link opens the question page: the question and its answer, as the server holds them, and no error over them. */
    @Test
    fun theQnaLinkOpensTheQuestionPageWithTheQuestionAndAnswerThatTheServerHolds() {
        val held = StudyServer.Question("page-question-1", "Photosynthesis", "What do plants make from light?",
            "<p>Glucose and oxygen, from water and carbon dioxide.</p>")
        app.server.questions += held
        app.server.subscribers += "page@example.com"
        openHome("page@example.com").pause().stop().destroy()

        val page = Robolectric.buildActivity(QNAWrapperActivity::class.java, startFromLink("pelnenix://qna?qid=${held.uuid}")).setup()
        waitFor(20) { loaded(page.get().window.decorView).any { it.contains(held.answer) } }
        assertEquals(1, loaded(page.get().window.decorView).count { it.contains(held.question) })
        // No error is shown over the page.
        val shown = shownTexts(page.get().window.decorView)
        assertTrue(shown.none { it == app.getString(R.string.general_error_first_line) || it == app.getString(R.string.general_error_button) })
        page.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Rating an answer down asks why: the reasons the server holds are listed, and the one picked is stored by the server as
     * the user's review of that answer.
     */
    @Test
    fun aDislikedAnswersFeedbackReasonIsSentToTheServer() {
        val held = StudyServer.Question("page-question-2", "Gravity", "Why do apples fall?", "<p>Gravity pulls them to the Earth.</p>")
        app.server.questions += held
        app.server.qna.reviewReasons += Questions.ReviewReason(41, "The answer is wrong")
        app.server.subscribers += "rater@example.com"
        openHome("rater@example.com").pause().stop().destroy()

        val page = Robolectric.buildActivity(QNAWrapperActivity::class.java, startFromLink("pelnenix://qna?qid=${held.uuid}")).setup()
        val root = page.get().window.decorView
        waitFor(20) { root.findViewById<View>(R.id.dislike)?.isShown == true }
        root.findViewById<View>(R.id.dislike).performClick()
        // The reasons' row, as the list makes and binds it.
        waitFor(20) { root.findViewById<RecyclerView>(R.id.feedbackReasonsRecyclerView)?.adapter?.itemCount == 1 }
        val reasons = root.findViewById<RecyclerView>(R.id.feedbackReasonsRecyclerView)
        @Suppress("UNCHECKED_CAST") val adapter = reasons.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val row = adapter.createViewHolder(reasons, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("The answer is wrong", row.findViewById<TextView>(R.id.feedbackReasonTextView).text.toString())
        row.performClick()
        root.findViewById<View>(R.id.submitTextView).performClick()
        waitFor(20) { app.server.qna.reviews.any { it.email == "rater@example.com" } }
        val review = app.server.qna.reviews.single { it.email == "rater@example.com" }
        assertEquals(41, review.reasonLegacyId)
        assertEquals("DISLIKE", review.value)
        page.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The HTML that the window's web views were given. */
    private fun loaded(view: View): List<String> = when (view) {
        is WebView -> listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data)
        is ViewGroup -> (0 until view.childCount).flatMap { loaded(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The link goes through the launcher and the home, as a tap on it does; returns the activity that the home starts. */
    private fun startFromLink(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            .setClassName(app, SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        waitFor(20) { shadowOf(splash.get()).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        splash.pause().stop().destroy()
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity()?.component?.className == QNAWrapperActivity::class.java.name }
        val started = shadowOf(home.get()).nextStartedActivity
        home.pause().stop().destroy()
        return started
    }
}
