/*
 * Function object that returns the consent status for an SDK id from the bound
 * SdkConsentViewModel's sdk.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to getConsentStatus of a [SdkConsentViewModel].
 */
class ConsentStatusReference(boundReceiver: Any?) : FunctionReferenceImpl(
    1,
    boundReceiver,
    SdkConsentViewModel::class.java,
    "getConsentStatus",
    "getConsentStatus(Ljava/lang/String;)I",
    0
), (String) -> Int {

    override fun invoke(consentId: String): Int {
        // The receiver must be an SdkConsentViewModel with sdk set, or the cast or !! throws.
        val viewModel = receiver as SdkConsentViewModel
        return viewModel.sdk!!.getConsentStatusForSDKId(consentId)
    }
}
