/*
 * Adapts a flow of chat events into a flow of response states. Each collect call wraps the
 * downstream collector in a fresh MappingCollector over the same repository and collects the
 * upstream anew, so every collection shares the repository's buffers and state.
 */
package app.chat.conversation

import com.pelnenix.feature.chat.impl.data.conversation.ChatStreamRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import chat.pusher2.StreamingData

class PusherFlowMapper(
    private val upstream: Flow<StreamingData>,
    private val conversationMapper: ChatStreamRepository,
) : Flow<ResponseState> {
    override suspend fun collect(collector: FlowCollector<ResponseState>) {
        upstream.collect(MappingCollector(collector, conversationMapper))
    }

}

/**
 * The streamed events as response states: each collection maps them through PusherFlowMapper.
 */
fun Flow<StreamingData>.toResponseStateFlow(conversationMapper: ChatStreamRepository): Flow<ResponseState> =
    PusherFlowMapper(this, conversationMapper)
