package app.rateapp

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Asks for an in-app review once the screen that holds it is shown, when the shared rate-app
 * manager is set and its conditions are met. It draws nothing.
 */
@Composable
fun rateAppPrompt() {
    val activity = LocalContext.current as? Activity ?: return
    LaunchedEffect(Unit) {
        RateAppHolder.rateAppManager?.getRateAppManager()
            ?.showIfMeetConditions(activity, AlwaysTrueCondition, {}, null)
    }
}
