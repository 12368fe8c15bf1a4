/*
 * Wraps purchases and, by delegation, acts as a List<IAPPurchase> itself.
 */
package com.pelnenix.iap.models

data class IAPPurchases(val purchase: List<IAPPurchase>) : List<IAPPurchase> by purchase
