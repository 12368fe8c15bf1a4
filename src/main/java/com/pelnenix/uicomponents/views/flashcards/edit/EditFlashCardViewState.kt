/*
 * Describes one editable card whose front and back fields each carry a value, placeholder and
 * change callback.
 */
package com.pelnenix.uicomponents.views.flashcards.edit

/**
 * onClickTopRightImage defaults to null, so the image may have no click action.
 */
data class EditFlashCardViewState(
    val title: String,
    val textValueFront: String,
    val textValueBack: String,
    val placeholderFront: String,
    val placeholderBack: String,
    val onValueChangeFront: (String) -> Unit,
    val onValueChangeBack: (String) -> Unit,
    val topRightImageRes: Int,
    val onClickTopRightImage: (() -> Unit)? = null,
)
