/*
 * Tests ConversationsUseCase.buildMessages, which turns conversation messages and the backend's
 * suggested actions into chat items, feedback items, an actions item and, for streamed text, a
 * flow of updated bubbles. The use case is built from real collaborators whose interface
 * dependencies are JDK proxies from stub, which answer by method name and throw by default, so a
 * call the test did not plan for fails with that method's name. conversationsUseCase wires the
 * graph with an in-memory flashcards database and a chat state that counts the AI disclaimer as
 * seen; each test builds its own use case.
 */
package chat.conversations

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import access.state.AccessDataSource
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.chat.conversation.ConversationRepository
import app.chat.uistate.ChatStateManager
import app.config3.AppConfig
import app.config3.AppCoroutineScope
import app.flashcards.FlashcardsRepo
import app.refresh.Refresher
import app.search.remote.StudyAssistantApi
import auth.AuthStatusSource
import chat.analytics.AnalyticsDependencies
import chat.analytics.ChatAnalyticsTracker
import chat.config.BadgeDisplayExperiment
import chat.core.ChatScreenState
import chat.feedback.FeedbackUseCase
import chat.flashcards2.FlashcardsUseCase
import chat.items.AlsaLorItem
import chat.items.AnswerActionsItem
import chat.items.AssistantTextItem
import chat.items.QuestionStatusItem
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.uicomponents.paqProgressIndicator.AnswerStepStatus
import chat.items.MTCTextAnswerItem
import chat.items.UserResponseItem
import chat.pusher2.ConversationAction
import chat.qna.QnaUseCase
import chat.similar.SimilarContentsMapper
import chat.similar.SimilarQuestionsUseCase
import chat.state.SuggestedAction
import chat.usecase.paq.SubjectIconsMapper
import chat2.ChatDisclaimerNotifier
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.feature.chat.impl.data.conversation.PusherSimilarQuestionsData
import com.pelnenix.feature.chat.impl.data.conversation.PusherSimilarQuestionsDataItem
import com.pelnenix.feature.chat.impl.data.pusher.model.ConversationActionType
import com.pelnenix.feature.chat.impl.ui.fullscreen.flashcards.db.FlashcardsDatabase
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.qna.api.ContentFeedbackRepo
import com.pelnenix.qna.api.PaqSubjectsRepository
import com.pelnenix.qna.api.QnaRepository
import com.pelnenix.qna.api.SelmeViaRepository
import com.pelnenix.qna.api.ValroToRepository
import com.pelnenix.utils.id_providers.device.DeviceIdProvider
import dagger.hilt.android.ViewModelLifecycle
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.di.ViewModelScope
import user.restrictions.UserRestrictionsUseCase

/**
 * Answers every call on T with answer(method name) and ignores the arguments; by default it throws
 * UnsupportedOperationException naming the method. A null answer for a method with a primitive
 * return type fails when the proxy unboxes it.
 */
internal inline fun <reified T> stub(crossinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

internal fun conversationsUseCase(
    repository: ConversationRepository = stub { if (it == "getSessionId") "c1" else throw UnsupportedOperationException(it) },
    params: ChatParams = ChatParams(source = "test"),
): ConversationsUseCase {
    val context = ApplicationProvider.getApplicationContext<Context>()
    // Replaces the shared database instance with a fresh in-memory one on each call, so each use
    // case starts with no flashcards.
    FlashcardsDatabase.instance = Room.inMemoryDatabaseBuilder(context, FlashcardsDatabase::class.java).build()
    // The AI disclaimer counts as seen, so no disclaimer item is built.
    val chatState = stub<ChatScreenState> { if (it == "hasSeenAiDisclaimer") true else false }
    val scope = ViewModelScope(stub<ViewModelLifecycle> { null })
    val prefs = context.getSharedPreferences("t", 0)
    val disclaimer = ChatDisclaimerNotifier(prefs, stub<AuthStatusSource> { null }, chatState, repository)
    // Every AppConfig call answers true, for the feature configuration and the badge experiment
    // alike.
    val appConfig = stub<AppConfig> { true }
    val badges = BadgeDisplayExperiment(FeatureConfiguration(context, appConfig, stub<DeviceIdProvider>()), prefs, context, appConfig)
    return ConversationsUseCase(
        repository,
        FlashcardsUseCase(FlashcardsRepo(context), scope, stub<ChatStateManager>(), params),
        disclaimer,
        scope,
        QnaUseCase(
            stub<QnaRepository>(), stub<SelmeViaRepository> { null },
            UserRestrictionsUseCase(stub<AccessDataSource> { false }, stub<Refresher>(), ChatFeatureConfig(answerUkAntiCheatEnabled = false)),
            context, stub<ValroToRepository> { false }, ChatFeatureConfig(), disclaimer,
            FeedbackUseCase(stub<ContentFeedbackRepo>(), AppCoroutineScope(), context, params), chatState, scope
        ),
        stub<PaqSubjectsRepository>(),
        SimilarQuestionsUseCase(params, SimilarContentsMapper(context, badges), stub<StudyAssistantApi> { null }, ChatFeatureConfig(), badges, context),
        ChatFeatureConfig(),
        params,
        chatState,
        ChatAnalyticsTracker(context, stub<AnalyticsTracker> { null }, stub<AnalyticsSession> { null }, AnalyticsDependencies(context, stub<AnalyticsProvider>())),
        SubjectIconsMapper(context),
        stub<ViewModelLifecycle> { null },
        context,
    )
}

@RunWith(RobolectricTestRunner::class)
class ConversationsUseCaseTest {

    @Test
    fun aUserQuestionAndTheAnswerTextBecomeBubblesWithFeedbackAndTheBackendsNextActions() = runBlocking {
        val messages = listOf(
            ConversationMessage.UserMessage("What is x?", null, "u1", 1_000),
            ConversationMessage.Text("x is 2", "t1", 2_000, isSystemMessage = false),
        )
        val actions = listOf(
            ConversationAction(ConversationActionType.FLASHCARDS, null),
            ConversationAction(ConversationActionType.EDIT_QUESTION, null),
        )

        // isNewQuestion false: earlier items are kept, and the backend's actions become the
        // actions item.
        val result = conversationsUseCase().buildMessages(messages, actions, isNewQuestion = false)

        // Two bubbles plus one feedback item placed after the answer text.
        assertEquals(3, result.newItems.size)
            assertEquals(UserResponseItem(text = "What is x?", messageId = "u1", timestamp = 1_000), result.newItems[0])
                assertEquals(MTCTextAnswerItem("x is 2", true, "t1", 2_000), result.newItems[1])
                val feedback = result.newItems[2] as AnswerActionsItem
                // The feedback item keeps the text's id t1, prefixes its message id with
                // feedbacks_ and labels its analytics title user text.
                assertEquals(listOf("t1", "feedbacks_t1", "user text"), listOf(feedback.itemId, feedback.messageId, feedback.analyticsMetadata?.titleOfAnswerComponent))
        // EDIT_QUESTION offers nothing; without flashcards shown there is no new-chat action.
        assertEquals(listOf(SuggestedAction.CreateFlashcards), result.actionsItem!!.actions)
        // Neither message carries a data flow, so there is nothing to stream.
        assertNull(result.streamFlow)
    }

    @Test
    fun aNewQuestionEndsTheChatAndAStreamedTextUpdatesItsBubble() = runBlocking {
        // replay = 1 keeps "x is" for the collector that subscribes later, so first() below
        // returns it at once.
        val chunks = MutableSharedFlow<String>(replay = 1).apply { tryEmit("x is") }
        val messages = listOf(ConversationMessage.Text("x", "t1", 2_000, isSystemMessage = false, dataFlow = chunks))

        // With isNewQuestion true the only backend action, EXAMPLE, is offered together with the
        // streamed text.
        val result = conversationsUseCase().buildMessages(messages, listOf(ConversationAction(ConversationActionType.EXAMPLE, null)), isNewQuestion = true)

        // The streamed message gets no feedback item and the result no actions item.
        assertEquals(listOf(MTCTextAnswerItem("x", true, "t1", 2_000)), result.newItems)
        assertNull(result.actionsItem)
        // The stream yields the same bubble, same id and timestamp, with its text replaced by the
        // chunk: "x" becomes "x is".
        assertEquals(MTCTextAnswerItem("x is", true, "t1", 2_000), result.streamFlow!!.first())
        // A new question asks the chat to drop the earlier items.
        assertEquals(true, result.clearPrevious)

        // With no messages and a new question, the actions item offers only a new chat under the
        // "What to do next" title.
        val ended = conversationsUseCase().buildMessages(emptyList(), listOf(ConversationAction(ConversationActionType.EXAMPLE, null)), isNewQuestion = true)
        assertEquals(listOf(SuggestedAction.StartNewChat), ended.actionsItem!!.actions)
        assertEquals("What to do next", ended.actionsItem!!.title)
    }

    @Test
    fun anExpertAtWorkShowsTheHonorCodeAboveAWorkingStatusCardAndOffersANewChat() = runBlocking {
        val messages = listOf(ConversationMessage.ExpertAnswering("q9", null, "e1", 5_000))

        val result = conversationsUseCase().buildMessages(messages, listOf(ConversationAction(ConversationActionType.SEND_TO_EXPERT, null)), false)

        // Destructuring takes the first two items: the honor-code text and the status card.
        val (honorCode, status) = result.newItems
        // The honor-code item links the text resource to question q9 and takes the expert
        // message's timestamp minus one, 5_000 - 1 = 4_999, as its id.
        assertEquals(listOf(R.string.cht_mtc_honor_code, "q9", 4_999L), (honorCode as AssistantTextItem).let { listOf(it.markedLinkTextId, it.questionUuid, it.id) })
        // The card joins question q9 with conversation c1 from the repository stub, the default
        // steps with Working current, the experts-on-it text, the timestamp 5_000 and the message
        // id e1.
        assertEquals(
            QuestionStatusItem("q9", "c1", AnswerStepStatus.defaultItems(), AnswerStepStatus.Working, null,
                ApplicationProvider.getApplicationContext<Context>().getString(R.string.cht_mtc_our_experts_on_it), 5_000, "e1"),
            status,
        )
        // No questions-left data: the next actions carry none.
        assertEquals(listOf(SuggestedAction.AskExpert, SuggestedAction.StartNewChat), result.actionsItem!!.actions)
        assertNull(result.actionsItem!!.selmeVia)
    }

    @Test
    fun similarQuestionsShowEachQuestionOnItsCard() = runBlocking {
        // The question comes both as HTML, with x in bold, and as plain text.
        val found = PusherSimilarQuestionsDataItem("What is <b>x</b>?", listOf("HTML"), "What is x?", "q7", null, "ANSWERED", 0.9, null)
        val messages = listOf(ConversationMessage.SimilarQuestions(PusherSimilarQuestionsData(listOf(found)), "s1", 3_000))

        // No actions are given, so the similar-questions item is the only item built.
        val similar = conversationsUseCase().buildMessages(messages, emptyList(), false).newItems.single() as AlsaLorItem

        // The chat's card (PelnenixCardViewComposeLegacy) draws spannableTitle's bold and regular parts as its text.
        val card = similar.similarContent.single()
        // Joined, the bold and regular parts read "Q:" followed by the plain question text, not
        // its HTML form.
        assertEquals("Q:What is x?", card.cardItem.spannableTitle?.let { it.bold + it.regular })
    }
}
