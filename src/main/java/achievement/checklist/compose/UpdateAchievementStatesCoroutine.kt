/*
 * Derives the banner flags from allTasksDone. When it is true, confetti, badge, check and label
 * are shown, the hint is hidden and progress is reset to 0. When it is false, those four are
 * hidden, the hint is shown and progress is set to 1.
 */
package achievement.checklist.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

internal suspend fun updateAchievementStatesCoroutine(
    allTasksDone: MutableState<Boolean>,
    showConfetti: MutableState<Boolean>,
    showBadge: MutableState<Boolean>,
    showCheck: MutableState<Boolean>,
    showLabel: MutableState<Boolean>,
    progressAnimatable: MutableFloatState,
    showHint: MutableState<Boolean>
) {
    showConfetti.value = allTasksDone.value
    showBadge.value = allTasksDone.value
    showCheck.value = allTasksDone.value
    showLabel.value = allTasksDone.value
    progressAnimatable.floatValue = if (allTasksDone.value) 0f else 1f
    showHint.value = !allTasksDone.value
}
