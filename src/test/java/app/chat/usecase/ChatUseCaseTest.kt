/*
 * Builds a ChatUseCase on dynamic-proxy stubs of its repository, state manager, connection and
 * lifecycle, with the real conversationsUseCase between them, and runs it on Robolectric's main
 * looper. The first test follows a question from ChatParams into createConversation, and a
 * conversation message into the item list passed to updateState. The second test sends a back
 * press through dispatch and records the action emitted. The first test's stubs answer only the
 * method names expected to be called, so any other call fails by throwing.
 */
package app.chat.usecase

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import access.state.AccessDataSource
import app.chat.conversation.ConversationRepository
import app.chat.conversation.ConversationResult
import app.chat.conversation.ConversationState
import app.chat.ui.ChatListItem
import app.chat.uistate.ChatStateManager
import rateapp.RateAppAnalytics
import chat.conversations.conversationsUseCase
import chat.items.MTCTextAnswerItem
import chat.state.ChatAction
import chat.state.ChatEvent
import chat.state.UiState
import com.pelnenix.feature.chat.api.models.ChatParams
import com.pelnenix.feature.chat.api.models.UserQuestionData
import com.pelnenix.feature.chat.impl.data.conversation.ConversationMessage
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.rateapp.config.RateAppFeatureConfig
import dagger.hilt.android.ViewModelLifecycle
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.rateapp.InAppReviewController
import rateapp.RateAppManager
import search.di.SearchDependencies
import search.di.ViewModelScope

@RunWith(RobolectricTestRunner::class)
class ChatUseCaseTest {

    /**
     * Proxy for interface T that routes each call by method name to answer. The default answer
     * throws with the method's name, and a call without arguments gets an empty array.
     */
    private inline fun <reified T> stub(crossinline answer: (String, Array<Any?>) -> Any? = { m, _ -> throw UnsupportedOperationException(m) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    /**
     * A Provider that throws if it is ever asked for a value; only the conversations slot of
     * SearchDependencies gets a working Provider.
     */
    private fun <T> none() = Provider<T> { throw UnsupportedOperationException() }

    @Test
    fun aChatOpenedWithTheUsersQuestionStartsAConversationOnItAndShowsItsMessages() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The repository hands out this flow, so setting its value later plays a new conversation
        // state arriving.
        val conversation = MutableStateFlow(ConversationState())
        val started = mutableListOf<Any?>()
        // createConversation succeeds with id "c1" and records its first two arguments for the
        // question check.
        val repository = stub<ConversationRepository> { m, args ->
            when (m) {
                "getConversation" -> conversation
                "createConversation" -> ConversationResult.Success("c1").also { started.addAll(args.take(2)) }
                "clearCache", "getSessionId" -> null
                else -> throw UnsupportedOperationException(m)
            }
        }
        val shown = mutableListOf<ChatListItem>()
        // The second argument of updateState is taken as the list of shown items, and each call's
        // items are appended.
        val stateManager = stub<ChatStateManager> { m, args ->
            when (m) {
                "getUiState", "getEffects" -> MutableStateFlow(UiState())
                "getEvents" -> MutableSharedFlow<Any>()
                "updateState" -> null.also { @Suppress("UNCHECKED_CAST") shown += args[1] as List<ChatListItem> }
                else -> throw UnsupportedOperationException(m)
            }
        }
        val params = ChatParams(userQuestionData = UserQuestionData("What is x?"), source = "test")
        // The use case and its analytics handler both come from this one conversationsUseCase, so
        // both work over this repository and these params.
        val conversations = conversationsUseCase(repository, params)
        val tracker = conversations.analyticsHandler

        ChatUseCase(
            ViewModelScope(stub<ViewModelLifecycle> { _, _ -> null }),
            SearchDependencies(none(), none(), none(), none(), none(), none(), none(), none(), Provider { conversations }, none()),
            params,
            stateManager,
            tracker,
            context,
            stub<ConnectionData> { m, _ -> if (m == "getInternetConnected") MutableStateFlow(true) else throw UnsupportedOperationException(m) },
            RateAppManager(stub<InAppReviewController>(), RateAppFeatureConfig(false), stub<AccessDataSource>(), RateAppAnalytics(stub(), stub(), stub())),
            stub<ViewModelLifecycle> { _, _ -> null },
        )
        // Runs what construction queued on the main looper, before the test changes the
        // conversation.
        shadowOf(Looper.getMainLooper()).idle()
        // A single non-system text message arrives, with id t1 and time 2000.
        conversation.value = ConversationState(messages = listOf(ConversationMessage.Text("x is 2", "t1", 2_000, isSystemMessage = false)))
        // A second idle lets the new state reach updateState.
        shadowOf(Looper.getMainLooper()).idle()

        // The question's text is the conversation's first message; no question uuid goes with it.
        assertEquals(listOf("What is x?", null), started)
        // The message maps to one MTCTextAnswerItem carrying the same text, id and time; only
        // items of that type among those shown are checked.
        assertEquals(MTCTextAnswerItem("x is 2", true, "t1", 2_000), shown.filterIsInstance<MTCTextAnswerItem>().single())
    }

    @Test
    fun theBackButtonClosesTheChat() {
        // Every repository call except getConversation answers null here, a looser stub than in
        // the first test.
        val repository = stub<ConversationRepository> { m, _ ->
            if (m == "getConversation") MutableStateFlow(ConversationState()) else null
        }
        val actions = mutableListOf<Any?>()
        // The first argument of emitEvent is recorded; other calls not listed return null instead
        // of throwing.
        val stateManager = stub<ChatStateManager> { m, args ->
            when (m) {
                "getUiState", "getEffects" -> MutableStateFlow(UiState())
                "getEvents" -> MutableSharedFlow<Any>()
                "emitEvent" -> actions.add(args[0]).let { Unit }
                else -> null
            }
        }
        // The params carry no user question; only the back press matters here.
        val params = ChatParams(source = "test")
        val conversations = conversationsUseCase(repository, params)
        val useCase = ChatUseCase(
            ViewModelScope(stub<ViewModelLifecycle> { _, _ -> null }),
            SearchDependencies(none(), none(), none(), none(), none(), none(), none(), none(), Provider { conversations }, none()),
            params,
            stateManager,
            conversations.analyticsHandler,
            ApplicationProvider.getApplicationContext<Context>(),
            stub<ConnectionData> { m, _ -> if (m == "getInternetConnected") MutableStateFlow(true) else throw UnsupportedOperationException(m) },
            RateAppManager(stub<InAppReviewController>(), RateAppFeatureConfig(false), stub<AccessDataSource>(), RateAppAnalytics(stub(), stub(), stub())),
            stub<ViewModelLifecycle> { _, _ -> null },
        )
        // Settles the work queued by construction before dispatching, so only the back press's
        // effect is left to check.
        shadowOf(Looper.getMainLooper()).idle()

        // What the toolbar's back arrow and the system back send (ChatRootClickLambda).
        runBlocking { useCase.dispatch(ChatEvent.BackPressed(isRoot = false)) }

        // A non-root back press leads to exactly one action, CloseChat.
        assertEquals(listOf(ChatAction.CloseChat), actions)
    }
}
