/*
 * Only for an item that is complete but not yet shown, resets the progress state to 0, waits 500
 * ms, then sets it to 1.
 */
package achievement.checklist.compose

import androidx.compose.runtime.MutableFloatState
import checklist.model.ChecklistUiModel
import kotlinx.coroutines.delay

internal suspend fun AchievementProgressAnimation(
    item: ChecklistUiModel,
    progressAnimatable: MutableFloatState
) {
    if (item.isComplete && !item.isShown) {
        progressAnimatable.floatValue = 0f
        delay(500)
        progressAnimatable.floatValue = 1f
    }
}
