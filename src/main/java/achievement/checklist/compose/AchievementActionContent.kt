/*
 * Shows the achievement banner for a tier. Effects run on first composition: they pass the tier to
 * the toolbar view's startKonfettiIfNeeded, call its startKonfetti and turn on visibility so the
 * banner slides in from above.
 */
package achievement.checklist.compose

import checklist3.AchievementTier
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp

@Composable
internal fun AchievementActionContent(
    state: ChecklistToolBarView,
    event: AchievementTier
) {
    // With a constant key, this effect runs once for as long as the composable stays in
    // composition.
    LaunchedEffect("") {
        state.startKonfettiIfNeeded(event)
    }
    // Starts false and is switched on by an effect, so AnimatedVisibility sees a change and plays
    // its enter slide rather than appearing already shown.
    var visible by remember { mutableStateOf(false) }
    // Only the bottom corners are rounded
    val shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
    LaunchedEffect(Unit) {
        visible = true
    }
    LaunchedEffect(Unit) {
        state.startKonfetti()
    }
    // An initial offset of minus the full height starts the banner just above its final place
    // before it slides down.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(initialOffsetY = { -it })
    ) {
        ProgressBannerContent(shape, state, event)
    }
}
