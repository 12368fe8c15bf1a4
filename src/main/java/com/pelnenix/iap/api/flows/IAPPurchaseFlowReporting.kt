/*
 * Turns billing-client and flow outcomes into analytics events sent through the flow's report.
 * Most failure helpers send a specific event (fetch details, native purchase, validation) in the
 * same call as a unified PurchaseFailure with the same product id, reason and code. This lets
 * consumers count purchase failures from a single event type. toIAPFailureReason maps a
 * BillingResult to an IAPFailureReason. It keeps user cancellation separate and otherwise attaches
 * the numeric code, a readable name and the debug message. reportFailure applies the same pairing
 * with an event built by a caller-supplied factory.
 */
package com.pelnenix.iap.api.flows

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.pelnenix.iap.api.analytics.IAPEvent
import com.pelnenix.iap.api.analytics.IAPEvent.FetchNativeProductDetailsFailure
import com.pelnenix.iap.api.analytics.IAPEvent.FetchNativeProductDetailsSuccess
import com.pelnenix.iap.api.analytics.IAPEvent.NativePurchaseFailure
import com.pelnenix.iap.api.analytics.IAPEvent.PurchaseFailure
import com.pelnenix.iap.api.analytics.IAPEvent.PurchaseValidationFailure
import com.pelnenix.iap.api.analytics.IAPFailureReason
import com.pelnenix.iap.api.analytics.IAPSource

/**
 * Reports unhandled exception
 */
internal fun IAPFlow.reportException(exception: Exception, sourcePage: String) {
    // No product or billing response exists for an unhandled exception, so a placeholder product
    // id and response code 0 are sent, with the origin set to Pelnenix rather than Native.
    report(
        PurchaseFailure(
            productId = "N/A",
            failureReason = IAPFailureReason.Exception(exception),
            failureCode = 0,
            source = IAPSource.Pelnenix,
            sourcePage = sourcePage
        )
    )
}

/*
 Reports fetchNativeProductDetails failure
 */
internal fun IAPPurchaseFlow.reportFetchNativeProductDetailsFailure(
    productId: String,
    failureReason: IAPFailureReason,
    billingClientResponseCode: Int,
    sourcePage: String
) {
    // The failure came from the billing client, so the unified PurchaseFailure is tagged Native
    // and reuses the same reason and response code as the specific event.
    report(
        FetchNativeProductDetailsFailure(
            productId,
            failureReason,
            billingClientResponseCode
        ),
        PurchaseFailure(
            productId = productId,
            failureReason = failureReason,
            failureCode = billingClientResponseCode,
            source = IAPSource.Native,
            sourcePage = sourcePage
        )
    )
}


/*
 Reports successfully fetch currency information callback
 */
internal fun IAPPurchaseFlow.reportFetchNativeProductDetailsSuccess(
    productId: String,
    currencyCode: String
) {
    // Only the specific success event is sent; there is no unified counterpart for success.
    report(FetchNativeProductDetailsSuccess(productId, currencyCode))
}

/*
 Reports native purchase failure
 */
internal fun IAPPurchaseFlow.reportNativePurchaseFailure(
    productId: String,
    billingResult: BillingResult,
    sourcePage: String,
) {
    // The reason is derived once so that both events carry the identical value. For example,
    // USER_CANCELED becomes CanceledByUser in both events rather than a NativeFailure.
    val failureReason = billingResult.toIAPFailureReason()
    val responseCode = billingResult.responseCode
    report(
        NativePurchaseFailure(
            productId, failureReason, responseCode, sourcePage
        ),
        PurchaseFailure(
            productId = productId,
            failureReason = failureReason,
            failureCode = responseCode,
            source = IAPSource.Native,
            sourcePage = sourcePage
        )
    )
}

/**
 * Reports purchase validation failure
 */
internal fun IAPPurchaseFlow.reportPurchaseValidationFailure(
    productId: String,
    nativeOrderId: String,
    failureReason: IAPFailureReason,
    billingClientResponseCode: Int,
    sourcePage: String
) {
    // Only the validation event carries nativeOrderId. In PurchaseFailure, sourcePage is passed
    // positionally after named arguments, so it must stay the parameter that follows source.
    report(
        PurchaseValidationFailure(
            productId = productId,
            nativeOrderId = nativeOrderId,
            failureReason = failureReason,
            failureCode = billingClientResponseCode,
            sourcePage = sourcePage
        ),
        PurchaseFailure(
            productId = productId,
            failureReason = failureReason,
            failureCode = billingClientResponseCode,
            source = IAPSource.Native,
            sourcePage
        )
    )
}

/**
 * Public, unlike the reporting helpers. For example, a result with ITEM_UNAVAILABLE and debug
 * message "x" becomes NativeFailure(ITEM_UNAVAILABLE's code, "ITEM_UNAVAILABLE", "x").
 */
fun BillingResult.toIAPFailureReason(): IAPFailureReason {
    return when (responseCode) {
        // Cancellation gets its own reason with no code or message attached, so it can be told
        // apart from genuine billing errors.
        BillingResponseCode.USER_CANCELED -> IAPFailureReason.CanceledByUser
        else -> IAPFailureReason.NativeFailure(
            responseCode,
            getResponseCodeDesc(),
            debugMessage
        )
    }
}

/**
 * Gives the constant's name for each listed BillingResponseCode value. Any other value falls to
 * "UNKNOWN_CODE", so the numeric code is kept beside this text in NativeFailure.
 */
private fun BillingResult.getResponseCodeDesc(): String {
    return when (responseCode) {
        BillingResponseCode.OK -> "OK"
        BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
        BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
        BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
        BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
        BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
        BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
        BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
        BillingResponseCode.ERROR -> "ERROR"
        BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
        BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
        BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
        else -> "UNKNOWN_CODE"
    }
}

/**
 * This method reports the unified analytic event for failed purchase
 * and its origin native event (both are reported by the same method)
 */
internal fun IAPPurchaseFlow.reportFailure(
    productId: String,
    failureReason: IAPFailureReason,
    billingClientResponseCode: Int,
    source: IAPSource,
    sourcePage: String,
    event: (
        productId: String,
        failureReason: IAPFailureReason,
        billingClientResponseCode: Int,
        source: IAPSource
    ) -> IAPEvent
) {
    // Native Purchase failure
    report(
        event(
            productId,
            failureReason,
            billingClientResponseCode,
            source
        ),
        PurchaseFailure(
            productId = productId,
            failureReason = failureReason,
            failureCode = billingClientResponseCode,
            source = IAPSource.Native,
            sourcePage = sourcePage
        )
    )
}
