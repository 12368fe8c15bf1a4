package com.pelnenix.qna_old

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.openHome
import com.pelnenix.app.waitFor
import com.pelnenix.comments.CommentsActivity
import com.pelnenix.qna.answers.AnswerCommentsActivity
import com.pelnenix.qna.questions.QuestionCommentsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.OlderQna
import server.StudyServer

/** The older QnA generation's screens (qna.*, qna_old.*), each opened from its own intent. */
@RunWith(AndroidJUnit4::class)
class OlderQnaScreensTest {

    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    /** The older question page: the question and its answer, as the server holds them. */
    @Test
    fun theOlderQuestionPageShowsTheQuestionAndAnswerThatTheServerHolds() {
        val held = StudyServer.Question("older-page-question-1", "Chemistry", "What is water made of?",
            "<p>Two hydrogen atoms and one oxygen atom.</p>")
        app.server.questions += held
        app.server.subscribers += "older@example.com"
        openHome("older@example.com").pause().stop().destroy()

        val intent = Intent(app, QNAWrapperActivity::class.java).putExtra(QNAWrapperActivity.KEY_QUESTION_ID, held.uuid)
        val page = Robolectric.buildActivity(QNAWrapperActivity::class.java, intent).setup()
        waitFor(20) { loaded(page.get().window.decorView).any { it.contains(held.answer) } }
        assertEquals(1, loaded(page.get().window.decorView).count { it.contains(held.question) })
        page.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The older question page, recreated as on a rotation, keeps its one restored page instead of stacking a second. */
    @Test
    fun theOlderQuestionPageStaysSingleWhenRecreated() {
        val held = StudyServer.Question("older-recreated-question-1", "Chemistry", "What is salt made of?", "<p>Sodium and chlorine.</p>")
        app.server.questions += held
        app.server.subscribers += "older-recreated@example.com"
        openHome("older-recreated@example.com").pause().stop().destroy()

        val intent = Intent(app, QNAWrapperActivity::class.java).putExtra(QNAWrapperActivity.KEY_QUESTION_ID, held.uuid)
        val page = Robolectric.buildActivity(QNAWrapperActivity::class.java, intent).setup()
        waitFor(20) { page.get().supportFragmentManager.backStackEntryCount == 1 }
        page.recreate()
        ShadowLooper.idleMainLooper()
        assertEquals(1, page.get().supportFragmentManager.backStackEntryCount)
        page.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /** The comments on a question and on an answer: each screen lists the ones that the server holds for its parent. */
    @Test
    fun theCommentScreensListTheCommentsThatTheServerHolds() {
        app.server.olderQna.comments["older-question-2"] = listOf(OlderQna.Comment("Ada", null, "Which units?"))
        app.server.olderQna.comments["older-answer-2"] = listOf(OlderQna.Comment("Alan", null, "Thanks, clear now"),
            OlderQna.Comment("Grace", null, "Step 2 helped"))
        openHome("comments@example.com").pause().stop().destroy()
        // Android starts the providers that the manifest declares; Robolectric starts none: Picasso's hands it the context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)

        assertEquals(listOf("Ada: Which units?"), comments(QuestionCommentsActivity::class.java, "older-question-2"))
        assertEquals(listOf("Alan: Thanks, clear now", "Grace: Step 2 helped"),
            comments(AnswerCommentsActivity::class.java, "older-answer-2"))
    }

    /** The rows that a comments screen opened for [parentId] lists, as "name: text". */
    private fun comments(screen: Class<out CommentsActivity>, parentId: String): List<String> {
        val page = Robolectric.buildActivity(screen, Intent(app, screen).putExtra(CommentsActivity.PARENT_ID_KEY, parentId)).setup()
        val list = page.get().findViewById<ListView>(com.pelnenix.R.id.listview_comments)
        waitFor(20) { (list.adapter?.count ?: 0) > 0 }
        val rows = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }.map {
            it.findViewById<TextView>(com.pelnenix.R.id.comment_nickname).text.toString() + ": " +
                it.findViewById<TextView>(com.pelnenix.R.id.comment_text).text.toString()
        }
        page.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        return rows
    }

    /** The HTML that the window's web views were given. */
    private fun loaded(view: View): List<String> = when (view) {
        is WebView -> listOfNotNull(shadowOf(view).lastLoadDataWithBaseURL?.data)
        is ViewGroup -> (0 until view.childCount).flatMap { loaded(view.getChildAt(it)) }
        else -> emptyList()
    }
}
