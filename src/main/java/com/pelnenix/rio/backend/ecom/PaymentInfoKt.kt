/*
 * Lets Kotlin code build or edit a PaymentInfo message by setting its fields as properties inside
 * a lambda. The inline copy, like paymentInfo, passes a builder to Dsl._create, runs the caller's
 * block on the resulting Dsl, then calls _build. copy starts from toBuilder() of an existing
 * message and returns a new message. Every property and clear/has function forwards to the single
 * builder the Dsl holds, and the OrNull extensions turn unset timestamps into null.
 */
@file:kotlin.jvm.JvmName("PaymentInfoKtKt")
@file:kotlin.jvm.JvmMultifileClass

package com.pelnenix.rio.backend.ecom

public object PaymentInfoKt {
  /**
   * The constructor is private, so instances come only from _create, and each Dsl keeps one
   * builder as its only state. The DSL marker stops a nested block from implicitly writing to an
   * outer message.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo.Builder
  ) {
    /**
     * Marked published API so that the public inline helpers, which are expanded in callers' code,
     * can still reach this internal factory.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo = _builder.build()

    public var orderUuid: kotlin.String
      @JvmName("getOrderUuid")
      get() = _builder.getOrderUuid()
      @JvmName("setOrderUuid")
      set(value) {
        _builder.setOrderUuid(value)
      }
    /**
     * Clearing returns the field to its default, after which hasOrderUuid reports false. Use has*
     * rather than the getter to tell an unset field from one set to its default.
     */
    public fun clearOrderUuid() {
      _builder.clearOrderUuid()
    }
    /**
     * @return Whether the orderUuid field is set.
     */
    public fun hasOrderUuid(): kotlin.Boolean {
      return _builder.hasOrderUuid()
    }

    public var paymentCreationDate: com.google.protobuf.Timestamp
      @JvmName("getPaymentCreationDate")
      get() = _builder.getPaymentCreationDate()
      @JvmName("setPaymentCreationDate")
      set(value) {
        _builder.setPaymentCreationDate(value)
      }
     public fun clearPaymentCreationDate() {
      _builder.clearPaymentCreationDate()
    }
     /**
      * @return Whether the paymentCreationDate field is set.
      */
     public fun hasPaymentCreationDate(): kotlin.Boolean {
      return _builder.hasPaymentCreationDate()
    }
    /**
     * Scoped to the DSL receiver, but it reads through the builder via the file-level OrNull
     * extension. For example, inside copy on a message with no creation date this is null, while
     * paymentCreationDate returns a default Timestamp.
     */
    public val com.pelnenix.rio.backend.ecom.PaymentInfoKt.Dsl.paymentCreationDateOrNull: com.google.protobuf.Timestamp?
      get() = _builder.paymentCreationDateOrNull
    public var paymentAuthorizedDatetime: com.google.protobuf.Timestamp
      @JvmName("getPaymentAuthorizedDatetime")
      get() = _builder.getPaymentAuthorizedDatetime()
      @JvmName("setPaymentAuthorizedDatetime")
      set(value) {
        _builder.setPaymentAuthorizedDatetime(value)
      }
     public fun clearPaymentAuthorizedDatetime() {
      _builder.clearPaymentAuthorizedDatetime()
    }
     /**
      * @return Whether the paymentAuthorizedDatetime field is set.
      */
     public fun hasPaymentAuthorizedDatetime(): kotlin.Boolean {
      return _builder.hasPaymentAuthorizedDatetime()
    }
    public val com.pelnenix.rio.backend.ecom.PaymentInfoKt.Dsl.paymentAuthorizedDatetimeOrNull: com.google.protobuf.Timestamp?
      get() = _builder.paymentAuthorizedDatetimeOrNull
    public var paymentMethod: com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentMethod
      @JvmName("getPaymentMethod")
      get() = _builder.getPaymentMethod()
      @JvmName("setPaymentMethod")
      set(value) {
        _builder.setPaymentMethod(value)
      }
    public fun clearPaymentMethod() {
      _builder.clearPaymentMethod()
    }
    /**
     * @return Whether the paymentMethod field is set.
     */
    public fun hasPaymentMethod(): kotlin.Boolean {
      return _builder.hasPaymentMethod()
    }
    /**
     * This is the same field as paymentMethod, seen as its number. Writing here can store a number
     * that has no enum constant, and writing either property changes what the other reads.
     */
    public var paymentMethodValue: kotlin.Int
      @JvmName("getPaymentMethodValue")
      get() = _builder.getPaymentMethodValue()
      @JvmName("setPaymentMethodValue")
      set(value) {
        _builder.setPaymentMethodValue(value)
      }

    public var gatewayReferenceId: kotlin.String
      @JvmName("getGatewayReferenceId")
      get() = _builder.getGatewayReferenceId()
      @JvmName("setGatewayReferenceId")
      set(value) {
        _builder.setGatewayReferenceId(value)
      }
    public fun clearGatewayReferenceId() {
      _builder.clearGatewayReferenceId()
    }
    /**
     * @return Whether the gatewayReferenceId field is set.
     */
    public fun hasGatewayReferenceId(): kotlin.Boolean {
      return _builder.hasGatewayReferenceId()
    }

    public var paymentAmount: kotlin.Float
      @JvmName("getPaymentAmount")
      get() = _builder.getPaymentAmount()
      @JvmName("setPaymentAmount")
      set(value) {
        _builder.setPaymentAmount(value)
      }
    public fun clearPaymentAmount() {
      _builder.clearPaymentAmount()
    }
    /**
     * @return Whether the paymentAmount field is set.
     */
    public fun hasPaymentAmount(): kotlin.Boolean {
      return _builder.hasPaymentAmount()
    }

    public var currencyCode: com.pelnenix.rio.backend.ecom.CurrencyCodeOuterClass.CurrencyCode
      @JvmName("getCurrencyCode")
      get() = _builder.getCurrencyCode()
      @JvmName("setCurrencyCode")
      set(value) {
        _builder.setCurrencyCode(value)
      }
    public fun clearCurrencyCode() {
      _builder.clearCurrencyCode()
    }
    /**
     * @return Whether the currencyCode field is set.
     */
    public fun hasCurrencyCode(): kotlin.Boolean {
      return _builder.hasCurrencyCode()
    }
    public var currencyCodeValue: kotlin.Int
      @JvmName("getCurrencyCodeValue")
      get() = _builder.getCurrencyCodeValue()
      @JvmName("setCurrencyCodeValue")
      set(value) {
        _builder.setCurrencyCodeValue(value)
      }
  }
}
/**
 * Turns the receiver into a builder with toBuilder(), lets the block edit it through a Dsl, and
 * returns the result of _build. For example, msg.copy { paymentAmount = 5f } gives a message equal
 * to msg except for paymentAmount, and msg itself still reports its old amount.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo.copy(block: com.pelnenix.rio.backend.ecom.PaymentInfoKt.Dsl.() -> kotlin.Unit): com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfo =
  com.pelnenix.rio.backend.ecom.PaymentInfoKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Null when the field is unset, otherwise the stored Timestamp. It works on both messages and
 * builders because both implement PaymentInfoOrBuilder.
 */
public val com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfoOrBuilder.paymentAuthorizedDatetimeOrNull: com.google.protobuf.Timestamp?
  get() = if (hasPaymentAuthorizedDatetime()) getPaymentAuthorizedDatetime() else null

public val com.pelnenix.rio.backend.ecom.PaymentInfoOuterClass.PaymentInfoOrBuilder.paymentCreationDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasPaymentCreationDate()) getPaymentCreationDate() else null
