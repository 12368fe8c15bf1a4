package com.pelnenix.qna.screens.questionandanswers.ui

import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.qna.R
import com.pelnenix.qna.api.models.QnaPaywallStrings

/**
 * mainDescription and subTitle use fixed string resources, so they are the same for every
 * QnaPaywallStrings.
 */
internal fun QnaPaywallStrings.toIAPPaywallStrings() = IAPPaywallStrings(
    mainTitle = mainTitle,
    mainDescription = R.string.qna_get_expert_solution,
    subTitle = R.string.iap_paywall_subtitle,
    description = secondaryTitle,
    buttonText = purchaseButtonText,
    legalText = legalText,
    smartWallTitle = membershipMissingDialogFormat,
    smartWallCta1 = signInPromotion,
    smartWallCta2 = signUpPromotion
)
