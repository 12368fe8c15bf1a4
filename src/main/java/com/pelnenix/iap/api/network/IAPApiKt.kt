/*
 * Finds a header's value by exact, case-sensitive name; the first match wins, and the result is
 * null if the name is absent.
 */
@file:JvmName("IAPApiKt")

package com.pelnenix.iap.api.network

fun IAPApiHeaders.valueForKey(key: String): String? = headers.find { it.first == key }?.second
