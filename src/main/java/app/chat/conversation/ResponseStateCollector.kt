/*
 * Merges each emitted response state into the repository's cached state. The response's message
 * replaces the cached message with the same id or is appended, and the actions and data flow are
 * overwritten. The write is retried until compareAndSet succeeds, so a concurrent change to the
 * cache is not overwritten.
 */
package app.chat.conversation

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ResponseStateCollector<T>(
    private val repository: ConversationRepositoryImpl2
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This is an unchecked cast, so a value that is not a ResponseState throws
        // ClassCastException.
        val responseState = value as ResponseState

        Timber.tag("chat")
        Timber.d("ConversationRepoImpl collected ResponseState: $responseState")

        val cacheState = repository.cacheState

        while (true) {
            val currentCacheState = cacheState.value
            val messages = currentCacheState.messages
            val updatedMessages = messages.toMutableList()
                .apply {
                    // Replace the message with the same id, otherwise append it
                    replaceAll {
                        if (it.messageId != responseState.messageContent?.messageId) it else responseState.messageContent
                    }
                    // After replaceAll, contains is true when an id matched, so only new messages
                    // are appended. For example, cached [A(id1), B(id2)] with C(id2) gives [A, C],
                    // while C(id3) gives [A, B, C].
                    if (!contains(responseState.messageContent)) {
                        responseState.messageContent?.also {
                            add(it)
                        }
                    }
                }
                .toList()

            val updated = currentCacheState.copy(
                messages = updatedMessages,
                actions = responseState.actions,
                dataFlow = responseState.dataFlow
            )
            // This compares against the snapshot read at the top of the loop; if another update
            // landed in between, it fails and the loop rebuilds from the fresh value.
            if (cacheState.compareAndSet(currentCacheState, updated)) break
        }
    }
}
