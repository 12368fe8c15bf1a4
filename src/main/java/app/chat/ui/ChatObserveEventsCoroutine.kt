/*
 * Feeds only the RestrictionsState values of the view model's UI state to the restriction dialog
 * collector.
 */
package app.chat.ui

import chat.state.RestrictionsState
import com.pelnenix.feature.chat.impl.ui.ChatFragment
import kotlinx.coroutines.flow.filterIsInstance

suspend fun ChatFragment.observeEvents() {
    viewModel.uiState.filterIsInstance<RestrictionsState>().collect(ChatNavigationEventCollector(fragment = this))
}
