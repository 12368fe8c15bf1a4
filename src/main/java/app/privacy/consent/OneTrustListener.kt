package app.privacy.consent

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.pelnenix.core.privacy.api.SDKId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.privacy.consent.ConsentEventListener

/**
 * Forwards each OneTrust UI event to callbacks and drops the display reason.
 */
class OneTrustListener(
    private val callbacks: ConsentEventListener,
    private val sdk: OneTrustSdkImpl
) : OneTrustEventListener() {

    override fun onBannerClickedAcceptAll() = callbacks.onBannerClickedAcceptAll()

    override fun onBannerClickedRejectAll() = callbacks.onBannerClickedRejectAll()

    override fun onHideBanner() = callbacks.onHideBanner()

    override fun onPreferenceCenterAcceptAll() = callbacks.onPreferenceCenterAcceptAll()

    override fun onPreferenceCenterConfirmChoices() {
        // Runs on the SDK's app scope, so this callback returns at once and the listener gets the
        // map later.
        sdk.appScope.launch {
            // Group consent is read 300 ms after the confirm callback, not inside it.
            delay(300)
            val consentMap = with(sdk) {
                mapOf(
                    "Strictly Necessary Cookies" to true,
                    "Functional Cookies" to isGroupConsented(SDKId.CategoryFunctional),
                    "Targeting Cookies" to isGroupConsented(SDKId.CategoryTargeting),
                    "Performance Cookies" to isGroupConsented(SDKId.CategoryPerformance)
                )
            }
            callbacks.onPreferenceCenterConfirmChoices(consentMap)
        }
    }

    override fun onPreferenceCenterRejectAll() = callbacks.onPreferenceCenterRejectAll()

    override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) = callbacks.onShowBanner()

    override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) =
        callbacks.onShowPreferenceCenter()
}
