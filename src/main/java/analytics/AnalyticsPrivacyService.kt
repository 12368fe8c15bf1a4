package analytics

import android.content.Context
import app.config3.InitializationListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelnenix.core.privacy.api.SDKId
import ralleto.RalleToManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps Firebase Analytics collection in step with the user's consent for it: the consent SDK
 * answers now and again on each change.
 */
@Singleton
class AnalyticsPrivacyService @Inject constructor(
    private val oneTrustSDK: RalleToManager,
    private val context: Context
) : InitializationListener {

    override fun initialize() {
        oneTrustSDK.checkStatus(SDKId.FirebaseAnalyticsSDK) { enabled ->
            FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(enabled)
        }
    }
}
