/*
 * Subjects click: emits an event to open the subjects sheet with the current subject id, tracks
 * the tap with the subject name, then shows a subject bottom sheet directly with that id in its
 * arguments.
 */
package search.bottomsheet

import android.os.Bundle
import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorUiEvent
import search.subject.sheet.SubjectBottomSheetFragment

internal class SubjectsClickListener(
    private val controller: EditorSheetController,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val editorFragment = controller.editorFragment
        editorFragment.viewModel.emitAction(
            EditorUiEvent.OpenSubjectsBottomSheet(
                currentSubjectId = editorFragment.viewModel.currentSubject().id
            )
        )
        editorFragment.viewModel.trackMathKeyboardPickerTap(editorFragment.viewModel.currentSubject().name)
        val subjectId = editorFragment.viewModel.currentSubject().id
        val subjectBottomSheetFragment = SubjectBottomSheetFragment()
        val args = Bundle()
        args.putInt("subject_args_key", subjectId)
        subjectBottomSheetFragment.arguments = args
        // Shown on the editor's child fragment manager, so the sheet is tied to the editor
        // fragment's lifecycle.
        subjectBottomSheetFragment.show(
            /* manager = */ editorFragment.childFragmentManager,
            /* tag = */ "SubjectsBottomSheet"
        )
    }
}
