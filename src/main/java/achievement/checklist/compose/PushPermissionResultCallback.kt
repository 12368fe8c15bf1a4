/*
 * Handles the notification-permission result. A grant is reported to the checklist manager as the
 * push-notification tier with false, and both outcomes are logged.
 */
package achievement.checklist.compose

import androidx.activity.result.ActivityResultCallback
import checklist3.AchievementTier
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity
import timber.log.Timber

class PushPermissionResultCallback(private val activity: ChecklistScreenActivity) :
    ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        if (isGranted) {
            activity.viewModel.checklistManager
                .onActionChanged(AchievementTier.ALLOW_PUSH_NOTIFICATION, false)
        }
        Timber.i("User has %s push permission request", if (isGranted) "enabled" else "declined")
    }
}
