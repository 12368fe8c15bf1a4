package com.pelnenix.core.rio.api.event_contracts.objects

import hs.c0_2
import hs.l_2
import hs.q_2
import hs.w_2
import hs.z_2

import `is`.c_2

import models.RioPaymentMethod

import java.lang.reflect.Constructor

class RioPurchaseDataJsonAdapter(
  moshi: z_2
) : l_2<RioPurchaseData>() {
  private val options: q_2.a_2 = q_2.a_2.a("billing_address", "payments",
      "coupon_discount_amount")

  private val billingAddressAdapter: l_2<RioBillingAddressData> = moshi.b(
      RioBillingAddressData::class.java, emptySet(), "billingAddress")

  private val paymentsAdapter: l_2<List<RioPaymentMethod>> =
      moshi.b(c0_2.d(MutableList::class.java, RioPaymentMethod::class.java), emptySet(),
      "payments")

  private val couponDiscountAmountAdapter: l_2<Int> = moshi.b(Int::class.javaPrimitiveType,
      emptySet(), "couponDiscountAmount")

  /**
   * Racing threads may each look up the constructor; they get the same result, so the duplicate
   * work is harmless.
   */
  @Volatile
  private var constructorCache: Constructor<RioPurchaseData>? = null

  override fun toString(): String = StringBuilder(37).apply {
      append("GeneratedJsonAdapter(").append("RioPurchaseData").append(')')
  }.toString()

  override fun fromJson(reader: q_2): RioPurchaseData {
    var billingAddress: RioBillingAddressData? = null
    var payments: List<RioPaymentMethod>? = null
    // Placeholder so a primitive int can be passed; it is ignored while bit 2 stays set.
    var couponDiscountAmount: Int? = 0
    // Bit i set means constructor parameter i keeps its default; only payments (bit 1) and
    // couponDiscountAmount (bit 2) have defaults.
    var mask = -1
    reader.c()
    while (reader.hasNext()) {
      when (reader.t(this.options)) {
        -1 -> {
          // Unknown keys have their name and value skipped, so extra fields are ignored.
          reader.H()
          reader.skipValue()
        }
        0 -> {
          // An explicit null is rejected here; an absent key is caught only after the loop, since
          // billingAddress has no default.
          billingAddress = this.billingAddressAdapter.fromJson(reader) ?:
              throw c_2.m("billingAddress", "billing_address", reader)
        }
        1 -> {
          payments = this.paymentsAdapter.fromJson(reader) ?: throw
              c_2.m("payments", "payments", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          couponDiscountAmount = this.couponDiscountAmountAdapter.fromJson(reader) ?: throw
              c_2.m("couponDiscountAmount", "coupon_discount_amount", reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.l()
    // -1 with bits 1 and 2 cleared is -7, so every defaulted field was read and the plain
    // constructor applies.
    if (mask == -7) {
      return RioPurchaseData(
          billingAddress = billingAddress ?: throw c_2.g("billingAddress", "billing_address",
              reader),
          payments = payments as List<RioPaymentMethod>,
          couponDiscountAmount = couponDiscountAmount!!
      )
    } else {
      // Otherwise the mask-taking constructor fills in defaults for the bits still set.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<RioPurchaseData>? = this.constructorCache
      if (localConstructor == null) {
          localConstructor = RioPurchaseData::class.java.getDeclaredConstructor(
              RioBillingAddressData::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, c_2.c
          )
          this.constructorCache = localConstructor
      }
      return localConstructor.newInstance(
          billingAddress ?: throw c_2.g("billingAddress", "billing_address", reader),
          payments,
          couponDiscountAmount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: w_2, value_: RioPurchaseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.p("billing_address")
    this.billingAddressAdapter.toJson(writer, value_.billingAddress)
    writer.p("payments")
    this.paymentsAdapter.toJson(writer, value_.payments)
    writer.p("coupon_discount_amount")
    this.couponDiscountAmountAdapter.toJson(writer, value_.couponDiscountAmount)
    writer.o()
  }
}
