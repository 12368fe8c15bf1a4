/*
 * Assembles the chat feature's Dagger graph. This class provides singleton dispatchers, the
 * resolved chat feature config and a ChatDependencies object, and the included ChatBindingsModule
 * binds interfaces to their implementations. provideChatDependencies consumes two of those
 * bindings, the named deep link handler and the conversation source, and wraps them in the private
 * ChatRouteRepository. The bindings module must therefore stay included for the graph to resolve.
 */
package chat.di

import app.chat.ChatApi
import app.chat.ChatAlvaRexAPI
import app.chat.repo.MyConversationsRepositoryImpl
import app.navigation4.DeepLinkHandler
import chat.ConversationSource
import chat.core.ChatDependencies
import chat.core.ChatScreenState
import chat.config2.ChatFeatureGate
import chat.routing.ChatDeepLinkHandler
import com.pelnenix.feature.chat.api.config.ChatFeatureConfig
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

/**
 * Dagger module that wires up chat-related dependencies.
 */
@Module(
    includes = [
        ChatModule.ChatBindingsModule::class
    ]
)
public class ChatModule {
    @Singleton
    @Provides
    public fun provideDispatchers(): DispatchersProvider =
        DefaultDispatchersProvider()

    @Singleton
    @Provides
    public fun provideChatFeatureConfig(
        configProvider: ConfigProvider<ChatFeatureConfig>,
    ): ChatFeatureConfig = ConfigResolver.resolve(configProvider)

    @Singleton
    @Provides
    public fun provideChatDependencies(
        @Named("chat_route_handler")
        routeHandler: DeepLinkHandler,
        myConversationsRepository: ConversationSource,
    ): ChatDependencies {
        return ChatRouteRepository(routeHandler, myConversationsRepository)
    }

    /**
     * Only hands back the two injected objects unchanged, and getNavigator returns the
     * conversation source.
     */
    private class ChatRouteRepository(
        private val deepLinkHandler: DeepLinkHandler,
        private val conversations: ConversationSource,
    ) : ChatDependencies {
        override fun getRouteHandler(): DeepLinkHandler = deepLinkHandler

        override fun getNavigator(): ConversationSource = conversations
    }

    @Module
    internal interface ChatBindingsModule {
        @Binds
        public fun bindChatApi(
            impl: ChatAlvaRexAPI,
        ): ChatApi

        @Binds
        public fun bindMyConversationsRepository(
            impl: MyConversationsRepositoryImpl,
        ): ConversationSource

        @Named("chat_route_handler")
        @Binds
        public fun bindChatRouteHandler(
            impl: ChatDeepLinkHandler,
        ): DeepLinkHandler

        /**
         * Any request for ChatScreenState is served by the ChatFeatureGate binding.
         */
        @Binds
        fun bindChatRouteRepository(chatRouteRepository: ChatFeatureGate): ChatScreenState
    }

    private class DefaultDispatchersProvider() : DispatchersProvider {
        /**
         * Every call returns Dispatchers.IO; the provider holds no state.
         */
        override fun getDispatchersIO(): CoroutineDispatcher = Dispatchers.IO
    }
}
