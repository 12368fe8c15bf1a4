/*
 * Records the keyboard toolbar tap, then shows the keyboard editor unless purchaseDialogShown is
 * set, in which case it hides the keyboard.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class KeyboardToggleClickAction(
    private val activity: UaeEditorActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.trackToolbarItemSelect("keyboard")
        if (!activity.purchaseDialogShown) {
            activity.showKeyboardEditor()
        } else {
            activity.hideKeyboard()
        }
    }
}
