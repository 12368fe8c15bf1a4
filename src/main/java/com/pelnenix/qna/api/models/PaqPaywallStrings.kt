/*
 * Holds Android string resource IDs, plus legal text and optional promotion strings, for a
 * paywall; the promotions default to null.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.StringRes
import com.pelnenix.iap.api.models.PaywallLegalText

data class PaqPaywallStrings(
    @StringRes val mainTitle: Int,
    @StringRes val secondaryTitle: Int,
    @StringRes val purchaseButtonText: Int,
    val legalText: PaywallLegalText,
    @StringRes val membershipMissingDialogFormat: Int,
    val signInPromotion: String? = null,
    val signUpPromotion: String? = null
)
