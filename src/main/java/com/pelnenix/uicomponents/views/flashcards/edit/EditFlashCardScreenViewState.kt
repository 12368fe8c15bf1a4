/*
 * Bundles the title field's text, placeholder and change callback with the per-card states and the
 * add-card control.
 */
package com.pelnenix.uicomponents.views.flashcards.edit

data class EditFlashCardScreenViewState(
    val titleTextValue: String,
    val placeholderTitle: String,
    val onValueChangeTitle: (String) -> Unit,
    val listOfEditCardsViewStates: List<EditFlashCardViewState>,
    val addEditFlashCardViewState: AddEditFlashCardViewState,
)
