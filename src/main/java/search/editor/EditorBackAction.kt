package search.editor

import android.view.KeyEvent
import com.pelnenix.feature.search.impl.uae.EditorFragment
import uae.editor.EditorKeyListener

/**
 * The editor sheet's back in standalone mode (BackClickListener), given the editor's HTML: the text is kept as the
 * fragment's currentText, as EditorHtmlInjector keeps it, and the editor goes back as its own back key does
 * (EditorKeyListener: math input is left, else the sheet collapses what is open, else the screen closes).
 */
class EditorBackAction(private val fragment: EditorFragment) : (String) -> Unit {
    override fun invoke(html: String) {
        fragment.currentText = html
        EditorKeyListener(fragment, EditorKeyListener.FRAGMENT)
            .onKey(fragment.requireView(), KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    }
}
