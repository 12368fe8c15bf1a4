/*
 * Carries the stream channel and the conversation ID actually subscribed.
 */
package app.chat3

import chat.pusher2.StreamingData
import kotlinx.coroutines.channels.Channel

data class PusherSubscriptionResponse(
    val dataChannel: Channel<StreamingData>,
    val conversationId: String
)
