/*
 * Supplies ViewModel-scoped chat objects. provideChatParams pulls the screen params out of the
 * SavedStateHandle, and provideConversationRepo uses them to pick a ConversationRepository from
 * the conversationsById map held by the injected ConversationRepositoryImpl, creating and caching
 * one when none matches. ChatStateManager is bound to ChatStateManagerImpl through the included
 * interface.
 */
package chat.di

import androidx.lifecycle.SavedStateHandle
import app.chat.conversation.ConversationRepository
import app.chat.conversation.ConversationRepositoryImpl
import app.chat.conversation.ConversationRepositoryImpl2
import app.chat.uistate.ChatStateManager
import app.chat.uistate.ChatStateManagerImpl
import com.pelnenix.feature.chat.api.models.ChatParams
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Dagger module providing chat dependencies for the ViewModel scope.
 */
@Module(
    includes = [
        ChatViewModelModule.ChatRepositoryBindings::class
    ]
)
public class ChatViewModelModule {
    /**
     * Reads the chat screen params from the saved state.
     */
    @Provides
    public fun provideChatParams(
        savedStateHandle: SavedStateHandle,
    ): ChatParams =
        savedStateHandle.get<ChatParams>("chat_screen_params") ?: error("Couldn't extract ChatParams from VM params")

    /**
     * This provider has no scope, so each injection reruns the lookup, and reuse across calls
     * comes only from conversationsById on the injected factory.
     */
    @Provides
    public fun provideConversationRepo(
        chatParams: ChatParams,
        conversationRepoFactory: ConversationRepositoryImpl,
    ): ConversationRepository {
        val conversationId = chatParams.conversationId

        if (conversationId != null) {
            // Look up an existing repository by conversation ID, then by session ID;
            // only a newly created one is stored under the conversation ID
            val existingRepo = conversationRepoFactory.conversationsById[conversationId]
            // Take conversationId "c1" as an example. A key hit on "c1" is returned as is.
            // Otherwise the first cached value whose getSessionId() is "c1" is returned, which is
            // a linear scan of the map. If both fail, a new repository for "c1" is built from the
            // factory's scope, pusher service, API and context.
            val repo = existingRepo ?: conversationRepoFactory.conversationsById.values.firstOrNull { repo ->
                repo.getSessionId() == conversationId
            } ?: ConversationRepositoryImpl2(
                coroutineScope = conversationRepoFactory.coroutineScope,
                pusherService = conversationRepoFactory.pusherService,
                conversationAlvaRexAPI = conversationRepoFactory.conversationAlvaRexAPI,
                appContext = conversationRepoFactory.appContext,
                conversationId = conversationId
            ).also { conversationRepoFactory.conversationsById[conversationId] = it }
            return repo
        } else {
            val defaultConversationId = chatParams.defaultConversationId
            // Keyed by defaultConversationId, so calls that share that key get the same
            // repository, and the one created here has a null conversationId.
            return conversationRepoFactory.conversationsById.getOrPut(defaultConversationId) {
                ConversationRepositoryImpl2(
                    coroutineScope = conversationRepoFactory.coroutineScope,
                    pusherService = conversationRepoFactory.pusherService,
                    conversationAlvaRexAPI = conversationRepoFactory.conversationAlvaRexAPI,
                    appContext = conversationRepoFactory.appContext,
                    conversationId = null
                )
            }
        }
    }

    @Module
    public interface ChatRepositoryBindings {
        @Binds
        public fun bindConversationRepo(
            impl: ChatStateManagerImpl,
        ): ChatStateManager
    }
}
