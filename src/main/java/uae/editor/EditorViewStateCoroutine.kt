/*
 * After a 100 ms delay, shows the fragment's cursor and hides the keyboard, with no lifecycle
 * check.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.EditorFragment

class EditorViewStateCoroutine(
    private val fragment: EditorFragment
) {
    suspend fun run() {
        kotlinx.coroutines.delay(100L)
        fragment.setCursorVisibility(true)
        fragment.hideKeyboard()
    }
}
