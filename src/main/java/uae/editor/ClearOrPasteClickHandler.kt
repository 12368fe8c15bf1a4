/*
 * Chooses the clear-or-paste button's behaviour from the view model's current question text. With
 * text, it shows a confirmation dialog whose confirm action is ClearEditorAction. With no text, it
 * copies clipboard text into both the view model and the web editor.
 */
package uae.editor

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.uicomponents.cheggdialog.PelnenixDialogFragment
import com.pelnenix.uicomponents.cheggdialog.DialogParameters

/**
 * Asks to clear the editor contents, or pastes the clipboard text when the editor is empty.
 */
class ClearOrPasteClickHandler(private val editorFragment: EditorFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val currentText = editorFragment.viewModel.questionTextFlow.value
        if (currentText.isNotEmpty()) {
            // The callbacks are registered on the child fragment manager before the dialog is
            // shown under that same manager, so the confirm button reaches ClearEditorAction.
            PelnenixDialogFragment.registerCallbacks(
                editorFragment.childFragmentManager,
                editorFragment,
                ClearEditorAction(editorFragment)
            )
            PelnenixDialogFragment.newInstance(
                DialogParameters(
                    title = editorFragment.resources.getString(R.string.clear_all_dialog_title),
                    positiveButton = editorFragment.resources.getString(R.string.clear_all_dialog_confrim_title),
                    negativeButton = editorFragment.resources.getString(R.string.cancel)
                )
            ).show(editorFragment.childFragmentManager, "PelnenixDialogFragment")
        } else {
            val clipboardManager = editorFragment.requireContext().getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager
            // Only the first clip item is read. With no clip, or an item that has no text, clip is
            // null and the tap does nothing.
            val clip = clipboardManager.primaryClip?.getItemAt(0)?.text?.toString()
            if (clip != null) {
                editorFragment.viewModel.onHtmlReady(clip)
                // The text is sent as plain text, so the bridge wraps it in a div and a paragraph.
                editorFragment.keyboardListener?.reconstructInput(clip, true)
            }
        }
    }
}
