/*
 * Scroll callback that loads more recent conversations, and only when chat is enabled. It reads
 * the UI state and returns early while a search is active or after the end of the list is reached.
 * Otherwise it launches LoadMoreRecentConversationsSuspend in the view model's scope, on the
 * dispatcher returned by getContentType.
 */
package app.mystuff

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.LoadMoreRecentConversationsSuspend
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffFragment
import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState
import kotlinx.coroutines.launch

class LoadMoreOnScroll(
    private val state: State<MyStuffUiState>,
    private val fragment: MyStuffFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.chatFeaturePreferences.isChatEnabled()) {
            val uiState = MyStuffFragment.collectState(state)
            if (uiState.isSearchActive() || state.value.isEndReached()) {
                return
            }
            val vm = fragment.viewModel
            // A load needs an internet connection and no recents load already flagged; a scroll
            // call made while isRecentsLoading is true does nothing.
            if (vm.connectionData.isInternetConnected && !vm.uiState.value.isRecentsLoading) {
                vm.viewModelScope.launch(vm.dispatchers.getContentType()) {
                    LoadMoreRecentConversationsSuspend(this, vm).run()
                }
            }
        }
    }
}
