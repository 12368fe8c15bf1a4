/*
 * Turns card lifecycle events into TBSCardAction values sent through the emit callback.
 */
package com.pelnenix.home.fragments.home.cards.tbs

import com.pelnenix.home.fragments.home.cards.tbs.ui.TBSCardAction

class TBSCardActor(private val emit: (TBSCardAction) -> Unit) {
    fun onCardResumed() = emit(TBSCardAction.OnCardResumed)
}
