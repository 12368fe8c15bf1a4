/*
 * After a 1500 ms wait, vibrates once for 500 ms at amplitude 100 on the 1–255 scale.
 */
package achievement.checklist.compose

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.delay

class VibrateCoroutine(private val toolBarView: ChecklistToolBarView) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(1500)
        val vibrator = toolBarView.requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Devices without a vibrator skip the effect.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(
                    VibrationEffect.createOneShot(
                            500,
                            100
                    )
            )
        }
    }
}
