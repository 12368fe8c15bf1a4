package com.pelnenix.uicomponents.compose.views

/** What an EmptyStateView's button and clickable description do. */
interface EmptyStateViewActions {
    fun onEmptyStateViewButtonClicked()
    fun onEmptyStateViewDescriptionClicked()
}
