package chat.conversations

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import access.state.AccessDataSource
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import app.chat.conversation.ConversationRepository
import app.chat.uistate.ChatStateManager
import app.config3.AppConfig
import app.config3.AppCoroutineScope
import app.deck.storage.FlashcardStatusSource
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
import chat.items.AnswerActionsItem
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
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import search.di.ViewModelScope
import user.restrictions.UserRestrictionsUseCase

@RunWith(RobolectricTestRunner::class)
class ConversationsUseCaseTest {

    private inline fun <reified T> stub(crossinline answer: (String) -> Any? = { throw UnsupportedOperationException(it) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /** Flashcard statuses come from Room; the test's database only hands out an empty status flow. */
    private class NoStatusesDatabase(private val dao: FlashcardStatusSource) : FlashcardsDatabase() {
        override fun flashcardDao() = dao
        override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = throw UnsupportedOperationException()
        override fun createInvalidationTracker() = InvalidationTracker(this)
        override fun clearAllTables() = Unit
    }

    private fun useCase(): ConversationsUseCase {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FlashcardsDatabase.instance = NoStatusesDatabase(stub { emptyFlow<Nothing>() })
        // The AI disclaimer counts as seen, so no disclaimer item is built.
        val chatState = stub<ChatScreenState> { if (it == "hasSeenAiDisclaimer") true else false }
        val repository = stub<ConversationRepository> { if (it == "getSessionId") "c1" else throw UnsupportedOperationException(it) }
        val scope = ViewModelScope(stub<ViewModelLifecycle> { null })
        val prefs = context.getSharedPreferences("t", 0)
        val disclaimer = ChatDisclaimerNotifier(prefs, stub<AuthStatusSource> { null }, chatState, repository)
        val appConfig = stub<AppConfig> { true }
        val badges = BadgeDisplayExperiment(FeatureConfiguration(context, appConfig, stub<DeviceIdProvider>()), prefs, context, appConfig)
        val params = ChatParams(source = "test")
        return ConversationsUseCase(
            repository,
            FlashcardsUseCase(FlashcardsRepo(context), scope, stub<ChatStateManager>(), params),
            disclaimer,
            scope,
            QnaUseCase(
                stub<QnaRepository>(), stub<SelmeViaRepository>(),
                UserRestrictionsUseCase(stub<AccessDataSource> { false }, stub<Refresher>(), ChatFeatureConfig(answerUkAntiCheatEnabled = false)),
                context, stub<ValroToRepository> { false }, ChatFeatureConfig(), disclaimer,
                FeedbackUseCase(stub<ContentFeedbackRepo>(), AppCoroutineScope(), context, params), chatState, scope
            ),
            stub<PaqSubjectsRepository>(),
            SimilarQuestionsUseCase(params, SimilarContentsMapper(context, badges), stub<StudyAssistantApi> { null }, ChatFeatureConfig(), badges, context),
            ChatFeatureConfig(),
            params,
            chatState,
            ChatAnalyticsTracker(context, stub<AnalyticsTracker>(), stub<AnalyticsSession>(), AnalyticsDependencies(context, stub<AnalyticsProvider>())),
            SubjectIconsMapper(context),
            stub<ViewModelLifecycle> { null },
            context,
        )
    }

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

        val result = useCase().buildMessages(messages, actions, isNewQuestion = false)

        assertEquals(3, result.newItems.size)
            assertEquals(UserResponseItem(text = "What is x?", messageId = "u1", timestamp = 1_000), result.newItems[0])
                assertEquals(MTCTextAnswerItem("x is 2", true, "t1", 2_000), result.newItems[1])
                val feedback = result.newItems[2] as AnswerActionsItem
                assertEquals(listOf("t1", "feedbacks_t1", "user text"), listOf(feedback.itemId, feedback.messageId, feedback.analyticsMetadata?.titleOfAnswerComponent))
        // EDIT_QUESTION offers nothing; without flashcards shown there is no new-chat action.
        assertEquals(listOf(SuggestedAction.CreateFlashcards), result.actionsItem!!.actions)
        assertNull(result.streamFlow)
    }

    @Test
    fun aNewQuestionEndsTheChatAndAStreamedTextUpdatesItsBubble() = runBlocking {
        val chunks = MutableSharedFlow<String>(replay = 1).apply { tryEmit("x is") }
        val messages = listOf(ConversationMessage.Text("x", "t1", 2_000, isSystemMessage = false, dataFlow = chunks))

        val result = useCase().buildMessages(messages, listOf(ConversationAction(ConversationActionType.EXAMPLE, null)), isNewQuestion = true)

        // The streamed message gets no feedback item and the result no actions item.
        assertEquals(listOf(MTCTextAnswerItem("x", true, "t1", 2_000)), result.newItems)
        assertNull(result.actionsItem)
        assertEquals(MTCTextAnswerItem("x is", true, "t1", 2_000), result.streamFlow!!.first())
        assertEquals(true, result.clearPrevious)

        val ended = useCase().buildMessages(emptyList(), listOf(ConversationAction(ConversationActionType.EXAMPLE, null)), isNewQuestion = true)
        assertEquals(listOf(SuggestedAction.StartNewChat), ended.actionsItem!!.actions)
        assertEquals("What to do next", ended.actionsItem!!.title)
    }
}
