/*
 * States the TBS card renders; a received list of TBS items is the only one.
 */
package com.pelnenix.home.fragments.home.cards.tbs.ui

import com.pelnenix.common.models.TbsBooksResultGQL

sealed class TBSCardState {
    class TBSItemsReceived(val items: List<TbsBooksResultGQL>): TBSCardState()
}
