package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment

/**
 * Receives the editor's HTML when the sheet collapses with a dismiss pending: it becomes the
 * fragment's currentText, which the Chat state puts back into the editor.
 */
class EditorHtmlInjector(private val fragment: EditorFragment) : (String) -> Unit {
    override fun invoke(html: String) {
        fragment.currentText = html
    }
}
