/*
 * Maps an achievement tier tapped on the checklist screen to its action. The camera tier leaves
 * this screen and opens the camera with the HOME behavior. The push-notification tier either
 * requests the notification permission or opens the app's notification settings. Every other tier
 * is ignored.
 */
package achievement.checklist.compose

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.Settings
import checklist3.AchievementTier
import com.pelnenix.camera.navigation.CameraRoute
import com.pelnenix.camera.navigation.ImagePickerBehavior
import com.pelnenix.camera.navigation.ImagePickerTarget
import com.pelnenix.feature.achievement.impl.ui.ChecklistScreenActivity

class ChecklistActionHandler(private val activity: ChecklistScreenActivity) :
        (AchievementTier) -> Unit {
    override fun invoke(checklistAction: AchievementTier) {
        when (checklistAction) {
            AchievementTier.ASK_QUESTION_VIA_CAMERA -> {
                activity.router.exit()
                activity.router.navigateTo(
                        CameraRoute.CameraScreen(
                                ImagePickerTarget.CAMERA,
                                ImagePickerBehavior.HOME
                        )
                )
            }
            AchievementTier.ALLOW_PUSH_NOTIFICATION -> {
                // Below Android 13 (TIRAMISU) nothing happens, since POST_NOTIFICATIONS is a
                // runtime permission only from that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // While no rationale is due, the system permission dialog is launched. Once a
                    // rationale would be shown, the user is sent to the settings page instead of
                    // being asked again.
                    if (!activity.shouldShowRequestPermissionRationale(
                                    Manifest.permission.POST_NOTIFICATIONS
                            )
                    ) {
                        activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else {
                        val intent =
                                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                                    putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                                }
                        activity.startActivity(intent)
                    }
                }
            }
            else -> {}
        }
    }
}
