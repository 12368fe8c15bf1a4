/*
 * Wraps the achievement banner in HorizonTheme so that the theme colours it reads are provided.
 */
package achievement.checklist.compose

import checklist3.AchievementTier
import androidx.compose.runtime.Composable
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun HorizonThemeContent(state: ChecklistToolBarView, event: AchievementTier) {
    HorizonTheme {
        AchievementActionContent(state, event)
    }
}
