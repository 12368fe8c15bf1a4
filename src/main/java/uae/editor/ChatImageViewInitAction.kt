/*
 * Opens the OCR image activity for the fragment, passing it the fragment's chatInputImage view.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment

class ChatImageViewInitAction(private val editorFragment: EditorFragment) : Function0<Unit> {
    override fun invoke() {
        EditorFragment.openOcrImageActivity(editorFragment.binding.chatInputImage, editorFragment)
    }
}
