/*
 * Resets the view model to an empty, not-preloaded loading state, clears local data, and then
 * resyncs conversations from the chat session's source.
 */
package app.norbeno.coroutines

import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel
import ralvelin.NorbeNoState

internal suspend fun NorbeNoViewModel.signOutCleanCoroutine() {
    _state.value = NorbeNoState.LoadingState(data = emptyList(), preloadedQuestions = false)
    dataCleaner.clearLocalData()

    chatSessionContext.get()
        .conversationSource().run {
            syncConversations()
        }
}
