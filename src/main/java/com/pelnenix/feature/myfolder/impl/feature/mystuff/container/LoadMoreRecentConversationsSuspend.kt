/*
 * Reloads the recent conversations shown in My Stuff. It sets the recents loading flag and resets
 * recentsLoadStatus, then fetches conversations through getChatSettings and maps them to
 * pick-back-up items. It keeps those items in norbeNoState and publishes the cards that
 * converters.mapToCards builds from them. Any failure in these steps goes to the handler, which
 * only clears the loading flag.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import com.pelnenix.feature.myfolder.impl.feature.mystuff.container.MyStuffUiState.ErrorType
import com.pelnenix.utils.catchNotCancelledSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import mapping.toPickBackUpItems

internal class LoadMoreRecentConversationsSuspend(
    private val scope: CoroutineScope,
    private val viewModel: MyStuffViewModel,
) {

    suspend fun run() {
        runCatching {
            coroutineScope {
                with(viewModel) {
                    // Resetting the status to None first keeps an earlier error from showing
                    // during the reload.
                    uiState.update { state ->
                        state.copy(isRecentsLoading = true, recentsLoadStatus = ErrorType.None)
                    }

                    val backingData = MyStuffViewModel.getChatSettings(viewModel).getConversations()

                    val conversationItems = backingData.toPickBackUpItems()
                    // norbeNoState keeps the raw items, and uiState gets the converted value.
                    norbeNoState.value = conversationItems
                    // Despite its name, isEmpty holds the converted cards, which may be null.
                    val isEmpty = converters.mapToCards(conversationItems)

                    // Cards, hasRecents and the loading flag change in one update, so no one sees
                    // a partial state. Null or empty cards give hasRecents = false.
                    uiState.update { state ->
                        state.copy(
                            recents = isEmpty,
                            hasRecents = !isEmpty.isNullOrEmpty(),
                            isRecentsLoading = false
                        )
                    }
                }
            }
        }.catchNotCancelledSuspending {
            // On failure only the loading flag is cleared. recentsLoadStatus stays None and the
            // previous recents are kept.
            with(viewModel) {
                uiState.update { state ->
                    state.copy(
                        isRecentsLoading = false,
                    )
                }
            }
        }
    }

}
