/*
 * Suspend callable that passes its stored query and context to the view model's no-match
 * navigation.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.UaeEditorViewModel

class NavigateToNoMatchCoroutine(
    private val model: UaeEditorViewModel,
    private val query: String,
    private val queryContext: String,
) {
    suspend operator fun invoke() {
        model.navigateToNoMatch(query, queryContext)
    }
}
