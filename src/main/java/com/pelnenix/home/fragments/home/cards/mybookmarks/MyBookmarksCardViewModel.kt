/*
 * Holds the my-bookmarks card state. loadData asks MyBookmarksCardRepo for bookmarks, capped per
 * type by ConfigData, then publishes them together with the total count as a single LiveData
 * state.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo
import com.pelnenix.home.fragments.home.cards.mybookmarks.ui.MyBookmarksCardState

class MyBookmarksCardViewModel(
    private val configData: ConfigData,
    private val myBookmarksCardRepo: MyBookmarksCardRepo
) : ViewModel() {

    private val _state = MutableLiveData<MyBookmarksCardState>()
    val state: LiveData<MyBookmarksCardState> = _state

    fun loadData() {
        // Runs synchronously on the calling thread. Assigning _state.value requires the main
        // thread.
        val bookmarks = myBookmarksCardRepo.fetchBookmarks(
            numOfQnaItems = configData.homeCardsConfig.cardsOptions.myBookmarks.numOfBookmarksQNA,
            numOfTbsItems = configData.homeCardsConfig.cardsOptions.myBookmarks.numOfBookmarksTBS
        )

        // bookmarksAmount is read after fetchBookmarks has set it; read earlier, it would hold the
        // previous count or 0.
        _state.value = MyBookmarksCardState.OnBookmarksItemsReceived(
            bookmarks,
            myBookmarksCardRepo.bookmarksAmount
        )
    }
}
