package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment

/** Closing the AI disclaimer tooltip marks the disclaimer as seen. */
class DisclaimerCloseAction(private val fragment: EditorFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.chatFeaturePreferences.setHasSeenAiDisclaimer(true)
    }
}
