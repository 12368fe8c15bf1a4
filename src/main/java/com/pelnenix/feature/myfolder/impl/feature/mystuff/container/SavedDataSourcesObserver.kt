/*
 * Mirrors the recents observer for bookmarks. It takes the bookmarks flow from the view model's
 * repository and copies each list into uiState as saved, with hasSaved. SavedCollector is handed
 * to BookmarksFlowCollector along with the view model. observe suspends while collecting.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.mystuff.BookmarksFlowCollector
import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.uicomponents.data_items.CardItemWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SavedDataSourcesObserver(
        private val viewModel: MyStuffViewModel
) {

    private class SavedCollector(
            private val viewModel: MyStuffViewModel
    ) : FlowCollector<List<CardItemWrapper<Bookmark>>> {

        override suspend fun emit(value: List<CardItemWrapper<Bookmark>>) {
            // hasSaved is derived from the same list in the same copy, so an empty list always
            // gives false and the two fields cannot disagree.
            viewModel.uiState.update {
                it.copy(
                        saved = value,
                        hasSaved = value.isNotEmpty()
                )
            }
        }
    }

    suspend fun observe() {
        val bookmarksFlow = viewModel.bookmarksDataAPI.get().bookmarksRepo.getBookmarksFlow()
        bookmarksFlow.collect(BookmarksFlowCollector(SavedCollector(viewModel), viewModel))
    }
}
