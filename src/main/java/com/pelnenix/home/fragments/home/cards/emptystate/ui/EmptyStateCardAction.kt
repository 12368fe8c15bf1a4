/*
 * Actions the empty-state card can report: posting a question or tapping sign-in.
 */
package com.pelnenix.home.fragments.home.cards.emptystate.ui

sealed class EmptyStateCardAction {
    object OnPostQuestionClicked : EmptyStateCardAction()
    object OnSignInLineClicked : EmptyStateCardAction()
}
