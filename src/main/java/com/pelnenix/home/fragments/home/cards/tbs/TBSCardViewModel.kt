/*
 * Keeps the card's list of recent TBS books in LiveData, filled from RecentTbsRepository at
 * construction and again whenever an OnCardResumed action arrives, with both paths going through
 * fetchTbs.
 */
package com.pelnenix.home.fragments.home.cards.tbs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelnenix.common.models.TbsBooksResultGQL
import com.pelnenix.common.models.oldRecentTbsObjectToGraphQL
import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.tbs.ui.TBSCardAction
import com.pelnenix.home.fragments.home.cards.tbs.ui.TBSCardState
import ya.RecentTbsRepository

class TBSCardViewModel(
    private val configData: ConfigData,
    private val recentTbsRepo: RecentTbsRepository
) : ViewModel() {

    private val _state = MutableLiveData<TBSCardState>()
    val state: LiveData<TBSCardState> = _state

    init {
        _state.value = TBSCardState.TBSItemsReceived(fetchTbs())
    }

    private fun handleCardResumed() {
        _state.value = TBSCardState.TBSItemsReceived(fetchTbs())
    }

    fun takeAction(action: TBSCardAction) =
        when (action) {
            is TBSCardAction.OnCardResumed -> handleCardResumed()
            else -> { }
        }

    /**
     * Skips entries whose book data or conversion is null, then keeps at most numOfTbsItems; for
     * example, 5 items with one lacking data and a limit of 3 give 3, and a null repository list
     * gives an empty list.
     */
    private fun fetchTbs(): List<TbsBooksResultGQL> =
        recentTbsRepo.recentTbsItems?.mapNotNull { it.bookData?.oldRecentTbsObjectToGraphQL() }
            ?.take(configData.homeCardsConfig.cardsOptions.numOfTbsItems) ?: emptyList()


}
