/*
 * Defines a closed set of analytics events for the in-app purchase flow. Each subclass passes a
 * fixed event name and a map of string parameters up to the sealed base when it is constructed.
 * The events cover native store calls, server-side validation, restore, subscription activation
 * and subscription-status fetches. Events that carry no data are singleton objects that keep the
 * empty default map. Values are turned into strings when the event is built: failure reasons use
 * errorDescription when it is non-null and otherwise the reason's toString(), and numbers use
 * toString().
 */
package com.pelnenix.iap.api.analytics

import com.pelnenix.iap.models.IAPTrigger

/**
 * eventName and params are set once in the constructor and never change afterward. params defaults
 * to an empty map, which is what every object event below relies on.
 */
sealed class IAPEvent(
        val eventName: String,
        val params: Map<String, String> = mapOf()
) {
    // Validation events
    class PurchaseValidationFailure(val productId: String, val nativeOrderId: String, val failureReason: IAPFailureReason, val failureCode: Int, val sourcePage: String): IAPEvent(
            "iap.purchase validation failure",
            mapOf("productId" to productId, "native order id" to nativeOrderId, "failureReason" to (failureReason.errorDescription ?: failureReason.toString()), "failureCode" to failureCode.toString())
    )

    /**
     * currency is nullable here, so the map literal holds a String? value and is passed through
     * toNonNullMap before it reaches the base. The store order id and the pelnenix order id are
     * logged side by side.
     */
    class PurchaseValidationSuccess(val productId: String, val currency: String?, val nativeOrderId: String, val pelnenixOrderId: String): IAPEvent(
            "iap.purchase validation success",
            mapOf("productId" to productId, "currency" to currency, "native order id" to nativeOrderId, "pelnenix order id" to pelnenixOrderId).toNonNullMap()
    )


    /**
     * sourcePage and productDescription are kept as properties but never written into params. The
     * "flow" entry is fixed to "Purchase", which separates this event from the restore variant
     * that shares the same event name. The price is converted from micros, so 4990000 becomes 4.99
     * and is logged as "4.99".
     */
    class SubscriptionActivationPurchaseSuccess(
            val productId: String,
            val currency: String?,
            val nativeOrderId: String,
            val pelnenixOrderId: String,
            val priceAmountMicros: Long,
            val paymentMode: String,
            val payload: String,
            val sourcePage: String,
            val productDescription: String
    ): IAPEvent(
            "iap.subscription activation success",
            mapOf(
                    "productId" to productId,
                    "currency" to currency,
                    "native order id" to nativeOrderId,
                    "pelnenix order id" to pelnenixOrderId,
                    "flow" to "Purchase",
                    "price" to (priceAmountMicros / 1000000.0).toString(),
                    "payment_mode" to paymentMode,
                    "purchasePayload" to payload
            ).toNonNullMap()
    ) {
        // Repeats the same micros-to-units division as the "price" entry, so this numeric value
        // and the logged string always agree, for example 4990000 giving 4.99.
        val priceAnalyticValue: Double = priceAmountMicros / 1000000.0
    }

    /**
     * Shares its event name with SubscriptionActivationPurchaseSuccess and is told apart only by
     * "flow" being "Restore". It logs no price entry. currency is non-null here, so the map needs
     * no toNonNullMap step. sourcePage defaults to "N/A", and neither it nor productDescription
     * appears in params.
     */
    class SubscriptionActivationRestoreSuccess(
            val productId: String,
            val currency: String,
            val nativeOrderId: String,
            val pelnenixOrderId: String,
            val paymentMode: String,
            val payload: String,
            val sourcePage: String = "N/A",
            val productDescription: String?
    ): IAPEvent(
            "iap.subscription activation success",
            mapOf(
                    "productId" to productId,
                    "currency" to currency,
                    "native order id" to nativeOrderId,
                    "pelnenix order id" to pelnenixOrderId,
                    "flow" to "Restore",
                    "payment_mode" to paymentMode,
                    "purchasePayload" to payload
            )
    )

    /**
     * sourcePage defaults to "N/A" for restore failures and, like the other sourcePage properties,
     * is left out of params.
     */
    class RestorePurchaseValidationFailure(val productId: String, val failureReason: IAPFailureReason, val failureCode: Int, val sourcePage: String = "N/A"): IAPEvent(
            "iap.restore purchase validation failure",
            mapOf("productId" to productId, "failureReason" to (failureReason.errorDescription ?: failureReason.toString()), "failureCode" to failureCode.toString())
    )

    /**
     * Unlike PurchaseValidationSuccess, this event requires a non-null currency, so the map is
     * built directly without toNonNullMap.
     */
    class RestorePurchaseValidationSuccess(val productId: String, val currency: String, val nativeOrderId: String, val pelnenixOrderId: String): IAPEvent(
            "iap.restore purchase validation success",
            mapOf("productId" to productId, "currency" to currency, "native order id" to nativeOrderId, "pelnenix order id" to pelnenixOrderId)
    )

    /**
     * The trigger is logged through its analyticValue rather than its toString().
     */
    class RestorePurchaseValidationFlowStarted(val productId: String, val nativeOrderId: String, val trigger: IAPTrigger): IAPEvent(
            "iap.restore purchase validation flow started",
            mapOf("productId" to productId, "native order id" to nativeOrderId, "trigger" to trigger.analyticValue)
    )

    /**
     * Summarises a restore run as two counts. For example, 3 validated and 1 rejected purchase log
     * "3" and "1", together with the same trigger value that the started event carries.
     */
    class RestorePurchaseValidationFlowCompleted(val validationSuccessCount: Int, val validationFailureCount: Int, val trigger: IAPTrigger): IAPEvent(
            "iap.restore purchase validation flow completed",
            mapOf("validation success count" to validationSuccessCount.toString(), "validation failure count" to validationFailureCount.toString(), "trigger" to trigger.analyticValue)
    )

    // Native purchase events
    class NativePurchaseFailure(val productId: String, val failureReason: IAPFailureReason, val failureCode: Int, val sourcePage: String): IAPEvent(
            "iap.native purchase failure",
            mapOf("productId" to productId, "failureReason" to (failureReason.errorDescription ?: failureReason.toString()), "failureCode" to failureCode.toString())
    )

    /**
     * Logs only the product id; the outcome is reported later as NativePurchaseSuccess or
     * NativePurchaseFailure.
     */
    class NativePurchaseStarted(val productId: String): IAPEvent(
            "iap.native purchase started",
            mapOf("productId" to productId)
    )

    /**
     * currency may be null, so the map goes through toNonNullMap, the same as in the validation
     * success event.
     */
    class NativePurchaseSuccess(val productId: String, val currency: String?, val nativeOrderId: String): IAPEvent(
            "iap.native purchase success",
            mapOf("productId" to productId, "currency" to currency, "native order id" to nativeOrderId).toNonNullMap()
    )

    // Purchase events
    class PurchaseFailure(val productId: String, val failureReason: IAPFailureReason, val failureCode: Int, val source: IAPSource, val sourcePage: String): IAPEvent(
            "iap.purchase failure",
            mapOf("productId" to productId, "failureReason" to (failureReason.errorDescription ?: failureReason.toString()), "failureCode" to failureCode.toString(), "source" to source.analyticValue)
    )

    /**
     * sourcePage is a plain constructor parameter, not a property, so it can be read only through
     * params.
     */
    class PurchaseFlowStarted(sourcePage: String): IAPEvent(
        "iap.purchase flow started",
        mapOf( "sourcePage" to sourcePage )
    )

    // Native base product events
    class FetchNativeBaseProductFailure(failureReason: String, failureCode: Int): IAPEvent(
            "iap.fetch native base product failure",
            mapOf("failureReason" to failureReason, "failureCode" to failureCode.toString())
    )

    /**
     * Uses the base's empty params, so it logs only its name.
     */
    object FetchNativeBaseProductStarted: IAPEvent("iap.fetch native base product started")

    /**
     * currency is kept as an internal property as well as being copied into params.
     */
    class FetchNativeBaseProductSuccess(internal val currency: String): IAPEvent(
            "iap.fetch native base product success",
            mapOf( "currency" to currency)
    )

    // ProductDetails events
    class FetchNativeProductDetailsFailure(productId: String, failureReason: IAPFailureReason, failureCode: Int): IAPEvent(
            "iap.fetch native product details failure",
            mapOf("productId" to productId, "failureReason" to (failureReason.errorDescription ?: failureReason.toString()), "failureCode" to failureCode.toString())
    )

    object FetchNativeProductDetailsStarted: IAPEvent("iap.fetch native product details started")

    /**
     * Both arguments are plain parameters, so they are reachable only through params.
     */
    class FetchNativeProductDetailsSuccess(productId: String, currency: String): IAPEvent(
            "iap.fetch native product details success",
            mapOf("productId" to productId, "currency" to currency)
    )

    // Get purchasing options events
    class GetPurchasingOptionsFailure(failureReason: IAPFailureReason, failureCode: Int): IAPEvent(
            "iap.get purchasing options failure",
            mapOf("failureReason" to (failureReason.errorDescription ?: failureReason.toString()), "failureCode" to failureCode.toString())
    )

    class GetPurchasingOptionsStarted(currency: String): IAPEvent(
            "iap.get purchasing options started",
            mapOf("productId" to currency)
    )

    /**
     * productId is kept as an internal property in addition to the params entry.
     */
    class GetPurchasingOptionsSuccess(internal val productId: String): IAPEvent(
            "iap.get purchasing options success",
            mapOf("productId" to productId)
    )

    // Fetch subscriptions status events
    object FetchSubscriptionStatusPurchaseFailure: IAPEvent("iap.fetch subscription status purchase failure")

    /**
     * This event and the three beside it carry no parameters. Purchase and restore status fetches
     * are distinguished only by their event names.
     */
    object FetchSubscriptionStatusPurchaseSuccess: IAPEvent("iap.fetch subscription status purchase success")

    object FetchSubscriptionStatusRestoreFailure: IAPEvent("iap.fetch subscription status restore failure")

    object FetchSubscriptionStatusRestoreSuccess: IAPEvent("iap.fetch subscription status restore success")

    // Fetch previous purchases events
    class FetchNativePreviousPurchasesFailure(failureReason: String, failureCode: Int): IAPEvent(
            "iap.fetch native previous purchases failure",
            mapOf("failureReason" to failureReason, "failureCode" to failureCode.toString())
    )

    object FetchNativePreviousPurchasesStarted: IAPEvent("iap.fetch native previous purchases started")

    /**
     * Each event carries one product id and one native order id, so logging several previous
     * purchases takes one event per purchase.
     */
    class FetchNativePreviousPurchasesSuccess(productId: String, nativeOrderId: String): IAPEvent(
            "iap.fetch native previous purchases success",
            mapOf("productId" to productId, "native order id" to nativeOrderId)
    )

    // Validation flow events
    object PurchaseUserAlreadySubscriber: IAPEvent("iap.purchase user already subscriber")

    /**
     * Renders the name on one line and the params map, in Map's default form, on the next.
     * trimIndent drops the trailing whitespace-only line of the raw string.
     */
    override fun toString(): String {
        return """event name [$eventName],
                  params [$params], 
        """.trimIndent()
    }
}
