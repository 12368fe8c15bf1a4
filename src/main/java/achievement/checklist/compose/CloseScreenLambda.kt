/*
 * Close-button callback that exits the current screen through the activity's router.
 */
package achievement.checklist.compose

import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity

class CloseScreenLambda(private val activity: ChecklistScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.router.exit()
    }
}
