/*
 * Resource IDs and optional texts for the home paywall. HomeConfig maps them into
 * IAPPaywallStrings, passing maxSwapDevices through unchanged and replacing legalText.
 */
package com.pelnenix.home.fragments.home.config

import androidx.annotation.StringRes
import com.pelnenix.iap.api.models.PaywallLegalText

data class HomePaywallStrings(
    @StringRes val mainTitle: Int,
    @StringRes val secondaryTitle: Int,
    @StringRes val purchaseButtonText: Int,
    val legalText: PaywallLegalText,
    @StringRes val membershipMissingDialogFormat: Int,
    val signInPromotion: String? = null,
    val signUpPromotion: String? = null,
    val maxSwapDevices: Int? = null
)
