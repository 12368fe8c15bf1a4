/*
 * Maps banner and preference-center events from the consent UI onto the matching
 * ConsentEventListener callbacks, mostly one-to-one. Confirming choices is the exception: it runs
 * asynchronously on the SDK's app scope and reports a map of per-category consent rather than a
 * plain signal.
 */
package app.privacy.consent

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.pelnenix.core.privacy.api.SDKId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.privacy.consent.ConsentEventListener

class OneTrustListener(
    private val callbacks: ConsentEventListener,
    private val sdk: OneTrustSdkImpl
) : OneTrustEventListener() {

    override fun onBannerClickedAcceptAll() = callbacks.onAccept()

    override fun onBannerClickedRejectAll() = callbacks.onStrictlyNecessaryOnly()

    override fun onHideBanner() = callbacks.onDismissed()

    override fun onPreferenceCenterAcceptAll() = callbacks.onAllowAll()

    override fun onPreferenceCenterConfirmChoices() {
        sdk.appScope.launch {
            // Group consent is read 300 ms after the event, not at the moment it fires, and
            // strictly necessary is reported as true without a lookup; keys are readable labels,
            // not SDKId ids.
            delay(300)
            val consentMap = with(sdk) {
                mapOf(
                    "Strictly Necessary Cookies" to true,
                    "Functional Cookies" to isGroupConsented(SDKId.CategoryFunctional),
                    "Targeting Cookies" to isGroupConsented(SDKId.CategoryTargeting),
                    "Performance Cookies" to isGroupConsented(SDKId.CategoryPerformance)
                )
            }
            callbacks.onConfirmChoices(consentMap)
        }
    }

    override fun onPreferenceCenterRejectAll() = callbacks.onRejectAll()

    override fun onShowBanner(otUIDisplayReason: OTUIDisplayReason?) = callbacks.onNoticeViewed()

    override fun onShowPreferenceCenter(otUIDisplayReason: OTUIDisplayReason?) =
        callbacks.onSettingsViewed()
}
