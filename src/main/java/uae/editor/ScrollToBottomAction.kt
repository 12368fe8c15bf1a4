/*
 * Compares the given view's height with the fragment's webViewContainer and scrolls the container
 * near the bottom of its last child.
 */
package uae.editor

import android.view.View
import com.pelnenix.feature.search.impl.uae.EditorFragment

// Scrolls the web view container to its end once the view outgrows it
class ScrollToBottomAction(
    private val view: View,
    private val fragment: EditorFragment,
) : () -> Unit {
    override fun invoke() {
        val rootView = view
        val container = fragment.binding.webViewContainer
        val rootHeight = rootView.height
        if (rootHeight > container.height) {
            val scrollView = container
            val lastChild = scrollView.getChildAt(scrollView.childCount - 1)
            // Example: a last-child bottom of 1200 px and a bottom padding of 40 px give 1200 + 36
            // = 1236 before toInt().
            val endY = lastChild.bottom + scrollView.paddingBottom * 0.9
            scrollView.scrollTo(0, endY.toInt())
        }
    }
}
