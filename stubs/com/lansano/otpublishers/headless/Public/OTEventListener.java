// Stand-in for the consent SDK's OTEventListener (the consent SDK is served by no registry): the
// UI events of the banner, the preference center and the vendor list.
package com.lansano.otpublishers.headless.Public;

import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;

public abstract class OTEventListener {
    public abstract void allSDKViewsDismissed(String interactionType);
    public abstract void onShowBanner(OTUIDisplayReason reason);
    public abstract void onHideBanner();
    public abstract void onShowPreferenceCenter(OTUIDisplayReason reason);
    public abstract void onHidePreferenceCenter();
    public abstract void onShowVendorList();
    public abstract void onHideVendorList();
    public abstract void onPreferenceCenterPurposeConsentChanged(String purposeId, int consentStatus);
    public abstract void onPreferenceCenterPurposeLegitimateInterestChanged(String purposeId, int legitInterest);
    public abstract void onPreferenceCenterConfirmChoices();
    public abstract void onBannerClickedRejectAll();
    public abstract void onBannerClickedAcceptAll();
    public abstract void onPreferenceCenterRejectAll();
    public abstract void onPreferenceCenterAcceptAll();
    public abstract void onVendorListVendorConsentChanged(String vendorId, int consentStatus);
    public abstract void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);
    public abstract void onVendorConfirmChoices();
}
