package destinations

import android.content.Intent
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.pelnenix.auth.impl.AuthenticateActivity
import com.pelnenix.feature.onboarding.impl.ui.OnboardingWelcomeFragment
import com.pelnenix.home.HomeActivity

/** The BE onboarding's places, as the onboarding's router opens them. */
sealed interface OnboardingDestination : Screen {

    /** The welcome page of a signed-out user. */
    object Welcome : OnboardingDestination, FragmentScreen by FragmentScreen(fragmentCreator = { OnboardingWelcomeFragment() })

    /** The sign-in screen, for the welcome page's log in. */
    object SignIn : OnboardingDestination, ActivityScreen by ActivityScreen(intentCreator = {
        AuthenticateActivity.createIntent(it, AuthenticateActivity.AuthMode.SIGNIN, "onboarding")
    })

    /** The end of the onboarding: the home screen, in place of the onboarding's task. */
    object Home : OnboardingDestination, ActivityScreen by ActivityScreen(intentCreator = {
        Intent(it, HomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    })
}
