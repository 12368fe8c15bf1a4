/*
 * Holds the text for the search paywall. Most fields default to string resource ids from R.string,
 * while the bullets and promotions default to null.
 */
package paywall.search

import com.pelnenix.iap.api.models.PaywallLegalText

/**
 * legalText, maxSwapDevices and deviceChangeMinDays have no default and must be supplied.
 */
data class SearchPaywallStrings(
    val mainTitle: Int = R.string.activation_search_paywall_title,
    val secondaryTitle: Int = R.string.activation_search_paywall_subtitle,
    val purchaseButtonText: Int = R.string.activation_search_paywall_buy_button_body,
    val legalText: PaywallLegalText,
    val membershipMissingDialogFormat: Int = R.string.activation_search_paywall_missing_membership_dialog_format,
    val signInPromotion: String? = null,
    val signUpPromotion: String? = null,
    val bullet1: Int? = null,
    val bullet2: Int? = null,
    val bullet3: Int? = null,
    val maxSwapDevices: Int?,
    val deviceChangeMinDays: Int?
)
