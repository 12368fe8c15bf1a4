/*
 * Holds the shared billing constants: how long to wait for a connection, and checks for whether a
 * BillingResult carries the OK response code.
 */
@file:JvmName("IAPBillingClientKt")

package com.pelnenix.iap

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

internal const val BILLING_CLIENT_CONNECTION_TIMEOUT = 3_000L

fun BillingResult.isNotOK(): Boolean {
    return !isOK()
}

fun BillingResult.isOK(): Boolean {
    return responseCode == BillingResponseCode.OK
}
