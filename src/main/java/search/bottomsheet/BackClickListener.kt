/*
 * Back click: when standalone and not editing a question, it requests the editor's HTML with a
 * back action; otherwise it toggles the sheet and flags a pending dismiss.
 */
package search.bottomsheet

import android.view.View
import com.pelnenix.feature.search.impl.uae.ChatAction
import search.editor.EditorBackAction

internal class BackClickListener(
    private val controller: EditorSheetController,
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        if (controller.isStandalone && controller.editorFragment.viewModel.chatFlow.value !is ChatAction.EditQuestion) {
            // No-op when keyboardListener is null.
            controller.editorFragment.keyboardListener?.requestHtmlValue(EditorBackAction(controller.editorFragment))
        } else {
            controller.toggleSheet()
            controller.pendingDismiss = true
        }
    }
}
