/*
 * Maps purchase triggers and SKU offer details to the text labels that analytics events carry. It
 * also defines the parameter keys and a helper that fills null values for event parameter maps.
 */
package com.pelnenix.iap.analytics

import com.android.billingclient.api.SkuDetails
import com.pelnenix.iap.models.IAPProduct
import com.pelnenix.iap.models.IAPTrigger

/**
 * One unit equals 1,000,000 micro-units, so a price of 4990000 micros converts to 4.99.
 */
private const val MICRO_UNITS_TO_UNITS_MULTIPLIER = 1_000_000
/**
 * Keys for event parameters must match exactly, including the keys that contain spaces.
 */
private const val PARAM_SOURCE = "source"
private const val PARAM_TRIGGER = "trigger"
private const val PARAM_PAYLOAD = "purchasePayload"
private const val PARAM_CURRENCY = "currency"
private const val PARAM_PRODUCT_ID = "productId"
private const val PARAM_PELNENIX_ORDER_ID = "pelnenix order id"
private const val PARAM_NATIVE_ORDER_ID = "native order id"
private const val PARAM_PRICE = "price"
private const val PARAM_FLOW = "flow"
private const val PARAM_SOURCE_PAGE = "sourcePage"
private const val PARAM_PAYMENT_MODE = "payment_mode"
private const val PARAM_FAILURE_REASON = "failureReason"
private const val PARAM_VALIDATION_FAILURE_COUNT = "validation failure count"
private const val PARAM_VALIDATION_SUCCESS_COUNT = "validation success count"
private const val PARAM_FAILURE_CODE = "failureCode"

val IAPTrigger.analyticValue: String
    get() = when (this) {
        IAPTrigger.Manual -> "Manual"
        IAPTrigger.Auto -> "Automatically"
    }

val SkuDetails.legacyAnalyticsPaymentMode: String
    get() {
        return when {
            // The first matching branch wins, so a SKU with both a free trial and an introductory
            // price reports "Free trial". A null or empty value counts as absent.
            freeTrialPeriod.isNullOrEmpty().not() -> "Free trial"
            introductoryPrice.isNullOrEmpty().not() -> "Introductory price"
            else -> "Standard price"
        }
    }

// Replaces missing values with "N/A"
internal fun Map<String, String?>.toNonNullMap(): Map<String, String> = mapValues { it.value ?: "N/A" }

/**
 * Delegates to the SkuDetails label, so a product and its SKU always report the same mode.
 */
val IAPProduct.legacyAnalyticsPaymentMode: String
    get() = skuDetails.legacyAnalyticsPaymentMode
