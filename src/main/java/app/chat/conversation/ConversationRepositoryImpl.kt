/*
 * Holds the app coroutine scope, pusher dependencies, API and context in one injected singleton,
 * alongside a map of per-conversation repositories.
 */
package app.chat.conversation

import android.content.Context
import com.pelnenix.feature.chat.impl.data.conversation.api.ConversationAlvaRexAPI
import app.chat3.ChatDependencies
import app.config3.AppCoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConversationRepositoryImpl @Inject constructor(
    val coroutineScope: AppCoroutineScope,
    val pusherService: ChatDependencies,
    val conversationAlvaRexAPI: ConversationAlvaRexAPI,
    val appContext: Context
) {

    /**
     * Starts empty; maps a string key to a ConversationRepositoryImpl2.
     */
    val conversationsById = mutableMapOf<String, ConversationRepositoryImpl2>()
}
