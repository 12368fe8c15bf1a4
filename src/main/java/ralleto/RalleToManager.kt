package ralleto

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.privacy.consent.ConsentEventListener
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.privacy.api.SDKId

public interface RalleToManager {
    public fun isAvailable(context: Context): Boolean
    public fun setConfig(config: AnalyticsTracker)
    /**
     * initialize and requestConsent suspend, so call them from a coroutine.
     */
    public suspend fun initialize(): Boolean
    public suspend fun requestConsent(activity: FragmentActivity, afterChoicesPanelClosed: Boolean)
    /**
     * The result arrives through the callback instead of a return value, unlike isEnabled.
     */
    public fun checkStatus(vendor: SDKId, callback: (Boolean) -> Unit)
    public fun isEnabled(vendor: SDKId): Boolean
    public fun register(consentListener: ConsentEventListener)
    /** True while the consent banner has not been shown yet and the SDK asks for it. */
    public suspend fun shouldShowBanner(): Boolean
}
