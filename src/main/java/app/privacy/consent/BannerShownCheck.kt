package app.privacy.consent

internal class BannerShownCheck(
    private val sdk: OneTrustSdkImpl
) {

    // The banner is due only when it has not been shown yet and the SDK asks for it
    suspend operator fun invoke(): Boolean {
        // Treats any value of zero or below as not yet shown.
        return sdk.headlessSdk.isBannerShown(sdk.context) <= 0 && sdk.headlessSdk.shouldShowBanner()
    }
}
