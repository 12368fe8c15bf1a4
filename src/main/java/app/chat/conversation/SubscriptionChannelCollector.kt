/*
 * Turns a pusher subscription's data channel into response states and feeds each one into the
 * repository cache through ResponseStateCollector.
 */
package app.chat.conversation

import app.chat3.PusherSubscriptionResponse
import kotlinx.coroutines.flow.consumeAsFlow
import com.pelnenix.feature.chat.impl.data.conversation.ChatStreamRepository

class SubscriptionChannelCollector(
    private val repository: ConversationRepositoryImpl2,
    private val subscription: PusherSubscriptionResponse
) {
    suspend fun collect() {
        val streamRepository = ChatStreamRepository(repository.appContext)
        // consumeAsFlow can be collected only once and cancels the channel when collection ends,
        // so collect should run once per subscription.
        val subscriptionFlow = subscription.dataChannel
            .consumeAsFlow()

        subscriptionFlow
            .toResponseStateFlow(streamRepository)
            .collect(ResponseStateCollector(repository = repository))
    }
}
