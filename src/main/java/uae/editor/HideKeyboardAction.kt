/*
 * Invoked with no arguments, it only calls showKeyboardEditor on the activity.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class HideKeyboardAction(
    private val activity: UaeEditorActivity
) : () -> Unit {
    override fun invoke() {
        activity.showKeyboardEditor()
    }
}
