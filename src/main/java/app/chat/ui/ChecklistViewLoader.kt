/*
 * Puts the checklist screen into the chat page's checklist container as a child fragment. It does
 * nothing when the checklist actions return no fragment.
 */
package app.chat.ui

import com.pelnenix.feature.chat.impl.ui.ChatFragment

class ChecklistViewLoader(private val fragment: ChatFragment) {
    fun loadChecklistView() {
        val checklistFragment = fragment.checklistRepositoryOwner.checklistActions.createChecklistFragment("chat page") ?: return
        fragment.run {
            // replace swaps out any checklist already there, so repeated loads don't stack one on
            // another; viewBinding must be non-null.
            childFragmentManager.beginTransaction()
                .replace(viewBinding!!.checklistContainer.id, checklistFragment)
                .commit()
        }
    }

}
