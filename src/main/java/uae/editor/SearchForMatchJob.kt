/*
 * Looks up an exact match for a query and hands either the match or similar questions to the view
 * model, setting the loading and error flags in uiState around the lookup.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel
import kotlinx.coroutines.flow.update
import search.result.InputMode

suspend fun UaeEditorViewModel.searchForMatch(query: String) {
    try {
        // A new search keeps Math mode, resets any other input type to None, starts loading and
        // clears a previous error.
        uiState.update { current ->
            current.copy(
                inputType = if (current.inputType == InputMode.Math) InputMode.Math else InputMode.None,
                isLoading = true,
                showErrorState = false
            )
        }
        val targetType = params?.targetType ?: InputMode.None
        val response = similarContentRepo.fetchExactMatch(query, targetType)
        val exactMatch = response.exactMatch
        if (exactMatch != null) {
            uiState.update { current -> current.copy(isLoading = false) }
            onExactMatch(exactMatch, query)
        } else {
            uiState.update { current -> current.copy(isLoading = false) }
            // onSimilarQuestions receives showError as true only when the response has no similar
            // content.
            val showError = response.similarContent.isEmpty()
            onSimilarQuestions(query, showError)
        }
    } catch (e: Exception) {
        trackError(e.message ?: "")
        uiState.update { current -> current.copy(isLoading = false, showErrorState = true) }
    }
}
