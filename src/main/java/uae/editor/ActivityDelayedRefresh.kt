/*
 * After a 100 ms pause, calls setKeyboardVisible(true) and then hideKeyboard() on the activity.
 */
package uae.editor

import com.pelnenix.feature.search.impl.uae.UaeEditorActivity
import kotlinx.coroutines.delay

suspend fun UaeEditorActivity.delayedRefresh() {
    delay(100)
    setKeyboardVisible(true)
    hideKeyboard()
}
