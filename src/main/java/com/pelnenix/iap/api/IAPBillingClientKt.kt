@file:JvmName("IAPBillingClientKt")

package com.pelnenix.iap.api

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/**
 * 10000 ms is 10 s, the same value ensureConnection passes to withTimeout as a literal.
 */
private const val BILLING_CLIENT_CONNECTION_TIMEOUT = 10000L

/**
 * Sets the response code of the [BillingResult.Builder] to OK and returns the [BillingResult]
 */
internal fun BillingResult.Builder.OK() = setResponseCode(BillingClient.BillingResponseCode.OK).build()

/**
 * @return Boolean true if status is not OK
 */
internal val BillingResult.isNotOK get() = !isOK

/**
 * @return Boolean true if status is OK
 */
internal val BillingResult.isOK get() = responseCode == BillingClient.BillingResponseCode.OK
