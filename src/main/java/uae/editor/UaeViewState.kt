package uae.editor

import search.result.InputMode

/**
 * UI data for UAE editor screen.
 *
 * @param[inputType] Input method.
 * @param[initialText] Initial text to load into the screen.
 * @param[showErrorState] Whether to display the error state.
 */
data class UaeViewState(
    val inputType: InputMode,
    val isLoading: Boolean,
    val initialText: String?,
    val showErrorState: Boolean
)
