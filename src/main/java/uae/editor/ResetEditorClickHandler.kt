/*
 * Click handler that clears the activity's image, then empties the view model's text.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class ResetEditorClickHandler(private val editorActivity: UaeEditorActivity) :
    Function1<View, Unit> {
    override fun invoke(v: View) {
        editorActivity.clearImage()
        editorActivity.viewModel.clearText()
    }
}
