/*
 * Groups the paywall text fields carried inside QnaConfig; QnaConfigModule also provides this
 * object for injection on its own.
 */
package com.pelnenix.qna.config

data class QnaPaywallStrings(
    val mainTitle: String,
    val secondaryTitle: String,
    val contentFirstLine: String,
    val contentSecondLine: String,
    val purchaseButtonText: String,
    val legalPrintText: String,
    val membershipMissingDialogFormat: String,
    val signInPromotion: String,
    val signUpPromotion: String
)
