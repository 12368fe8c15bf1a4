/*
 * Wraps the checklist screen composable in HorizonTheme so the theme's colors apply to the whole
 * screen.
 */
package achievement.checklist.compose

import androidx.compose.runtime.Composable
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity
import com.pelnenix.uicomponents.horizon.HorizonTheme

@Composable
fun ChecklistThemeContent(activity: ChecklistScreenActivity) {
    HorizonTheme { ChecklistScreenComposable(activity) }
}
