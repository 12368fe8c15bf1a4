/*
 * Collects the view model's actionFlow while the activity is at least CREATED and turns each
 * EditorUiEvent into UI: a bottom sheet shown through supportFragmentManager under a fixed tag, or
 * a delayed paywall runnable. repeatOnLifecycle suspends until the activity is destroyed, so
 * observe never returns while the activity lives and has to run in its own coroutine.
 */
package uae.editor

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelnenix.feature.search.impl.uae.EditorUiEvent
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.EquationKeyboardBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.GreekAlphabetBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.MatrixKeyboardBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.PeriodicTableBottomSheet
import com.pelnenix.feature.search.impl.uae.mathBottomSheets.TrigKeyboardBottomSheet
import search.subject.sheet.SubjectBottomSheetFragment

class UaeEventObserver(private val activity: UaeEditorActivity) {

    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            activity.viewModel.actionFlow.collect { event ->
                when (event) {
                    is EditorUiEvent.OpenSubjectsBottomSheet -> {
                        // Read before the text is saved and the sheet is built, so the sheet gets
                        // the subject that was current when the event fired.
                        val currentSubjectId = event.currentSubjectId

                        // Store the current editor text before opening the bottom sheet
                        activity.viewModel.onHtmlReady(activity.binding.editorEt.text.toString())

                        val dialog = SubjectBottomSheetFragment()
                        val args = Bundle()
                        // Passing the id through the arguments Bundle rather than a constructor
                        // lets it be restored if the system recreates the fragment.
                        args.putInt("subject_args_key", currentSubjectId)
                        dialog.arguments = args
                        // Each event builds a fresh sheet; the tag is how the fragment manager
                        // names it.
                        dialog.show(activity.supportFragmentManager, "SubjectsBottomSheet")
                    }

                    // The keyboard sheets below take no arguments and differ only in class and
                    // tag.
                    EditorUiEvent.OpenMatrixBottomSheet -> {
                        MatrixKeyboardBottomSheet().show(activity.supportFragmentManager, "MatrixBottomSheet")
                    }

                    EditorUiEvent.OpenEquationsBottomSheet -> {
                        EquationKeyboardBottomSheet().show(activity.supportFragmentManager, "EquationsBottomSheet")
                    }

                    EditorUiEvent.OpenTrigoBottomSheet -> {
                        TrigKeyboardBottomSheet().show(activity.supportFragmentManager, "TrigoBottomSheet")

                    }

                    EditorUiEvent.OpenPeriodicTableBottomSheet -> {
                        PeriodicTableBottomSheet().show(activity.supportFragmentManager, "PeriodicTableBottomSheet")
                    }

                    EditorUiEvent.OpenGreekAlphabetBottomSheet -> {
                        GreekAlphabetBottomSheet().show(activity.supportFragmentManager, "GreekAlphabetBottomSheet")
                    }

                    EditorUiEvent.ShowPaywall -> {
                        // Posting on the root view with a 100 ms delay runs EditorDeferredRunnable
                        // later on the main thread instead of inside the collector.
                        activity.binding.root.postDelayed(EditorDeferredRunnable(activity, 0), 100)
                    }
                }
            }
        }
    }
}
