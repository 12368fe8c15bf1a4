package com.pelnenix.core.rio.api.event_contracts.objects

import hs.k_2
import hs.m_2

import models.AccountSharingUserState
import models.AppFlow
import models.RioPaymentMethod

/**
 * Absent keys take the defaults below; paymentMethod falls back to GOOGLE_IAP rather than null.
 * JvmOverloads lets Java callers omit trailing arguments.
 */
@m_2(generateAdapter = true)
data class RioPurchaseMetadata @JvmOverloads constructor(
  @k_2(name = "product_id") val productId: String? = null,
  @k_2(name = "product_currency") val productCurrency: String? = null,
  @k_2(name = "payment_method") val paymentMethod: RioPaymentMethod? = RioPaymentMethod.GOOGLE_IAP,
  @k_2(name = "product_price") val productPrice: Double? = null,
  @k_2(name = "order_id") val orderId: String? = null,
  @k_2(name = "app_order_id") val appOrderId: String? = null,
  @k_2(name = "account_sharing_user_state") val accountSharingUserState: AccountSharingUserState? = null,
  @k_2(name = "payload") val payload: String? = null,
  @k_2(name = "trigger_source") val triggerSource: String? = null,
  @k_2(name = "validation_success_count") val validationSuccessCount: Int? = null,
  @k_2(name = "validation_failure_count") val validationFailureCount: Int?= null,
  @k_2(name = "app_store_country") val appStoreCountry: Int?= null,
  @k_2(name = "app_flow") val appFlow: AppFlow?= null,
  @k_2(name = "origin_pelnenix_uuid") val originPelnenixUuid: Int?= null,
)
