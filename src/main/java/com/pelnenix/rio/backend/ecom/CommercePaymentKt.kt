package com.pelnenix.rio.backend.ecom

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Builds a new CommercePayment by running block on a fresh builder, then calling build once block
 * returns.
 */
@kotlin.jvm.JvmName("_initializecommercePayment")
inline fun commercePayment(block: CommercePaymentKt.Dsl.() -> kotlin.Unit): PaymentInfoOuterClass.CommercePayment =
    CommercePaymentKt.Dsl._create(PaymentInfoOuterClass.CommercePayment.newBuilder()).apply { block() }._build()
object CommercePaymentKt {
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: PaymentInfoOuterClass.CommercePayment.Builder
  ) {
    /**
     * _create and _build are PublishedApi so the public inline builders can call them from the
     * caller's code.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: PaymentInfoOuterClass.CommercePayment.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): PaymentInfoOuterClass.CommercePayment = _builder.build()

    /**
     * <pre>
     * The ID of the order
     * </pre>
     */
    var orderUuid: kotlin.String
      /**
       * JvmName keeps the Java-visible accessor names matching the builder's.
       */
      @JvmName("getOrderUuid")
      get() = _builder.getOrderUuid()
      @JvmName("setOrderUuid")
      set(value) {
        _builder.setOrderUuid(value)
      }
    /**
     * <pre>
     * The ID of the order
     * </pre>
     */
    fun clearOrderUuid() {
      // orderUuid has no has-method, so a cleared value cannot be told apart from one set to the
      // default.
      _builder.clearOrderUuid()
    }

    /**
     * <pre>
     * The amount that was authorized
     * </pre>
     */
    var amount: kotlin.Float
      /**
       * amount has presence: hasAmount tells an unset field from one set to zero, and clearAmount
       * makes it unset again.
       */
      @JvmName("getAmount")
      get() = _builder.getAmount()
      @JvmName("setAmount")
      set(value) {
        _builder.setAmount(value)
      }
    /**
     * <pre>
     * The amount that was authorized
     * </pre>
     */
    fun clearAmount() {
      _builder.clearAmount()
    }
    /**
     * <pre>
     * The amount that was authorized
     * </pre>
     *
     * @return Whether the amount field is set.
     */
    fun hasAmount(): kotlin.Boolean {
      return _builder.hasAmount()
    }

    /**
     * <pre>
     * The datetime the payment was authorized
     * </pre>
     */
    var authorizedDatetime: com.google.protobuf.Timestamp
      /**
       * When unset, the getter returns the default Timestamp, not null; check
       * hasAuthorizedDatetime or use authorizedDatetimeOrNull.
       */
      @JvmName("getAuthorizedDatetime")
      get() = _builder.getAuthorizedDatetime()
      @JvmName("setAuthorizedDatetime")
      set(value) {
        _builder.setAuthorizedDatetime(value)
      }
    /**
     * <pre>
     * The datetime the payment was authorized
     * </pre>
     */
    fun clearAuthorizedDatetime() {
      _builder.clearAuthorizedDatetime()
    }
    /**
     * <pre>
     * The datetime the payment was authorized
     * </pre>
     *
     * @return Whether the authorizedDatetime field is set.
     */
    fun hasAuthorizedDatetime(): kotlin.Boolean {
      return _builder.hasAuthorizedDatetime()
    }

    /**
     * <pre>
     * The payment method used for this transaction
     * </pre>
     */
    var paymentMethod: PaymentInfoOuterClass.PaymentMethod
      @JvmName("getPaymentMethod")
      get() = _builder.getPaymentMethod()
      @JvmName("setPaymentMethod")
      set(value) {
        _builder.setPaymentMethod(value)
      }
    /**
     * <pre>
     * The payment method used for this transaction
     * </pre>
     */
    var paymentMethodValue: kotlin.Int
      /**
       * Reads and writes the same field as paymentMethod, as its raw number, which may have no
       * matching constant.
       */
      @JvmName("getPaymentMethodValue")
      get() = _builder.getPaymentMethodValue()
      @JvmName("setPaymentMethodValue")
      set(value) {
        _builder.setPaymentMethodValue(value)
      }
    /**
     * <pre>
     * The payment method used for this transaction
     * </pre>
     */
    fun clearPaymentMethod() {
      _builder.clearPaymentMethod()
    }
    /**
     * <pre>
     * The payment method used for this transaction
     * </pre>
     *
     * @return Whether the paymentMethod field is set.
     */
    fun hasPaymentMethod(): kotlin.Boolean {
      return _builder.hasPaymentMethod()
    }

    /**
     * <pre>
     * The datetime this payment entry was created
     * </pre>
     */
    var creationDate: com.google.protobuf.Timestamp
      @JvmName("getCreationDate")
      get() = _builder.getCreationDate()
      @JvmName("setCreationDate")
      set(value) {
        _builder.setCreationDate(value)
      }
    /**
     * <pre>
     * The datetime this payment entry was created
     * </pre>
     */
    fun clearCreationDate() {
      _builder.clearCreationDate()
    }
    /**
     * <pre>
     * The datetime this payment entry was created
     * </pre>
     *
     * @return Whether the creationDate field is set.
     */
    fun hasCreationDate(): kotlin.Boolean {
      return _builder.hasCreationDate()
    }
    /**
     * Member extension, so it resolves only inside a Dsl block; it reads the builder's current
     * state.
     */
    val CommercePaymentKt.Dsl.creationDateOrNull: com.google.protobuf.Timestamp?
      get() = _builder.creationDateOrNull

    /**
     * <pre>
     * The ID of the payment status as processed by payment gateway
     * </pre>
     */
    var gatewayReferenceId: kotlin.String
      @JvmName("getGatewayReferenceId")
      get() = _builder.getGatewayReferenceId()
      @JvmName("setGatewayReferenceId")
      set(value) {
        _builder.setGatewayReferenceId(value)
      }
    /**
     * <pre>
     * The ID of the payment status as processed by payment gateway
     * </pre>
     */
    fun clearGatewayReferenceId() {
      _builder.clearGatewayReferenceId()
    }
    /**
     * <pre>
     * The ID of the payment status as processed by payment gateway
     * </pre>
     *
     * @return Whether the gatewayReferenceId field is set.
     */
    fun hasGatewayReferenceId(): kotlin.Boolean {
      return _builder.hasGatewayReferenceId()
    }

    /**
     * <pre>
     * The currency code of the payment
     * </pre>
     */
    var currencyCode: CurrencyCodeOuterClass.CurrencyCode
      @JvmName("getCurrencyCode")
      get() = _builder.getCurrencyCode()
      @JvmName("setCurrencyCode")
      set(value) {
        _builder.setCurrencyCode(value)
      }
    /**
     * <pre>
     * The currency code of the payment
     * </pre>
     */
    var currencyCodeValue: kotlin.Int
      /**
       * Reads and writes the same field as currencyCode, as its raw number.
       */
      @JvmName("getCurrencyCodeValue")
      get() = _builder.getCurrencyCodeValue()
      @JvmName("setCurrencyCodeValue")
      set(value) {
        _builder.setCurrencyCodeValue(value)
      }
    /**
     * <pre>
     * The currency code of the payment
     * </pre>
     */
    fun clearCurrencyCode() {
      _builder.clearCurrencyCode()
    }
    /**
     * <pre>
     * The currency code of the payment
     * </pre>
     *
     * @return Whether the currencyCode field is set.
     */
    fun hasCurrencyCode(): kotlin.Boolean {
      return _builder.hasCurrencyCode()
    }
  }
}
/**
 * Starts from a builder holding this message's fields, so only fields that block changes differ;
 * the receiver is left as it was.
 */
@kotlin.jvm.JvmSynthetic
inline fun PaymentInfoOuterClass.CommercePayment.copy(block: CommercePaymentKt.Dsl.() -> kotlin.Unit): PaymentInfoOuterClass.CommercePayment =
  CommercePaymentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when the field is unset, where the plain getter would give the default instance.
 */
val PaymentInfoOuterClass.CommercePaymentOrBuilder.authorizedDatetimeOrNull: com.google.protobuf.Timestamp?
  get() = if (hasAuthorizedDatetime()) getAuthorizedDatetime() else null

val PaymentInfoOuterClass.CommercePaymentOrBuilder.creationDateOrNull: com.google.protobuf.Timestamp?
  get() = if (hasCreationDate()) getCreationDate() else null
