/*
 * Checks what QnaUseCase.initQnaFlow returns for one question fed in through a stubbed
 * QnaRepository. Each test builds the use case from real helper objects and reflection proxies,
 * fetches question "q1", and checks the QnaState it gets back. A proxy answers by method name
 * only, so any call the test did not plan for throws UnsupportedOperationException naming that
 * method. Apart from the fetched question, the only input that changes between tests is whether
 * the user is subscribed.
 */
package chat.qna

import android.content.Context
import app.chat.conversation.ConversationRepository
import app.config3.AppCoroutineScope
import app.refresh.Refresher
import access.state.AccessDataSource
import androidx.test.core.app.ApplicationProvider
import auth.AuthStatusSource
import chat.core.ChatScreenState
import chat.feedback.FeedbackUseCase
import chat.items.StepByStepItem
import chat2.ChatDisclaimerNotifier
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.QnaRepository
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.ValroToRepository
import com.pelnenix.qna.api.models.AnswerType
import com.pelnenix.qna.api.models.ExamRestriction
import com.pelnenix.qna.api.models.QNAAnswerModel
import com.pelnenix.qna.api.models.QuestionAndAnswers
import com.pelnenix.qna.api.models.StepByStepAnswer
import dagger.hilt.android.ViewModelLifecycle
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.di.ViewModelScope
import user.restrictions.UserRestrictionsUseCase

@RunWith(RobolectricTestRunner::class)
class QnaUseCaseTest {

    /**
     * Builds a JDK dynamic proxy for interface T. Every method returns answer(methodName) and the
     * arguments are ignored. By default it throws, so only the calls a test expects succeed. T
     * must be an interface, because Proxy cannot extend a class.
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * The type's name goes into the answer's id and html, so AnswerType.HTML gives "a-HTML" and
     * "<p>HTML</p>". legacyId 7 is what the step-by-step test later reads back as the item id "7".
     */
    private fun answer(type: AnswerType, steps: StepByStepAnswer? = null, exam: ExamRestriction? = null) =
        QNAAnswerModel("a-$type", "<p>$type</p>", type, reviews = null, legacyId = 7, examRestriction = exam, stepByStepAnswer = steps)

    /**
     * The id "q1" matches the uuid each test passes to initQnaFlow. Content is the only field that
     * varies; null content is the missing-question case.
     */
    private fun question(content: String?, vararg answers: QNAAnswerModel) = QuestionAndAnswers(
        "q1", 11, null, null, true, null, null, null, content, null, null, null, null, null, null, null, null,
        workStatus = null, copyrightProtected = null, moderationStatus = null, lastUpdated = null, answers = answers.toList()
    )

    /**
     * Every AccessDataSource method returns subscribed. Every QnaRepository method calls fetch, so
     * whichever method the use case loads with gets the question or the thrown exception.
     */
    private fun useCase(subscribed: Boolean, fetch: () -> QuestionAndAnswers): QnaUseCase {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // This proxy answers only isMtcVariant, with false. The same instance goes both to the
        // disclaimer notifier and to the use case.
        val chatState = stub<ChatScreenState> { if (it == "isMtcVariant") false else throw UnsupportedOperationException(it) }
        return QnaUseCase(
            stub<QnaRepository> { fetch() },
            stub<SelmeViaRepository>(),
            UserRestrictionsUseCase(stub<AccessDataSource> { subscribed }, stub<Refresher>(), ChatFeatureConfig(answerUkAntiCheatEnabled = false)),
            context,
            stub<ValroToRepository> { false },
            ChatFeatureConfig(),
            ChatDisclaimerNotifier(context.getSharedPreferences("t", 0), stub<AuthStatusSource> { null }, chatState, stub<ConversationRepository>()),
            FeedbackUseCase(stub<ContentFeedbackRepo>(), AppCoroutineScope(), context, ChatParams(source = "test")),
            chatState,
            ViewModelScope(stub<ViewModelLifecycle> { null })
        )
    }

    @Test
    fun aGhostAnswerWinsWhereverItStandsAndLocksTheQuestionUntilItsExpiry() = runBlocking {
        // The ghost answer comes second, after an HTML answer, so the result shows it is picked
        // even when it is not first.
        val ghost = answer(AnswerType.GHOST, exam = ExamRestriction("2030-01-01T00:00:00Z"))
        val state = useCase(subscribed = false) { question("<p>Q</p>", answer(AnswerType.HTML), ghost) }.initQnaFlow("q1", false)

        state as QnaState.Success
        // The lock time is the exam restriction's timestamp converted to milliseconds since the
        // epoch.
        assertEquals(1893456000000L, state.academicIntegrity!!.blockedUntilUTC)
        // A locked question shows no answer and, for a user with no plan, no access, but it still
        // carries the question content.
        assertNull(state.answer)
        assertEquals(false, state.hasAccess)
        assertEquals("<p>Q</p>", state.question.content)
    }

    @Test
    fun aStepByStepAnswerBecomesTheAnswerItemForASubscriber() = runBlocking {
        // The steps list is empty. The assertion below compares the item's content with this same
        // instance.
        val steps = StepByStepAnswer(emptyList(), 3, null, null)
        val state = useCase(subscribed = true) { question("<p>Q</p>", answer(AnswerType.STEP_BY_STEP, steps)) }.initQnaFlow("q1", false)

        state as QnaState.Success
        assertEquals(steps, (state.answer as StepByStepItem).content)
        assertEquals(true, state.hasAccess)
        // The actions item takes its id from legacyId, turned into a string, and not from the
        // answer id "a-STEP_BY_STEP".
        assertEquals("7", state.answerActionsItem!!.itemId)
        assertNull(state.answerActionsItem!!.bookmarkData)
    }

    @Test
    fun aMissingQuestionAnUnsupportedAnswerOrAFailedFetchIsAnError() = runBlocking {
        // The three failure inputs are null question content, an answer of type EC, and a fetch
        // that throws instead of returning.
        val cases = listOf(
            { question(null, answer(AnswerType.HTML)) },
            { question("<p>Q</p>", answer(AnswerType.EC)) },
            { throw IllegalStateException("offline") },
        )
        for (fetch in cases) {
            val state = useCase(subscribed = true, fetch).initQnaFlow("q1", false)
            // Every failure still reports the requested uuid, so an error state can refer back to
            // the question.
            assertTrue(state is QnaState.Error && state.questionUuid == "q1")
        }
    }
}
