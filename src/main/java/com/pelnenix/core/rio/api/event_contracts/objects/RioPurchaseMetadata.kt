/*
 * Purchase event metadata whose JSON keys are the snake_case names in the Json annotations; every
 * property is nullable and may be omitted.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import models.AccountSharingUserState
import models.AppFlow
import models.RioPaymentMethod

/**
 * Moshi uses an adapter generated for this class, and JvmOverloads gives Java callers constructors
 * that drop trailing arguments. Every property defaults to null except paymentMethod, which
 * defaults to GOOGLE_IAP, so both constructed instances and JSON lacking payment_method get that
 * value.
 */
@JsonClass(generateAdapter = true)
data class RioPurchaseMetadata @JvmOverloads constructor(
  @Json(name = "product_id") val productId: String? = null,
  @Json(name = "product_currency") val productCurrency: String? = null,
  @Json(name = "payment_method") val paymentMethod: RioPaymentMethod? = RioPaymentMethod.GOOGLE_IAP,
  @Json(name = "product_price") val productPrice: Double? = null,
  @Json(name = "order_id") val orderId: String? = null,
  @Json(name = "app_order_id") val appOrderId: String? = null,
  @Json(name = "account_sharing_user_state") val accountSharingUserState: AccountSharingUserState? = null,
  @Json(name = "payload") val payload: String? = null,
  @Json(name = "trigger_source") val triggerSource: String? = null,
  @Json(name = "validation_success_count") val validationSuccessCount: Int? = null,
  @Json(name = "validation_failure_count") val validationFailureCount: Int?= null,
  @Json(name = "app_store_country") val appStoreCountry: Int?= null,
  @Json(name = "app_flow") val appFlow: AppFlow?= null,
  @Json(name = "origin_pelnenix_uuid") val originPelnenixUuid: Int?= null,
)
