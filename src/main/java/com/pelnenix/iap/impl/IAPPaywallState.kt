/*
 * Paywall screen states: product ready, purchase success, or error. Each exposes its product
 * through IAPPaywallProduct, and only ProductReady requires a non-null one.
 */
package com.pelnenix.iap.impl

import androidx.annotation.StringRes
import com.pelnenix.iap.models.IAPProduct

internal sealed class IAPPaywallState {
  data class ProductReady(override val product: IAPProduct) : IAPPaywallState(), IAPPaywallProduct
  data class PurchaseSuccess(override val product: IAPProduct?) : IAPPaywallState(), IAPPaywallProduct
  data class Error(@StringRes val errorRes: Int = 0, override val product: IAPProduct?) : IAPPaywallState(), IAPPaywallProduct


  interface IAPPaywallProduct {
    val product: IAPProduct?
  }
}
