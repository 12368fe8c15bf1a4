package uae.editor

import com.pelnenix.feature.search.impl.R
import com.pelnenix.feature.search.impl.uae.EditorFragment
import com.pelnenix.uicomponents.banner.PelnenixStudyBanner

/**
 * Shows the editor's error state as a banner at the top of the editor. The banner is kept on the
 * fragment (studyBanner) so that the next state without an error, or ClearEditorAction, hides it.
 */
class ShowErrorBannerAction(private val editorFragment: EditorFragment) : () -> Unit {
    override fun invoke() {
        val banner = PelnenixStudyBanner.makeBanner(
            editorFragment.requireContext(),
            editorFragment.getString(R.string.default_error_message),
            R.color.horizon_neutral_900,
            R.drawable.ic_banner_error,
            R.color.horizon_error_100,
            -1L,
        )
        editorFragment.studyBanner = banner
        banner.showFromTop(editorFragment.binding.root)
    }
}
