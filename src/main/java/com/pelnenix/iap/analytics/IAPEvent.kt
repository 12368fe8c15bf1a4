/*
 * Defines the closed set of in-app purchase analytics events, each built from a fixed event name
 * and a map of string parameters. The private constructor allows only the subclasses nested here
 * to extend the sealed class, so any code switching over events sees every case listed in this one
 * place. Events without data are singleton objects with an empty params map. Other events take
 * typed values and flatten them into string params through their analyticValue or toString. Some
 * constructor values are kept as properties but never copied into params.
 */
package com.pelnenix.iap.analytics

import com.pelnenix.iap.models.IAPTrigger

/**
 * params defaults to an empty map, so the parameterless objects below pass only a name. Keys are
 * literal strings, mixing forms such as "productId" and "native order id", and renaming one
 * changes the key that gets reported.
 */
internal sealed class IAPEvent private constructor(
    val eventName: String,
    val params: Map<String, String> = mapOf()
) {
    /**
     * Returns the event name and the params map's own toString on two lines.
     */
    override fun toString(): String {
        // trimMargin only strips lines that start with the "|" prefix. No line here has one, so
        // the params line keeps its leading spaces. Only the trailing blank line is dropped.
        return """event name [$eventName],
                  params [$params], 
        """.trimMargin()
    }

    /**
     * sourcePage is a plain constructor parameter, so after construction it can be read only
     * through params.
     */
    class PurchaseFlowStarted(sourcePage: String) : IAPEvent(
        eventName = "iap.purchase flow started",
        params = mapOf("sourcePage" to sourcePage)
    )

    /**
     * productId is kept as a property as well as a param.
     */
    class NativePurchaseStarted(val productId: String) : IAPEvent(
        eventName = "iap.native purchase started",
        params = mapOf("productId" to productId)
    )

    object PurchaseUserAlreadySubscriber : IAPEvent(eventName = "iap.purchase user already subscriber")

    /**
     * sourcePage is stored on the object but is not written into params, so it stays out of the
     * reported map.
     */
    class NativePurchaseFailure(
        val productId: String,
        val failureReason: IAPFailureReason,
        val failureCode: Int,
        val sourcePage: String
    ) : IAPEvent(
        eventName = "iap.native purchase failure",
        params = mapOf(
            "productId" to productId,
            "failureReason" to failureReason.analyticValue,
            "failureCode" to failureCode.toString()
        )
    )

    /**
     * Differs from NativePurchaseFailure by the extra "source" param taken from
     * source.analyticValue. sourcePage is again kept only as a property.
     */
    class PurchaseFailure(
        val productId: String,
        val failureReason: IAPFailureReason,
        val failureCode: Int,
        val source: IAPSource,
        val sourcePage: String
    ) : IAPEvent(
        eventName = "iap.purchase failure",
        params = mapOf(
            "productId" to productId,
            "failureReason" to failureReason.analyticValue,
            "failureCode" to failureCode.toString(),
            "source" to source.analyticValue
        )
    )

    /**
     * mapOf with a nullable currency gives String? values. toNonNullMap converts that map into the
     * non-null map the base constructor requires.
     */
    class NativePurchaseSuccess(val productId: String, val currency: String?, val nativeOrderId: String) :
        IAPEvent(
            eventName = "iap.native purchase success",
            params = mapOf(
                "productId" to productId,
                "currency" to currency,
                "native order id" to nativeOrderId
            ).toNonNullMap()
        )

    /**
     * The trigger is reported through its analyticValue rather than toString.
     */
    class RestorePurchaseValidationFlowStarted(
        val productId: String,
        val nativeOrderId: String,
        val trigger: IAPTrigger
    ) : IAPEvent(
        eventName = "iap.restore purchase validation flow started",
        params = mapOf(
            "productId" to productId,
            "native order id" to nativeOrderId,
            "trigger" to trigger.analyticValue
        )
    )

    /**
     * When purchasing and there is a validation failure (no pelnenixOrderId to report)
     */
    class PurchaseValidationFailure(
        val productId: String,
        val nativeOrderId: String,
        val failureReason: IAPFailureReason,
        val failureCode: Int,
        val sourcePage: String
    ) : IAPEvent(
        eventName = "iap.purchase validation failure",
        params = mapOf(
            "productId" to productId,
            "native order id" to nativeOrderId,
            "failureReason" to failureReason.analyticValue,
            "failureCode" to failureCode.toString()
        )
    )

    /**
     * When purchasing and there is a validation success (with pelnenixOrderId)
     */
    class PurchaseValidationSuccess(
        val productId: String,
        val currency: String?,
        val nativeOrderId: String,
        val pelnenixOrderId: String
    ) : IAPEvent(
        eventName = "iap.purchase validation success",
        params = mapOf(
            "productId" to productId,
            "currency" to currency,
            "native order id" to nativeOrderId,
            "pelnenix order id" to pelnenixOrderId
        ).toNonNullMap()
    )

    /**
     * Shares its event name with SubscriptionActivationRestoreSuccess, and only the "flow" param
     * ("Purchase" here) tells the two apart. Price is given in micros, so 4_990_000 becomes 4.99
     * and is reported as the string "4.99". sourcePage is not in params.
     */
    class SubscriptionActivationPurchaseSuccess(
        val productId: String,
        val currency: String?,
        val nativeOrderId: String,
        val pelnenixOrderId: String,
        val priceAmountMicros: Long,
        val paymentMode: String,
        val payload: String,
        val sourcePage: String
    ) : IAPEvent(
        eventName = "iap.subscription activation success",
        params = mapOf(
            "productId" to productId,
            "currency" to currency,
            "native order id" to nativeOrderId,
            "pelnenix order id" to pelnenixOrderId,
            "flow" to "Purchase",
            "price" to (priceAmountMicros / 1_000_000.toDouble()).toString(),
            "payment_mode" to paymentMode,
            "purchasePayload" to payload
        ).toNonNullMap()
    ) {
        // Performs the same micros-to-units division as the "price" param, exposed as a Double.
        // For example, 990_000 gives 0.99. The params entry and this property are computed
        // separately, so changing one formula means changing both.
        val priceAnalyticValue = priceAmountMicros / 1_000_000.toDouble()
    }

    /**
     * Currency is non-null here, so plain mapOf suffices without toNonNullMap. Unlike the purchase
     * variant, there is no price param. flow is "Restore", and sourcePage defaults to "N/A"
     * without being reported.
     */
    class SubscriptionActivationRestoreSuccess(
        val productId: String,
        val currency: String,
        val nativeOrderId: String,
        val pelnenixOrderId: String,
        val paymentMode: String,
        val payload: String,
        val sourcePage: String = "N/A"
    ) : IAPEvent(
        eventName = "iap.subscription activation success",
        params = mapOf(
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
     * Marks the start of fetching purchases the native billing layer already holds.
     */
    object FetchNativePreviousPurchasesStarted : IAPEvent(eventName = "iap.fetch native previous purchases started")

    /**
     * Both values are plain constructor parameters, readable afterwards only through params.
     */
    class FetchNativePreviousPurchasesSuccess(productId: String, nativeOrderId: String) : IAPEvent(
        eventName = "iap.fetch native previous purchases success",
        params = mapOf("productId" to productId, "native order id" to nativeOrderId)
    )

    /**
     * failureReason here is a free-form String, not an IAPFailureReason, so callers format it
     * themselves.
     */
    class FetchNativePreviousPurchasesFailure(failureReason: String, failureCode: Int) : IAPEvent(
        eventName = "iap.fetch native previous purchases failure",
        params = mapOf("failureReason" to failureReason, "failureCode" to failureCode.toString())
    )

    /**
     * Unlike PurchaseValidationSuccess, currency is non-null, so toNonNullMap is not needed.
     */
    class RestorePurchaseValidationSuccess(
        val productId: String,
        val currency: String,
        val nativeOrderId: String,
        val pelnenixOrderId: String
    ) : IAPEvent(
        eventName = "iap.restore purchase validation success",
        params = mapOf(
            "productId" to productId,
            "currency" to currency,
            "native order id" to nativeOrderId,
            "pelnenix order id" to pelnenixOrderId
        )
    )

    /**
     * sourcePage defaults to "N/A" and is not added to params.
     */
    class RestorePurchaseValidationFailure(
        val productId: String,
        val failureReason: IAPFailureReason,
        val failureCode: Int,
        val sourcePage: String = "N/A"
    ) : IAPEvent(
        eventName = "iap.restore purchase validation failure",
        params = mapOf(
            "productId" to productId,
            "failureReason" to failureReason.analyticValue,
            "failureCode" to failureCode.toString()
        )
    )

    /**
     * Counts are stringified. For example, 3 successes and 1 failure give "3" and "1".
     */
    class RestorePurchaseValidationFlowCompleted(
        val validationSuccessCount: Int,
        val validationFailureCount: Int,
        val trigger: IAPTrigger
    ) : IAPEvent(
        eventName = "iap.restore purchase validation flow completed",
        params = mapOf(
            "validation success count" to validationSuccessCount.toString(),
            "validation failure count" to validationFailureCount.toString(),
            "trigger" to trigger.analyticValue
        )
    )

    /**
     * Parameterless start marker for the base product fetch.
     */
    object FetchNativeBaseProductStarted : IAPEvent(eventName = "iap.fetch native base product started")

    /**
     * Like the other native fetch failures, this takes a raw String reason and an Int code.
     */
    class FetchNativeBaseProductFailure(failureReason: String, failureCode: Int) : IAPEvent(
        eventName = "iap.fetch native base product failure",
        params = mapOf("failureReason" to failureReason, "failureCode" to failureCode.toString())
    )

    /**
     * currency is kept as an internal property in addition to the param.
     */
    class FetchNativeBaseProductSuccess(internal val currency: String) : IAPEvent(
        eventName = "iap.fetch native base product success",
        params = mapOf("currency" to currency)
    )

    /**
     * failureReason.toString() yields the same text as analyticValue, because IAPFailureReason
     * overrides toString to return it.
     */
    class GetPurchasingOptionsFailure(failureReason: IAPFailureReason, failureCode: Int) : IAPEvent(
        eventName = "iap.get purchasing options failure",
        params = mapOf("failureReason" to failureReason.toString(), "failureCode" to failureCode.toString())
    )

    /**
     * productId stays readable as an internal property.
     */
    class GetPurchasingOptionsSuccess(internal val productId: String) : IAPEvent(
        eventName = "iap.get purchasing options success",
        params = mapOf("productId" to productId)
    )

    /**
     * Again relies on IAPFailureReason.toString returning analyticValue. None of the values are
     * kept as properties.
     */
    class FetchNativeProductDetailsFailure(
        productId: String,
        failureReason: IAPFailureReason,
        failureCode: Int
    ) : IAPEvent(
        eventName = "iap.fetch native product details failure",
        params = mapOf(
            "productId" to productId,
            "failureReason" to failureReason.toString(),
            "failureCode" to failureCode.toString()
        )
    )

    /**
     * Neither value is stored as a property, only in params.
     */
    class FetchNativeProductDetailsSuccess(productId: String, currency: String) : IAPEvent(
        eventName = "iap.fetch native product details success",
        params = mapOf("productId" to productId, "currency" to currency)
    )

    /**
     * Success and failure for status fetches are separate objects with no params. The outcome is
     * carried by the event name alone.
     */
    object FetchSubscriptionStatusPurchaseSuccess : IAPEvent(
        eventName = "iap.fetch subscription status purchase success",
    )

    /**
     * Failure counterpart for the purchase flow. No reason or code is attached.
     */
    object FetchSubscriptionStatusPurchaseFailure : IAPEvent(
        eventName = "iap.fetch subscription status purchase failure"
    )

    /**
     * Status fetch success within the restore flow.
     */
    object FetchSubscriptionStatusRestoreSuccess : IAPEvent(
        eventName = "iap.fetch subscription status restore success"
    )

    /**
     * Failure counterpart for the restore flow, with an empty params map.
     */
    object FetchSubscriptionStatusRestoreFailure : IAPEvent(
        eventName = "iap.fetch subscription status restore failure"
    )
}
