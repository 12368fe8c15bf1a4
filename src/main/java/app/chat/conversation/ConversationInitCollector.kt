/*
 * Starts pusher observation on the repository once it has a conversation id, passing any failure
 * to catchNotCancelled.
 */
package app.chat.conversation

import com.pelnenix.utils.catchNotCancelled

class ConversationInitCollector(private val repository: ConversationRepositoryImpl2) {

    suspend fun collect() {
        if (repository.conversationId == null) return

        runCatching {
            repository.observePusherIfNeeded()
        }.catchNotCancelled()
    }
}
