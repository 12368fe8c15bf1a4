/*
 * Turns purchase-flow outcomes into analytics events and passes them to report. Each failure
 * helper sends its own specific event plus a generic PurchaseFailure in the same report call. That
 * PurchaseFailure carries the same product id, reason and code and is tagged Native. Billing
 * library results are first converted by toIAPFailureReason, which separates user cancellation
 * from other native failures.
 */
package com.pelnenix.iap.flows

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.pelnenix.iap.analytics.IAPEvent
import com.pelnenix.iap.analytics.IAPFailureReason
import com.pelnenix.iap.analytics.IAPSource

/**
 * An exception has no product or billing code, so the product is "N/A", the code is 0 and the
 * source is Pelnenix.
 */
internal fun IAPFlow.reportException(exception: Exception, sourcePage: String) =
    report(
        IAPEvent.PurchaseFailure(
            nativeProductId = "N/A",
            failureReason = IAPFailureReason.Exception(exception),
            failureCode = 0,
            iapSource = IAPSource.Pelnenix,
            sourcePage = sourcePage
        )
    )

/**
 * The caller supplies a factory for the specific event, and that factory gets the source argument
 * but not sourcePage. The paired PurchaseFailure gets sourcePage and is always tagged Native,
 * whatever source was passed.
 */
internal fun IAPPurchaseFlow.reportFailure(
    productId: String,
    failureReason: IAPFailureReason,
    code: Int,
    source: IAPSource,
    sourcePage: String,
    event: (
        productId: String,
        failReason: IAPFailureReason,
        failCode: Int,
        source: IAPSource
    ) -> IAPEvent
) = report(
    event(productId, failureReason, code, source),
    IAPEvent.PurchaseFailure(
        nativeProductId = productId,
        failureReason = failureReason,
        failureCode = code,
        iapSource = IAPSource.Native,
        sourcePage = sourcePage
    )
)

/**
 * The product-details failure event has no source page of its own, so sourcePage reaches only the
 * paired PurchaseFailure.
 */
internal fun IAPPurchaseFlow.reportFetchNativeProductDetailsFailure(
    productId: String,
    failureReason: IAPFailureReason,
    code: Int,
    sourcePage: String
) = report(
    IAPEvent.FetchNativeProductDetailsFailure(
        productId,
        failureReason,
        code
    ),
    IAPEvent.PurchaseFailure(
        nativeProductId = productId,
        failureReason = failureReason,
        failureCode = code,
        iapSource = IAPSource.Native,
        sourcePage = sourcePage
    )
)

/**
 * A success sends a single event with no PurchaseFailure pair.
 */
internal fun IAPPurchaseFlow.reportFetchNativeProductDetailsSuccess(
    productId: String,
    currencyCode: String
) = report(
    IAPEvent.FetchNativeProductDetailsSuccess(
        productId,
        currencyCode
    )
)

/**
 * The reason is computed once and shared by both events. A cancelled purchase is therefore
 * CanceledByUser in both, while the raw response code is still kept as the failure code.
 */
internal fun IAPPurchaseFlow.reportNativePurchaseFailure(
    productId: String,
    billingResult: BillingResult,
    sourcePage: String
) = billingResult.toIAPFailureReason().let { reason ->
    report(
        IAPEvent.NativePurchaseFailure(
            productId,
            reason,
            billingResult.responseCode,
            sourcePage
        ),
        IAPEvent.PurchaseFailure(
            nativeProductId = productId,
            failureReason = reason,
            failureCode = billingResult.responseCode,
            iapSource = IAPSource.Native,
            sourcePage = sourcePage
        )
    )
}

/**
 * The native order id appears only in the specific validation event, since the generic
 * PurchaseFailure has no field for it.
 */
internal fun IAPPurchaseFlow.reportPurchaseValidationFailure(
    productId: String,
    nativeOrderId: String,
    failureReason: IAPFailureReason,
    code: Int,
    sourcePage: String
) = report(
    IAPEvent.PurchaseValidationFailure(
        productId,
        nativeOrderId,
        failureReason,
        code,
        sourcePage
    ),
    IAPEvent.PurchaseFailure(
        nativeProductId = productId,
        failureReason = failureReason,
        failureCode = code,
        iapSource = IAPSource.Native,
        sourcePage = sourcePage
    )
)

/**
 * Maps a response code to its constant name; for example, a SERVICE_TIMEOUT result yields
 * "SERVICE_TIMEOUT". Any code not listed here yields "UNKNOWN_CODE".
 */
private fun BillingResult.getResponseCodeDesc() = when (responseCode) {
    BillingResponseCode.DEVELOPER_ERROR -> "DEVELOPER_ERROR"
    BillingResponseCode.ERROR -> "ERROR"
    BillingResponseCode.FEATURE_NOT_SUPPORTED -> "FEATURE_NOT_SUPPORTED"
    BillingResponseCode.ITEM_ALREADY_OWNED -> "ITEM_ALREADY_OWNED"
    BillingResponseCode.ITEM_NOT_OWNED -> "ITEM_NOT_OWNED"
    BillingResponseCode.ITEM_UNAVAILABLE -> "ITEM_UNAVAILABLE"
    BillingResponseCode.OK -> "OK"
    BillingResponseCode.SERVICE_DISCONNECTED -> "SERVICE_DISCONNECTED"
    BillingResponseCode.SERVICE_UNAVAILABLE -> "SERVICE_UNAVAILABLE"
    BillingResponseCode.USER_CANCELED -> "USER_CANCELED"
    BillingResponseCode.BILLING_UNAVAILABLE -> "BILLING_UNAVAILABLE"
    BillingResponseCode.SERVICE_TIMEOUT -> "SERVICE_TIMEOUT"
    else -> "UNKNOWN_CODE"
}

/**
 * Cancellation is checked first so it is not counted as a native failure. Every other code,
 * including OK if one is passed in, becomes NativeFailure with the code, its name and the
 * library's debug message.
 */
internal fun BillingResult.toIAPFailureReason() =
    if (responseCode == BillingResponseCode.USER_CANCELED)
        IAPFailureReason.CanceledByUser
    else IAPFailureReason.NativeFailure(
        responseCode,
        getResponseCodeDesc(),
        debugMessage
    )
