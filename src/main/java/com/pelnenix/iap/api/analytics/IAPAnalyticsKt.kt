/*
 * Holds analytics parameter keys and extension properties that turn triggers, SKU payment offers
 * and nullable maps into the strings reported in analytics events.
 */
@file:JvmName("IAPAnalyticsKt")

package com.pelnenix.iap.api.analytics

import com.android.billingclient.api.SkuDetails
import com.pelnenix.iap.models.IAPProduct
import com.pelnenix.iap.models.IAPTrigger

private const val MICRO_UNITS_TO_UNITS_MULTIPLIER = 1_000_000
private const val PARAM_VALIDATION_SUCCESS_COUNT = "validation success count"
private const val PARAM_VALIDATION_FAILURE_COUNT = "validation failure count"
private const val PARAM_FAILURE_REASON = "failureReason"
private const val PARAM_PRODUCT_ID = "productId"
private const val PARAM_SOURCE = "source"
private const val PARAM_FLOW = "flow"

private const val PARAM_PAYLOAD = "purchasePayload"
private const val PARAM_PRICE = "price"
private const val PARAM_CURRENCY = "currency"
private const val PARAM_FAILURE_CODE = "failureCode"
private const val PARAM_PAYMENT_MODE = "payment_mode"

internal val IAPTrigger.analyticValue: String
    get() = when (this) {
        IAPTrigger.Manual -> "Manual"
        IAPTrigger.Auto -> "Automatically"
    }

/**
 * Free trial wins over introductory price when a SKU has both. A null or empty field counts as
 * absent, so a SKU with neither reports the standard price.
 */
internal val SkuDetails.legacyAnalyticsPaymentMode: String
    get() = when {
        freeTrialPeriod != null && freeTrialPeriod.isNotEmpty() ->
            "Free trial"
        introductoryPrice != null && introductoryPrice.isNotEmpty() ->
            "Introductory price"
        else -> "Standard price"
    }

/**
 * Reads the mode from the product's SKU details, so a product and its raw SKU always report the
 * same label.
 */
internal val IAPProduct.legacyAnalyticsPaymentMode: String
    get() = skuDetails.legacyAnalyticsPaymentMode

private const val PARAM_SOURCE_PAGE = "sourcePage"
private const val PARAM_TRIGGER = "trigger"

private const val PARAM_NATIVE_ORDER_ID = "native order id"
private const val PARAM_PELNENIX_ORDER_ID = "pelnenix order id"

/**
 * Keeps every key and swaps each null value for "N/A", so {a=null, b=x} becomes {a=N/A, b=x}.
 */
internal fun Map<String, String?>.toNonNullMap() = entries.associate { (key, value) -> key to (value ?: "N/A") }
