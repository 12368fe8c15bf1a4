/*
 * After a 100 ms delay, marks the keyboard visible and then hides it.
 */
package uae.editor

import androidx.lifecycle.Lifecycle
import com.pelnenix.feature.search.impl.uae.UaeEditorActivity

class DelayedEditorStateCoroutine(
    private val activity: UaeEditorActivity
) {
    suspend fun run() {
        kotlinx.coroutines.delay(100L)
        // Skips both calls if the activity dropped below STARTED during the delay.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        activity.setKeyboardVisible(true)
        activity.hideKeyboard()
    }
}
