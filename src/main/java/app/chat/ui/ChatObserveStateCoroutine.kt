/*
 * Renders the view model's chat state into the fragment's list. Each state passes through a 100 ms
 * debounce and is then copied into the adapter. The list scrolls down on the first load or when
 * the state asks for it. If the state carries a streaming flow, that flow is collected in place,
 * and each value goes to the holders while the last row is kept visible.
 */
package app.chat.ui

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import timber.log.Timber

suspend fun ChatFragment.observeState() {
    // collectLatest cancels the block for the previous state, including a streaming collect still
    // running, as soon as a newer state arrives.
    viewModel.state.debounce(100L).collectLatest { state ->
        Timber.tag("chat")
        Timber.v("handleUiState. [$state]")
        if (state.initialLoad) {
            configHelper.timestamp = System.currentTimeMillis()
        }
        val items = ArrayList(state.items)
        val scrollDown = state.initialLoad || state.scrollToBottom
        adapter.updateItems(items, scrollDown) { onItemsSubmitted(state) }
        val streamingFlow = state.streamingFlow
        // While an answer streams in, each newer item goes to its holder, and the last item is
        // kept in view
        val toHolders = StreamingFlowCollector(this)
        streamingFlow?.collect {
            toHolders.emit(it)
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                val llm = viewBinding!!.assistantContentRv.layoutManager as LinearLayoutManager
                val position = (viewBinding!!.assistantContentRv.adapter?.itemCount ?: 0) - 1
                if (llm.findLastVisibleItemPosition() != position) {
                    viewBinding!!.assistantContentRv.scrollToPosition(position)
                }
            }
        }
    }
}
