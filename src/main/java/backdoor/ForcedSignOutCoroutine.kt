package backdoor

import com.pelnenix.analytics.api.AnalyticsLogger

//// coroutine to run while sign out from the backdoor
class ForcedSignOutCoroutine(private val fragment: BackdoorFragment) {

    suspend operator fun invoke() {
        // Logged before signing out, so the entry is written even if signOut throws.
        AnalyticsLogger.info("forceSignOut from backdoor")
        fragment.authServices.signOut(false, null)
    }
}
