/*
 * On a toolbar tap, records the bullet-list selection and sends a line break plus a bullet div to
 * renderOcrText.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class BulletListClickAction(
    private val activity: UaeEditorActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.viewModel.trackToolbarItemSelect("format bullet lists")
        activity.mathKeyboardListener?.renderOcrText("<br><div>&#x2022; </div>")
    }
}
