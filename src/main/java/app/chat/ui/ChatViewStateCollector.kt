package app.chat.ui

import android.view.View
import chat.state.ChatEvent
import chat.state.ToolbarState
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Handles flow collection for chat toolbar state changes.
 *
 * This class manages the flow that drives toolbar UI state,
 * including the menu, share and bookmark actions.
 */
class ChatViewStateCollector(
    private val fragment: ChatFragment
) {

    /**
     * Collects the toolbar view state from the viewModel.
     */
    suspend fun collectViewState() {
        // Not debounced, unlike the action state; every toolbar state is applied.
        fragment.viewModel.sideEffects.filterIsInstance<ToolbarState>().collect(ChatViewStateEmitter(fragment))
    }

    /**
     * Handles toolbar view state changes.
     *
     * Updates UI components, navigation controls, and connects them
     * to appropriate actions when state changes.
     */
    private class ChatViewStateEmitter(
        private val fragment: ChatFragment
    ) : FlowCollector<ToolbarState> {

        override suspend fun emit(state: ToolbarState) {
            // Sharing is offered when the state carries share data
            val showChecklist = state.share != null
            val isNestedChat = fragment.isEditorEnabled()

            fragment.viewBinding!!.icMenu.apply {
                visibility = if (isNestedChat) View.VISIBLE else View.GONE
                if (isNestedChat) {
                    // Content is set only when visible, so a hidden menu keeps its last content.
                    setContent {
                        ThemedMenuContent(fragment, showChecklist, state)
                    }
                }
            }

            // Without share data the share listener from an earlier state stays attached.
            val share = state.share
            if (share != null) {
                fragment.viewBinding!!.icShare.setOnClickListener {
                    fragment.viewModel.obtainEvent(ChatEvent.Share(share.questionUuid, share.organicUrl))
                }
            }

            // The share icon is replaced by the menu while the editor is enabled
            fragment.viewBinding!!.icShare.visibility =
                if (showChecklist == true && !isNestedChat) View.VISIBLE else View.GONE

            val bookmark = state.bookmark
            // With no bookmark, icon and listener keep their previous values; only visibility
            // changes below.
            if (bookmark != null) {
                val bookmarkId = bookmark.uuid
                // A non-null bookmarkId selects the enabled icon and is passed to the click
                // listener.
                val isBookmarkEnabled = bookmarkId != null
                fragment.viewBinding!!.icBookmark.apply {
                    setImageResource(
                        if (isBookmarkEnabled)
                            R.drawable.cht_ic_bookmark_enabled
                        else R.drawable.cht_ic_bookmark
                    )
                    setOnClickListener(
                        BookmarkClickListener(fragment, bookmarkId, isBookmarkEnabled)
                    )
                }
            }

            fragment.viewBinding!!.icBookmark.visibility =
                if (bookmark != null) android.view.View.VISIBLE else android.view.View.GONE
        }
    }
}
