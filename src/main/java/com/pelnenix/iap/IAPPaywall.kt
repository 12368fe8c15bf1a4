package com.pelnenix.iap

import android.app.Activity

import com.pelnenix.iap.models.IAPProduct

interface IAPPaywall {

    /**
     * In case you paywall support only one product you can override this function
     */
     fun onProductInfoReady(product: IAPProduct, actions: IAPPaywallActions) = Unit

    /**
     * Calling when fall of iap flow happens with a message to show
     */
    fun onError(message: IAPPaywallMessage)

    /**
     * Notify that your paywall ready for business
     * @param products - list of products with all required info
     */
    fun onProductsInfoReady(products: List<IAPProduct>, actions: IAPPaywallActions) {
        // Forwards only the first product; first() throws NoSuchElementException when the list is
        // empty, so paywalls that can get no products should override this.
        onProductInfoReady(products.first(), actions)
    }

    /**
     * Show/hide progress (e.g. spinner) with a message
     * @param inProgress - true for show/false for hide
     * @param message - message to show
     */
    fun onProgress(inProgress: Boolean, message: IAPPaywallMessage)

    /**
     * Call when user canceled purchase from the paywall
     */
    fun onPurchaseCanceledByUser()

    /**
     * Called when Google or the backend API indicates that user is allowed to use application features
     */
    fun onSubscriptionGranted(reason: IAPGrantReason)


    /**
     * A representation of your Paywall
     */
    fun getMetadata(): IAPPaywallMetadata

    /**
     * Given to the paywall with product info; its methods drive the purchase flow from the UI.
     */
    interface IAPPaywallActions {

        /**
         * Perform actual launching of purchase flow
         * @param product - product to purchase
         * @param activity - context
         */
        fun onUserConfirmPurchase(product: IAPProduct, activity: Activity)

        /**
         * Perform canceling of purchase flow:
         * Just notify purchase flow
         */
        fun onUserCancelPurchase()

        /**
         * Notify purchase flow that user is allowed to use application
         *
         * @param status - IAPUserStatus
         */
        fun onUserAuthorized(status: IAPUserStatus)

        /**
         * Dispose paywall from the memory.
         */
        fun invalidate()

    }
}
