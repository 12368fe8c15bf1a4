package com.pelnenix.iap.api

import android.app.Activity
import com.pelnenix.iap.models.IAPProduct

/**
 * Interface for building In App Purchase UI
 */
interface IAPPaywall {
  /**
   * Actions passed to the paywall with product info, for reporting the user's choices.
   */
  interface IAPPaywallActions {
    fun onUserAuthorized(status: IAPUserStatus)

    fun onUserConfirmPurchase(product: IAPProduct, activity: Activity)

    fun onUserCancelPurchase()

    fun invalidate()
  }

  val metadata: IAPPaywallMetadata

  fun onProgress(isInProgress: Boolean, message: IAPPaywallMessage?)

  /**
   * Throws NoSuchElementException when products is empty, because first() is called.
   */
  fun onProductsInfoReady(products: List<IAPProduct>, actions: IAPPaywallActions) =
    this.onProductInfoReady(products.first(), actions)

  /**
   * Use onProductsInfoReady instead. The default onProductsInfoReady implementation calls this with the first product.
   */
  fun onProductInfoReady(product: IAPProduct, actions: IAPPaywallActions) {}

  fun onSubscriptionGranted(reason: IAPGrantReason)

  fun onError(message: IAPPaywallMessage)

  fun onPurchaseCanceledByUser()
}
