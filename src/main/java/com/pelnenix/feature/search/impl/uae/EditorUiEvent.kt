/*
 * Closed set of one-off editor requests: opening one of several bottom sheets, or showing the
 * paywall; only OpenSubjectsBottomSheet carries data, the current subject id.
 */
package com.pelnenix.feature.search.impl.uae

sealed class EditorUiEvent {
    data class OpenSubjectsBottomSheet(val currentSubjectId: Int): EditorUiEvent()
    data object OpenTrigoBottomSheet : EditorUiEvent()
    data object OpenMatrixBottomSheet : EditorUiEvent()
    data object OpenGreekAlphabetBottomSheet : EditorUiEvent()
    data object OpenPeriodicTableBottomSheet : EditorUiEvent()
    data object OpenEquationsBottomSheet : EditorUiEvent()
    data object ShowPaywall: EditorUiEvent()
}
