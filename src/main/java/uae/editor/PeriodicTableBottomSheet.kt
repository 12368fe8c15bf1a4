package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment
import kotlinx.coroutines.CoroutineScope

/** Launched when the editor enters math mode: opens the periodic table key sheet. */
class PeriodicTableBottomSheet(private val fragment: EditorFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet()
            .show(fragment.childFragmentManager, "PeriodicTableBottomSheet")
    }
}
