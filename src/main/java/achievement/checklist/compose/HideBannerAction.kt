/*
 * Clears the shared flag, which switches the completion screen back to the checklist.
 */
package achievement.checklist.compose

import androidx.compose.runtime.MutableState

class HideBannerAction(private val visibilityState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibilityState.value = false
    }
}
