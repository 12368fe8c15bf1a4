/*
 * Click listener that ignores the clicked view, calls the fragment's clearAttachment, then
 * viewModel.trackDeleteImage.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorFragment

class EditorClickHandler(private val fragment: EditorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.apply {
            clearAttachment()
            viewModel.trackDeleteImage()
        }
    }
}
