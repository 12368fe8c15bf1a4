/*
 * Two builders that assemble an IAPPaywallConfiguration from string resources and
 * PaywallLegalText, then hand it to different presenters. The TBS builder goes through the
 * injected IAPPaywallFactory's embedded instance and returns a plain Fragment. The post-question
 * builder wraps its configuration in IAPPaywallFullscreenWrapper with isDialog set to true and
 * returns a DialogFragment. Both share the legal print, device-policy and missing-membership
 * strings. They differ in analytics source, titles, button text, and in where the device limit and
 * minimum swap days come from. The two functions also take ConfigStudy types from different
 * packages, com.pelnenix.data and com.pelnenix.config.
 */
package com.pelnenix.iap

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.pelnenix.R
import com.pelnenix.data.ConfigStudy
import com.pelnenix.iap.api.models.PaywallLegalText
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.api.paywall.IAPPaywallStrings
import com.pelnenix.iap.impl.ui.IAPPaywallFullscreenWrapper

/**
 * Passed as analyticSourceScreen to tag events from the embedded paywall; the dialog variant
 * passes its own literal instead.
 */
private const val IAP_ANALYTIC_PAGE_NAME_TBS = "TBS"

/**
 * The device limit and minimum change days are read from configurationStudy on each call, so the
 * embedded paywall's legal text follows whatever that study object holds.
 */
fun createTBSPaywall(configurationStudy: ConfigStudy, paywallFactory: IAPPaywallFactory): Fragment {
    return paywallFactory.newEmbeddedInstance(
        IAPPaywallConfiguration(
            analyticSourceScreen = IAP_ANALYTIC_PAGE_NAME_TBS,
            data = IAPPaywallStrings(
                mainTitle = R.string.mtc_paywall_header_embedded_main_v2,
                secondaryTitle = R.string.mtc_paywall_header_embedded_title_embedded_v2,
                purchaseButtonText = R.string.mtc_paywall_cta_dialog_embedded_v2,
                legalText = PaywallLegalText(
                    subModalLegalPrint = com.pelnenix.qna.R.string.sub_modal_legal_print,
                    devicePolicy = R.string.sub_modal_click,
                    maxNumberOfDevices = configurationStudy.maxNumberOfDevices,
                    deviceChangeMinDays = configurationStudy.deviceChangeMinDays
                ),
                membershipMissingDialogFormat = R.string.missing_membership_dlg_message
            )
        )
    )
}

/** The older configuration holds no device policy: the built-in one's device limit and swap days. */
private const val POST_QUESTION_MAX_DEVICES = 3
private const val POST_QUESTION_DEVICE_CHANGE_DAYS = 20

/**
 * The paywall of the older ask wizard's editor (for a user without a subscription), as a full-screen dialog.
 */
@Suppress("UNUSED_PARAMETER")
fun createPostQuestionPaywall(context: Context, configurationStudy: com.pelnenix.config.ConfigStudy): DialogFragment =
    IAPPaywallFullscreenWrapper.newInstance(
        IAPPaywallConfiguration(
            analyticSourceScreen = "Post a question",
            data = IAPPaywallStrings(
                mainTitle = R.string.get_subs_title,
                secondaryTitle = R.string.sub_modal_secondary_title_question,
                purchaseButtonText = R.string.sub_modal_btn_continue,
                legalText = PaywallLegalText(
                    subModalLegalPrint = com.pelnenix.qna.R.string.sub_modal_legal_print,
                    devicePolicy = R.string.sub_modal_click,
                    maxNumberOfDevices = POST_QUESTION_MAX_DEVICES,
                    deviceChangeMinDays = POST_QUESTION_DEVICE_CHANGE_DAYS
                ),
                membershipMissingDialogFormat = R.string.missing_membership_dlg_message
            ),
            isDialog = true
        )
    )
