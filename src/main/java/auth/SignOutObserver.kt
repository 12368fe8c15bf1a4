/*
 * Sends the activity to onboarding whenever the auth status source emits Unauthorized, collecting
 * only while the activity is resumed.
 */
package auth

import app.di2.activityRouter
import auth.AuthStatusSource.AuthStatus
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

object SignOutObserver {
    fun observeLogout(
        activity: AppCompatActivity,
        authStateNotifier: AuthStatusSource,
    ) {
        activity.lifecycleScope.launch {
            // Collection is cancelled when the activity leaves RESUMED and restarted on each
            // resume; each call to observeLogout adds another collector.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Every Unauthorized event triggers navigation again; repeated events are not
                // deduplicated.
                authStateNotifier.events
                    .filter { event -> event is AuthStatus.Unauthorized }
                    .collect {
                        // Navigate to onboarding screen
                        activityRouter(activity).navigateTo(
                            AuthNavigationEvent.WelcomeSocialNavigation("Onboarding"),
                        )
                    }
            }
        }
    }
}
