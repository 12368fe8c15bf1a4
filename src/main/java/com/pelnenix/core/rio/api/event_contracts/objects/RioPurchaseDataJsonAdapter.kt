/*
 * Converts RioPurchaseData to and from a JSON object with keys billing_address, payments and
 * coupon_discount_amount, passing each value to an adapter taken from the Moshi instance at
 * construction. fromJson tracks in a bit mask which optional keys appeared; if both did, it calls
 * the primary constructor, otherwise a reflectively found constructor that fills in Kotlin
 * defaults for the absent ones. That constructor is cached in a volatile field shared across
 * calls.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import models.RioPaymentMethod

import java.lang.reflect.Constructor

class RioPurchaseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RioPurchaseData>() {
  /**
   * Indexes 0, 1 and 2 of these names are the branch numbers matched in fromJson, so their order
   * must stay aligned with those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billing_address", "payments",
      "coupon_discount_amount")

  private val billingAddressAdapter: JsonAdapter<RioBillingAddressData> = moshi.adapter(
      RioBillingAddressData::class.java, emptySet(), "billingAddress")

  private val paymentsAdapter: JsonAdapter<List<RioPaymentMethod>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, RioPaymentMethod::class.java), emptySet(),
      "payments")

  private val couponDiscountAmountAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "couponDiscountAmount")

  @Volatile
  private var constructorCache: Constructor<RioPurchaseData>? = null

  override fun toString(): String = StringBuilder(37).apply {
      append("GeneratedJsonAdapter(").append("RioPurchaseData").append(')')
  }.toString()

  override fun fromJson(reader: JsonReader): RioPurchaseData {
    var billingAddress: RioBillingAddressData? = null
    var payments: List<RioPaymentMethod>? = null
    var couponDiscountAmount: Int? = 0
    // All bits start set; reading payments clears bit 1 and reading coupon_discount_amount clears
    // bit 2, so -7 means both were present. Example: only payments present gives -1 and not 2 =
    // -3, which takes the defaults path.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped with their values instead of failing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // billing_address has no mask bit because it is required: an explicit null fails here
          // and a missing key fails at construction.
          billingAddress = this.billingAddressAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("billingAddress", "billing_address", reader)
        }
        1 -> {
          payments = this.paymentsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("payments", "payments", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          couponDiscountAmount = this.couponDiscountAmountAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("couponDiscountAmount", "coupon_discount_amount", reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    if (mask == -7) {
      return RioPurchaseData(
          billingAddress = billingAddress ?: throw Util.missingProperty("billingAddress", "billing_address",
              reader),
          payments = payments as List<RioPaymentMethod>,
          couponDiscountAmount = couponDiscountAmount!!
      )
    } else {
      // The mask tells this constructor which arguments to replace with defaults, so the
      // placeholder 0 in couponDiscountAmount is ignored when its key was absent; the trailing
      // marker argument is passed as null.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<RioPurchaseData>? = this.constructorCache
      if (localConstructor == null) {
          localConstructor = RioPurchaseData::class.java.getDeclaredConstructor(
              RioBillingAddressData::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          )
          // Threads racing here may each look up the constructor, but they store equivalent
          // results, so the race only repeats work.
          this.constructorCache = localConstructor
      }
      return localConstructor.newInstance(
          billingAddress ?: throw Util.missingProperty("billingAddress", "billing_address", reader),
          payments,
          couponDiscountAmount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RioPurchaseData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_address")
    this.billingAddressAdapter.toJson(writer, value_.billingAddress)
    writer.name("payments")
    this.paymentsAdapter.toJson(writer, value_.payments)
    writer.name("coupon_discount_amount")
    this.couponDiscountAmountAdapter.toJson(writer, value_.couponDiscountAmount)
    writer.endObject()
  }
}
