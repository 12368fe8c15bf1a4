/*
 * Waits 400 ms, then writes the completed fraction of the checklist items into the progress state.
 */
package achievement.checklist.compose

import androidx.compose.runtime.MutableFloatState
import checklist.model.ChecklistUiModel
import kotlinx.coroutines.delay

private suspend fun ProgressAnimationJob(checklistItems: List<ChecklistUiModel>, progressState: MutableFloatState) {
    delay(400)
    val targetProgress =
        if (checklistItems.isEmpty()) {
            0f
        } else {
            checklistItems.count { it.isComplete } / checklistItems.size.toFloat()
        }
    progressState.floatValue = targetProgress
}
