package app.chat.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import chat.state.ToolbarState
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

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
        fragment.viewModel.toolbarViewState.collect(ChatViewStateEmitter(fragment))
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
            // Sharing is offered for a task or when actions are requested, unless the base state disables it
            val showChecklist = (state.taskURI != null || state.showActions) &&
                fragment.viewModel.baseState.isBookmarkedQNA.not()
            val isNestedChat = fragment.isEditorEnabled()

            fragment.binding!!.icMenu.apply {
                visibility = if (isNestedChat) View.VISIBLE else View.GONE
                if (isNestedChat) {
                    // Content is set only when visible, so a hidden menu keeps its last content.
                    setContent {
                        AccountSharingViewState(
                            isAccountSharingAllowed = showChecklist,
                            state = state
                        )
                    }
                }
            }

            // Without a taskURI the share listener from an earlier state stays attached.
            if (state.taskURI != null) {
                fragment.binding!!.icShare.setOnClickListener(
                    NavigationCommands(0, fragment, state)
                )
            }

            // The share icon is replaced by the menu while the editor is enabled
            fragment.binding!!.icShare.visibility =
                if (showChecklist == true && !isNestedChat) View.VISIBLE else View.GONE

            val bookmark = state.bookmark
            // With no bookmark, icon and listener keep their previous values; only visibility
            // changes below.
            if (bookmark != null) {
                val bookmarkId = bookmark.bookmarkId
                // A non-null bookmarkId selects the enabled icon and is passed to the click
                // listener.
                val isBookmarkEnabled = bookmarkId != null
                fragment.binding!!.icBookmark.apply {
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

            // Hidden whenever the base state is a bookmarked QnA, like the share icon.
            fragment.binding!!.icBookmark.visibility =
                if ((bookmark != null || state.showActions) && !fragment.viewModel.baseState.isBookmarkedQNA) android.view.View.VISIBLE else android.view.View.GONE

            // Launched separately so emit returns without waiting for the toolbar work.
            fragment.lifecycleScope.launch {
                ToolbarStateWork(fragment).execute()
            }
        }
    }
}
