/*
 * Function object that writes whichever Boolean it receives into the shared completed state.
 */
package achievement.checklist.compose

import androidx.compose.runtime.MutableState

internal class SetCompletedState(
    private val completed: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        completed.value = value
    }
}
