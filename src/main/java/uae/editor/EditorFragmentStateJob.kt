/*
 * Collects the view model's query flow and calls clearEditorState for each non-empty query,
 * ignoring empty ones. The call suspends until the flow completes or the caller is cancelled.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment
import kotlinx.coroutines.flow.FlowCollector

suspend fun EditorFragment.observeEditorText() {
    viewModel.queryFlow.collect(EditorTextCollector(this))
}

internal class EditorTextCollector(
    private val fragment: EditorFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            fragment.clearEditorState()
        }
    }
}
