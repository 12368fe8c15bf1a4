@file:kotlin.jvm.JvmName("TaxComponentKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.pelnenix.rio.backend.ecom

/**
 * Builds a [com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent] through the DSL block.
 */
@kotlin.jvm.JvmSynthetic
@kotlin.jvm.JvmName("_initializetaxComponent")
public inline fun taxComponent(block: com.pelnenix.rio.backend.ecom.TaxComponentKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent =
  com.pelnenix.rio.backend.ecom.TaxComponentKt.Dsl._create(com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent.newBuilder()).apply { block() }._build()
