/*
 * Holds the resource ids and optional promotions for the home paywall, and NewHomeConfig copies
 * every field except legalText.
 */
package com.pelnenix.home.fragments.home.config

import com.pelnenix.iap.api.models.PaywallLegalText

data class NewHomePaywallStrings(
    val mainTitle: Int,
    val secondaryTitle: Int,
    val purchaseButtonText: Int,
    val legalText: PaywallLegalText,
    val membershipMissingDialogFormat: Int,
    val signInPromotion: String? = null,
    val signUpPromotion: String? = null,
    val maxSwapDevices: Int? = null,
    val deviceChangeMinDays: Int? = null
)
