package uae.editor

import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

/**
 * When invoked, tracks the clear-all, clears the math editor state, and hides and drops the study
 * banner.
 */
class ResetEditorAction(private val activity: UaeEditorActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.trackClearAll()
        activity.mathKeyboardListener?.clearEditorState()
        activity.studyBanner?.hide()
        activity.studyBanner = null
    }
}
