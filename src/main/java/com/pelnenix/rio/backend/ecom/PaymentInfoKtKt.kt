@file:kotlin.jvm.JvmName("PaymentInfoKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.pelnenix.rio.backend.ecom

/**
 * Builds a [com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo] through the DSL block.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializepaymentInfo")
public inline fun paymentInfo(block: com.pelnenix.rio.backend.ecom.PaymentInfoKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo =
  com.pelnenix.rio.backend.ecom.PaymentInfoKt.Dsl._create(com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo.newBuilder()).apply { block() }._build()
