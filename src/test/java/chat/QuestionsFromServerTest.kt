/*
 * Drives the chat screen end to end against the StudyServer held by the test application. Each
 * test seeds the server with held or asked questions, accounts, subscribers or subjects, then
 * signs in or opens the home through shared helpers, builds ChatWrapperActivity from a launch
 * intent and polls the ChatFragment's adapter until the expected item appears. The server outlives
 * a single test, so several tests take out what they added once they end. close tears the chat
 * down and runs the main looper's pending work before the next test starts.
 */
package chat

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import chat.items.ErrorItem
import chat.items.ParagraphAnswerItem
import chat.items.QnaQuestionItem
import chat.items.QuestionStatusItem
import com.pelnenix.app.TestPelnenixStudyApp
import com.pelnenix.app.card
import com.pelnenix.app.openHome
import com.pelnenix.app.signIn
import com.pelnenix.app.waitFor
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import com.pelnenix.feature.chat.impl.ui.ChatWrapperActivity
import com.pelnenix.uicomponents.paqProgressIndicator.AnswerStepStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StudyServer

/** The questions that the replacement server holds, opened in the chat as the program opens them. */
@RunWith(AndroidJUnit4::class)
class QuestionsFromServerTest {
    /**
     * A getter, so the application is looked up on each use rather than stored with the test
     * instance.
     */
    private val app get() = ApplicationProvider.getApplicationContext<TestPelnenixStudyApp>()

    @Test
    fun aQuestionToPickBackUpOpensInTheChatWithItsAnswerFromTheServer() {
        val asked = StudyServer.Question("held-question-1", "Boiling point", "At what temperature does water boil?",
            "<p>At 100 degrees Celsius at sea level.</p>")
        // Held for this user as already asked, so the home lists it as a card; as a subscriber,
        // the user gets the full answer instead of the preview that the next test expects.
        app.server.askedQuestions["held@example.com"] = listOf(asked)
        app.server.subscribers += "held@example.com"
        val home = openHome("held@example.com")

        // Polls the home's Compose tree for the card showing the question, then fires its
        // semantics click action as a tap would.
        waitFor(20) { card(home.get().window.decorView, asked.question) != null }
        card(home.get().window.decorView, asked.question)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // The tap starts an activity; its intent is taken from the shadow and the home is torn
        // down before the chat is built from it.
        waitFor(20) { shadowOf(home.get()).peekNextStartedActivity() != null }
        val opened = shadowOf(home.get()).nextStartedActivity
        home.pause().stop().destroy()

        val chat = Robolectric.buildActivity(ChatWrapperActivity::class.java, opened).setup()
        val fragment = chat.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        waitFor(20) { fragment.adapter.items.any { it is ParagraphAnswerItem } }
        // The question bubble holds the question as one HTML paragraph.
        assertEquals("<p>${asked.question}</p>", fragment.adapter.items.filterIsInstance<QnaQuestionItem>().single().content)
        val answer = fragment.adapter.items.filterIsInstance<ParagraphAnswerItem>().single()
        // Comparing pairs checks in one step that the answer is the server's full HTML and is not
        // marked as a preview.
        assertEquals(asked.answer to false, answer.content to answer.isPreview)
        close(chat)
    }

    /** A signed-in user without a subscription who opens a question: the chat shows its answer's preview, with no answer in it. */
    @Test
    fun aNonSubscriberSeesTheAnswersPreview() {
        val held = StudyServer.Question("held-question-2", "Freezing point", "At what temperature does water freeze?", "<p>At 0 degrees Celsius.</p>")
        app.server.questions += held
        // Registered but never added to subscribers, so the account signs in without a
        // subscription.
        app.server.accounts.register("free@example.com", "secret123")
        val auth = signIn("free@example.com", "secret123")
        // The sign-in activity finishing marks the end of sign-in.
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()

        // The chat is opened straight from a question uuid, with no home in between.
        val chat = Robolectric.buildActivity(ChatWrapperActivity::class.java, Intent(app, ChatWrapperActivity::class.java)
            .putExtra("chat_screen_params", ChatParams(questionUuid = held.uuid, source = "my stuff"))).setup()
        val fragment = chat.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        waitFor(20) { fragment.adapter.items.any { it is ParagraphAnswerItem } }
        val answer = fragment.adapter.items.filterIsInstance<ParagraphAnswerItem>().single()
        // The preview item carries an empty content, so no part of the answer reaches it.
        assertEquals(true to "", answer.isPreview to answer.content)
        // Its card is drawn as the preview: the blurred answer in place of the answer.
        waitFor { chat.get().findViewById<View>(R.id.blurredAnswerImage)?.visibility == View.VISIBLE }
        close(chat)
        app.server.questions.remove(held)
    }

    /** A question that the server does not hold: it refuses, and the chat shows its error with a way to try again. */
    @Test
    fun aQuestionTheServerDoesNotHoldShowsTheChatsError() {
        // A signed-in user, so the error below comes from the question lookup rather than from an
        // absent account.
        app.server.accounts.register("unknown@example.com", "secret123")
        val auth = signIn("unknown@example.com", "secret123")
        waitFor(20) { auth.get().isFinishing }
        auth.pause().stop().destroy()

        val chat = Robolectric.buildActivity(ChatWrapperActivity::class.java, Intent(app, ChatWrapperActivity::class.java)
            .putExtra("chat_screen_params", ChatParams(questionUuid = "no-such-question", source = "my stuff"))).setup()
        val fragment = chat.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
        waitFor(20) { fragment.adapter.items.any { it is ErrorItem } }
        // The chat did ask for that uuid through the MobileAndroidQuestionByUuid query, so the
        // error item follows the server's refusal.
        assertEquals("no-such-question", app.server.lastVariables["MobileAndroidQuestionByUuid"]!!.get("uuid").asString)
        // The error replaces the answer: no answer item is built.
        assertEquals(emptyList<Any>(), fragment.adapter.items.filter { it is ParagraphAnswerItem })
        close(chat)
    }

    /**
     * A question sent to an expert from the chat, with its subject: the server holds it among the user's questions, and the
     * chat shows its status, sent and waiting for the expert, as the server reports it.
     */
    @Test
    fun aQuestionSentToAnExpertIsHeldByTheServerAndTheChatShowsItsStatus() {
        // Subject 31 is the one the question below names; the finally block clears the subjects
        // even when an assertion fails.
        app.server.subjects += StudyServer.Subject(31, "Chemistry", 4, 0.9)
        try {
            app.server.accounts.register("expert@example.com", "secret123")
            val auth = signIn("expert@example.com", "secret123")
            waitFor(20) { auth.get().isFinishing }
            auth.pause().stop().destroy()

            // The chat starts by posting a new question to an expert instead of opening a held
            // one.
            val chat = Robolectric.buildActivity(ChatWrapperActivity::class.java, Intent(app, ChatWrapperActivity::class.java)
                .putExtra("chat_screen_params", ChatParams(userQuestionData = UserQuestionData("What is a covalent bond?", toExpert = true,
                    subjectId = 31), source = "post a question editor"))).setup()
            val fragment = chat.get().supportFragmentManager.findFragmentById(R.id.container) as ChatFragment
            waitFor(20) { fragment.adapter.items.any { it is QuestionStatusItem } }

            // The account is new, so the question the chat posted is the only one the server holds
            // for it.
            val posted = app.server.askedQuestions["expert@example.com"]!!.single()
            assertEquals("What is a covalent bond?", posted.question)
            val status = fragment.adapter.items.filterIsInstance<QuestionStatusItem>().single()
            // The status card follows the posted question by its uuid and starts in the Sent step.
            assertEquals(posted.uuid, status.questionUuid)
            assertEquals(AnswerStepStatus.Sent, status.currentStatus)
            close(chat)
        } finally {
            app.server.subjects.clear()
        }
    }

    /**
     * Draining the main looper after destroy runs the chat's pending work now rather than during a
     * later test.
     */
    private fun close(chat: ActivityController<ChatWrapperActivity>) {
        chat.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }
}
