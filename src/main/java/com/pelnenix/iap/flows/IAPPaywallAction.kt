package com.pelnenix.iap.flows

import android.app.Activity
import com.pelnenix.iap.IAPUserStatus
import com.pelnenix.iap.models.IAPProduct

/**
 * Class to represent all the events triggered by IAP.
 */
internal sealed class IAPPaywallAction {
    /**
     * Event fired when the user confirms a purchase
     * @param product is a product to purchase with id, sku name and price amount micros
     * @param activity is the activity the purchase is launched from
     */
    data class OnUserConfirmPurchase(
        val product: IAPProduct,
        val activity: Activity,
    ) : IAPPaywallAction()

    /**
     * Event fired when the user cancels the purchase
     */
    object OnUserCancelPurchase : IAPPaywallAction()

    /**
     * Event fired when the user status is resolved
     * @param userStatus represents the resolved userStatus
     */
    data class OnUserAuthorized(val userStatus: IAPUserStatus) : IAPPaywallAction()
}
