/*
 * Actions sent into the TBS card; resumption of the card is the only one.
 */
package com.pelnenix.home.fragments.home.cards.tbs.ui

sealed class TBSCardAction {
    object OnCardResumed : TBSCardAction()
}
