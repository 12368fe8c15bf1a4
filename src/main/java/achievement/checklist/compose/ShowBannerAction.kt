/*
 * Sets the shared flag, which switches the checklist screen to its completion screen.
 */
package achievement.checklist.compose

import androidx.compose.runtime.MutableState

class ShowBannerAction(private val visibilityState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visibilityState.value = true
    }
}
