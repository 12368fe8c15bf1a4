/*
 * Lets Kotlin code build or edit a TaxComponent message, following the same flow as the
 * PaymentInfo DSL. _create wraps a builder, the caller's block sets taxAmount and taxKey through
 * forwarding properties, and _build returns the message. copy starts from toBuilder() of an
 * existing message, while taxComponent starts from a new builder.
 */
@file:kotlin.jvm.JvmName("TaxComponentKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.pelnenix.rio.backend.ecom

public object TaxComponentKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent = _builder.build()

    public var taxAmount: kotlin.Float
      @JvmName("getTaxAmount")
      get() = _builder.getTaxAmount()
      @JvmName("setTaxAmount")
      set(value) {
        _builder.setTaxAmount(value)
      }
    /**
     * After clearing, hasTaxAmount reports false and the getter gives the default value. Only has*
     * separates an unset amount from one explicitly set to zero.
     */
    public fun clearTaxAmount() {
      _builder.clearTaxAmount()
    }
    /**
     * @return Whether the taxAmount field is set.
     */
    public fun hasTaxAmount(): kotlin.Boolean {
      return _builder.hasTaxAmount()
    }

    public var taxKey: kotlin.String
      @JvmName("getTaxKey")
      get() = _builder.getTaxKey()
      @JvmName("setTaxKey")
      set(value) {
        _builder.setTaxKey(value)
      }
    public fun clearTaxKey() {
      _builder.clearTaxKey()
    }
    /**
     * @return Whether the taxKey field is set.
     */
    public fun hasTaxKey(): kotlin.Boolean {
      return _builder.hasTaxKey()
    }
  }
}
/**
 * Returns a new message built from the receiver's fields plus the block's edits, leaving the
 * receiver as it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent.copy(block: com.pelnenix.rio.backend.ecom.TaxComponentKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.backend.ecom.OrderLineOuterClass.TaxComponent =
  com.pelnenix.rio.backend.ecom.TaxComponentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
