/*
 * Click listener that gives the fragment's ocrImageView the ocr_image_transition name, then hands
 * that view and the fragment to openOcrImageActivity.
 */
package uae.editor

import android.view.View
import androidx.core.view.ViewCompat
import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.EditorFragment

class OcrImageTransitionAction(private val fragment: EditorFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.apply {
            // The name is set before the call so the view already carries it when
            // openOcrImageActivity receives it.
            ViewCompat.setTransitionName(binding.ocrImageView, getString(R.string.ocr_image_transition))
            EditorFragment.openOcrImageActivity(binding.ocrImageView, this)
        }
    }
}
