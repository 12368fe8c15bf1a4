/*
 * Groups the paywall texts: four Int fields, a legal-text value and two optional promotion strings
 * that default to null.
 */
package com.pelnenix.qna.api.models

import com.pelnenix.iap.api.models.PaywallLegalText

data class QnaPaywallStrings(
    val mainTitle: Int,
    val secondaryTitle: Int,
    val purchaseButtonText: Int,
    val legalText: PaywallLegalText,
    val membershipMissingDialogFormat: Int,
    val signInPromotion: String? = null,
    val signUpPromotion: String? = null
)
