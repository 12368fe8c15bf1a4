/*
 * Draws a bordered progress banner inside an animated-visibility scope, showing the tier's success
 * title. Tapping the banner opens the checklist activity for the toolbar's source key.
 */
package achievement.checklist.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import checklist3.AchievementTier
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun AnimatedVisibilityScope.ProgressBannerContent(
        shape: Shape,
        toolBarView: ChecklistToolBarView,
        checklistAction: AchievementTier
) {
    // Modifier order matters: background and border come after clip and follow the given shape,
    // while clickable sits before the clip.
    Box(
            Modifier
                    .clickable(onClick = StartChecklistActivityLambda(toolBarView))
                    .clip(shape)
                    .background(HorizonTheme.colors.background_000)
                    .border(BorderStroke(1.dp, HorizonTheme.colors.border), shape)
    ) {
        // The title is the tier's successTitle resource id, resolved through the toolbar view's
        // resources.
        ChecklistProgressSection(
                toolBarView.resources.getString(checklistAction.successTitle),
                false
        )
    }
}
