package com.pelnenix.iap

import androidx.fragment.app.Fragment

import com.pelnenix.R
import com.pelnenix.data.ConfigStudy
import com.pelnenix.iap.api.models.PaywallLegalText
import com.pelnenix.iap.api.paywall.IAPPaywallConfiguration
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.api.paywall.IAPPaywallStrings

/**
 * Page name given to the paywall for analytics.
 */
private const val IAP_ANALYTIC_PAGE_NAME_TBS = "TBS"

/**
 * Builds the embedded paywall. The device limit and minimum days for the legal text are read from
 * configurationStudy once, when this is called.
 */
fun createTBSPaywall(configurationStudy: ConfigStudy, paywallFactory: IAPPaywallFactory): Fragment {
    // String ids come from three R classes: the app, the iap api and qna.
    return paywallFactory.newEmbeddedInstance(
        IAPPaywallConfiguration(
            analyticPageName = IAP_ANALYTIC_PAGE_NAME_TBS,
            strings = IAPPaywallStrings(
                head = R.string.mtc_paywall_header_embedded_main_v2,
                title = R.string.mtc_paywall_header_embedded_title_embedded_v2,
                subtitle = com.pelnenix.iap.api.R.string.iap_paywall_subtitle,
                button = R.string.mtc_paywall_cta_dialog_embedded_v2,
                confirmButton = com.pelnenix.qna.R.string.sub_modal_btn_continue,
                legal = PaywallLegalText(
                    legal = com.pelnenix.qna.R.string.sub_modal_legal_print,
                    contactUs = R.string.sub_modal_btn_contact_us,
                    deviceNumber = configurationStudy.maxNumberOfDevices,
                    deviceMinDays = configurationStudy.deviceChangeMinDays
                ),
                contactUs = R.string.mtc_paywall_contact_us
            )
        )
    )
}
