/*
 * Collects the fragment view model's action flow and, for each event that asks for a math keyboard
 * sheet, shows a bottom sheet in the fragment's child fragment manager. Invoking the outer class
 * suspends while the flow is being collected, so it has to run in a coroutine that lives as long
 * as events should be handled. The nested collector handles each event in turn.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.feature.search.impl.uae.EditorUiEvent
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.EquationKeyboardBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.GreekAlphabetBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.MatrixKeyboardBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.TrigKeyboardBottomSheet
import kotlinx.coroutines.flow.FlowCollector

class ObserveDialogsCollector(private val fragment: EditorFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.actionFlow.collect(DialogRequestEmitter(fragment))
    }

    class DialogRequestEmitter(private val activity: EditorFragment) :
        FlowCollector<EditorUiEvent> {
        /**
         * Each matching event creates a fresh sheet instance, so a repeated event shows another
         * sheet instead of reusing one; each sheet type has its own tag.
         */
        override suspend fun emit(dialog: EditorUiEvent) {
            // The branches match by equality, so the events are compared as single values of
            // EditorUiEvent.
            when (dialog) {
                EditorUiEvent.OpenMatrixBottomSheet -> {
                    MatrixKeyboardBottomSheet().show(
                        activity.childFragmentManager,
                        "MatrixBottomSheet"
                    )
                }
                EditorUiEvent.OpenEquationsBottomSheet -> {
                    EquationKeyboardBottomSheet().show(
                        activity.childFragmentManager,
                        "EquationsBottomSheet"
                    )
                }
                EditorUiEvent.OpenTrigoBottomSheet -> {
                    TrigKeyboardBottomSheet().show(
                        activity.childFragmentManager,
                        "TrigoBottomSheet"
                    )
                }
                EditorUiEvent.OpenPeriodicTableBottomSheet -> {
                    PeriodicTableBottomSheet().show(
                        activity.childFragmentManager,
                        "PeriodicTableBottomSheet"
                    )
                }
                EditorUiEvent.OpenGreekAlphabetBottomSheet -> {
                    GreekAlphabetBottomSheet().show(
                        activity.childFragmentManager,
                        "GreekAlphabetBottomSheet"
                    )
                }

                else -> {}
            }
        }
    }
}
