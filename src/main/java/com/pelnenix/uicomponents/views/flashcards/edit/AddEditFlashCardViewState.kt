/*
 * Holds the label, icon resource and click action for an add-card control.
 */
package com.pelnenix.uicomponents.views.flashcards.edit

data class AddEditFlashCardViewState(
    val text: String,
    val imageRes: Int,
    val onClick: () -> Unit
)
