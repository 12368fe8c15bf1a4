/*
 * Shows the user intent onboarding flow as a themed Compose screen in a Hilt activity, which
 * installs a back-press callback first and closes itself when the screen reports it has finished.
 */
package com.pelnenix.onboarding.impl.userintentonboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pelnenix.uicomponents.horizon.HorizonTheme
import dagger.hilt.android.AndroidEntryPoint
import userintent.UserIntentBackPressedCallback

@AndroidEntryPoint
internal class UserIntentOnboardingActivity : Hilt_UserIntentOnboardingActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle, so it only handles back presses while
        // the activity is started.
        onBackPressedDispatcher.addCallback(
            this,
            UserIntentBackPressedCallback()
        )

        setContent {
            HorizonTheme {
                UserIntentOnboardingScreen(
                    onFinished = { this.finish() }
                )
            }
        }
    }
}
