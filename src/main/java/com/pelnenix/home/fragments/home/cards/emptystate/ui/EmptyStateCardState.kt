/*
 * State values naming the same two empty-state card clicks as EmptyStateCardAction.
 */
package com.pelnenix.home.fragments.home.cards.emptystate.ui

sealed class EmptyStateCardState {
    object OnPostQuestionClicked : EmptyStateCardState()
    object OnSignInLineClicked : EmptyStateCardState()
}
