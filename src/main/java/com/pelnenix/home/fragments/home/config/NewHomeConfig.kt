/*
 * Builds the paywall text bundle for the new home screen and passes through the camera-first A/B
 * variant. getIapPaywallStrings sends the injected NewHomePaywallStrings through
 * toIapPaywallStrings, which copies its resource ids and promotions into an IAPPaywallStrings. It
 * also builds fresh legal text whose device limits come from the loader's current policy response
 * when one is present. The policy is read again on each call, so later calls reflect any response
 * loaded since.
 */
package com.pelnenix.home.fragments.home.config

import app.device.mfa.MyDevicesInfoLoader
import com.pelnenix.data.ConfigStudy
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration
import com.pelnenix.iap.api.models.PaywallLegalText
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.qna.R

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Swap limit used when the loaded policy gives no swap count.
 */
private const val DEFAULT_SWAP_DEVICES = 20

@Singleton
class NewHomeConfig @Inject constructor(
    private val paywallStrings: NewHomePaywallStrings,
    private val myDevicesInfoLoader: MyDevicesInfoLoader,
    private val configurationStudy: ConfigStudy,
    private val cameraFirstFeatureConfiguration: CameraFirstFeatureConfiguration
) {

    /**
     * The test title and subtitle reuse the main and secondary titles, and the input's own
     * legalText is never read. For example, with no policy loaded, the legal text gets
     * configurationStudy.maxNumberOfDevices and 20 swaps.
     */
    private fun toIapPaywallStrings(strings: NewHomePaywallStrings): IAPPaywallStrings {
        return IAPPaywallStrings(
            mainTitle = strings.mainTitle,
            testTitle = strings.mainTitle,
            testSubtitle = strings.secondaryTitle,
            secondaryTitle = strings.secondaryTitle,
            purchaseButtonText = strings.purchaseButtonText,
            legalText = PaywallLegalText(
                R.string.sub_modal_legal_print,
                R.string.sub_modal_vanilla_membership_term,
                myDevicesInfoLoader.policyResponse?.devicePolicy?.maxNativeMobileDevicesAllowed
                    ?: configurationStudy.maxNumberOfDevices,
                myDevicesInfoLoader.policyResponse?.devicePolicy?.maxDevicesSwapsAllowed
                    ?: DEFAULT_SWAP_DEVICES
            ),
            membershipMissingDialogFormat = strings.membershipMissingDialogFormat,
            signInPromotion = strings.signInPromotion,
            signUpPromotion = strings.signUpPromotion,
            ctaAnalyticsText = "Continue",
            maxSwapDevices = strings.maxSwapDevices,
            deviceChangeMinDays = strings.deviceChangeMinDays
        )
    }

    fun getCameraFirstAbVariation() = cameraFirstFeatureConfiguration.getCameraFirstABVariant()

    fun getIapPaywallStrings() = toIapPaywallStrings(strings = paywallStrings)
}
