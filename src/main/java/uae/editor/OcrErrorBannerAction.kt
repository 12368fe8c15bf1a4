/*
 * Shows the OCR error banner at the top of the editor, using the OCR error title and message
 * string resources.
 */
package uae.editor

import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner

class OcrErrorBannerAction(private val editorFragment: EditorFragment) : Function0<Unit> {
    override fun invoke() {
        // The banner is kept on the fragment so ClearEditorAction can later hide it and set the
        // field back to null.
        editorFragment.studyBanner = PelnenixStudyBanner.makeBanner(
            editorFragment.requireContext(),
            editorFragment.getString(R.string.src_ocr_error_message),
            R.color.horizon_neutral_900,
            R.drawable.horizon_ic_snackbar_cancel,
            R.color.horizon_error_100,
            -1L,
            editorFragment.getString(R.string.src_ocr_error_title),
            true,
            null,
            null,
            null
        )
        // The banner slides in at the top of the editor.
        editorFragment.studyBanner?.showFromTop(editorFragment.binding.root)
    }
}
