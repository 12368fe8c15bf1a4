/*
 * Converts between a JSON object and RioPurchaseEventData using Moshi adapters that are fetched
 * once when the adapter is built. fromJson reads the keys in any order into locals and skips any
 * unknown key. It fails if transaction_id, order_id, order or products is null or absent. A bit
 * mask tracks whether purchase and content appeared, and only when both did is the plain
 * constructor called; otherwise a cached reflective constructor applies their declared defaults.
 * toJson always emits all seven keys in one fixed order.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioOrderData
import com.pelnenix.core.rio.api.event_contracts.objects.RioProductData
import com.pelnenix.core.rio.api.event_contracts.objects.RioPurchaseData
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

public class RioPurchaseEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RioPurchaseEventData>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("RioPurchaseEventData").append(')')
  }

  /**
   * The index that selectName returns for a key is its position here, and the when branches in
   * fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_order_id", "transaction_id", "order_id", "order",
      "products", "purchase", "content")

  private val appOrderIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "appOrderId")

  /**
   * The adapter for this non-null String is reused for order_id, since both fields have the same
   * type.
   */
  private val transactionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "transactionId")

  private val orderAdapter: JsonAdapter<RioOrderData> =
      moshi.adapter(RioOrderData::class.java, emptySet(), "order")

  /**
   * The list type is built with Types so that the adapter receives RioProductData as its element
   * type.
   */
  private val productsAdapter: JsonAdapter<List<RioProductData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RioProductData::class.java), emptySet(),
      "products")

  private val purchaseAdapter: JsonAdapter<RioPurchaseData?> =
      moshi.adapter(RioPurchaseData::class.java, emptySet(), "purchase")

  private val contentEntityAdapter: JsonAdapter<RioContentEntity?> =
      moshi.adapter(RioContentEntity::class.java, emptySet(), "contentEntity")

  // Cached constructor taking the defaults bit mask and the marker
  @Volatile
  private var constructorCache: Constructor<RioPurchaseEventData>? = null

  public override fun fromJson(reader: JsonReader): RioPurchaseEventData {
    var appOrderId: String? = null
    var transactionId: String? = null
    var orderId: String? = null
    var order: RioOrderData? = null
    var products: List<RioProductData>? = null
    var purchase: RioPurchaseData? = null
    var contentEntity: RioContentEntity? = null
    // Bits 5 and 6 stand for purchase and content, the only parameters with defaults, and are
    // cleared when their keys are read. The other bits stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // app_order_id is nullable and has no default, so a missing or null value simply leaves it
        // null, and no mask bit is needed.
        0 -> appOrderId = appOrderIdAdapter.fromJson(reader)
        // A JSON null for a required field throws here. An absent key is caught later by
        // missingProperty.
        1 -> transactionId = transactionIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("transactionId", "transaction_id", reader)
        2 -> orderId = transactionIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderId", "order_id", reader)
        3 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
            reader)
        4 -> products = productsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("products", "products", reader)
        5 -> {
          purchase = purchaseAdapter.fromJson(reader)
          // An explicit "purchase": null clears the bit and yields null. An absent key leaves the
          // bit set, so the default RioPurchaseData(RioBillingAddressData(null)) is used instead.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          contentEntity = contentEntityAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffff9f is -1 with only bits 5 and 6 cleared, so both optional keys were present. For
    // example, JSON lacking "content" leaves 0xffffffdf, and the reflective path runs.
    return if (mask0 == 0xffffff9f.toInt()) {
      RioPurchaseEventData(
        appOrderId = appOrderId,
        transactionId = transactionId ?: throw Util.missingProperty("transactionId", "transaction_id", reader),
        orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        purchase = purchase,
        contentEntity = contentEntity
      )
    } else {
      // The signature lists the seven property types plus the int mask and the default-constructor
      // marker, matching Kotlin's synthetic defaults constructor. Required fields are null-checked
      // here as well.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RioPurchaseEventData> = this.constructorCache ?:
          RioPurchaseEventData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, RioOrderData::class.java, List::class.java, RioPurchaseData::class.java,
          RioContentEntity::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorCache = it }
      localConstructor.newInstance(
          appOrderId,
          transactionId ?: throw Util.missingProperty("transactionId", "transaction_id", reader),
          orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
          order ?: throw Util.missingProperty("order", "order", reader),
          products ?: throw Util.missingProperty("products", "products", reader),
          purchase,
          contentEntity,
          mask0,
          null
        )
    }
  }

  /**
   * A null value throws, so callers need nullSafe() to write a nullable value. Null fields are
   * still passed through to their own adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: RioPurchaseEventData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_order_id")
    appOrderIdAdapter.toJson(writer, value_.appOrderId)
    writer.name("transaction_id")
    transactionIdAdapter.toJson(writer, value_.transactionId)
    writer.name("order_id")
    transactionIdAdapter.toJson(writer, value_.orderId)
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.name("products")
    productsAdapter.toJson(writer, value_.products)
    writer.name("purchase")
    purchaseAdapter.toJson(writer, value_.purchase)
    writer.name("content")
    contentEntityAdapter.toJson(writer, value_.contentEntity)
    writer.endObject()
  }
}
