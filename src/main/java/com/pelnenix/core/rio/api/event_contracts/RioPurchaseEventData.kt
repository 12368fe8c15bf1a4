package com.pelnenix.core.rio.api.event_contracts

import app.rio.events.EventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioBillingAddressData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioOrderData
import com.pelnenix.core.rio.api.event_contracts.objects.RioProductData
import com.pelnenix.core.rio.api.event_contracts.objects.RioPurchaseData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Details of a purchase event.
 */
@JsonClass(generateAdapter = true)
public data class RioPurchaseEventData @JvmOverloads constructor(
  @Json(name = "app_order_id")
  val appOrderId: String?,
  @Json(name = "transaction_id")
  val transactionId: String,
  @Json(name = "order_id")
  val orderId: String,
  @Json(name = "order")
  val order: RioOrderData,
  @Json(name = "products")
  val products: List<RioProductData>,
  @Json(name = "purchase")
  val purchase: RioPurchaseData? = RioPurchaseData(RioBillingAddressData(null)),
  @Json(name = "content")
  val contentEntity: RioContentEntity? = null
) : EventData()
