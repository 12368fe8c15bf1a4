/*
 * Gives every consent-UI event an empty body, so subclasses override only the ones they handle.
 * Banner show and hide, preference-center show, and the accept, reject and confirm-choices
 * callbacks stay open. Dismissal, preference-center hide, the vendor-list events, purpose or
 * vendor consent changes and vendor confirm are final. Those events therefore always do nothing.
 */
package app.privacy.consent

import com.lansano.otpublishers.headless.Public.OTEventListener
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason

@Suppress("OVERRIDE_DEPRECATION")
open class OneTrustEventListener : OTEventListener() {

    final override fun allSDKViewsDismissed(interactionType: String) {}

    override fun onShowBanner(page: OTUIDisplayReason?) {}

    override fun onHideBanner() {}

    override fun onShowPreferenceCenter(page: OTUIDisplayReason?) {}

    final override fun onHidePreferenceCenter() {}

    final override fun onShowVendorList() {}

    final override fun onHideVendorList() {}

    final override fun onPreferenceCenterPurposeConsentChanged(windowId: String, consentValue: Int) {}

    final override fun onPreferenceCenterPurposeLegitimateInterestChanged(key: String, consentValue: Int) {}

    override fun onPreferenceCenterConfirmChoices() {}

    override fun onBannerClickedRejectAll() {}

    override fun onBannerClickedAcceptAll() {}

    override fun onPreferenceCenterRejectAll() {}

    override fun onPreferenceCenterAcceptAll() {}

    final override fun onVendorListVendorConsentChanged(windowId: String, consentValue: Int) {}

    final override fun onVendorListVendorLegitimateInterestChanged(windowId: String, consentValue: Int) {}

    final override fun onVendorConfirmChoices() {}
}
