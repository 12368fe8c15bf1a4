/*
 * Closed set of paywall user actions: cancelling carries nothing, authorization carries the user
 * status, and confirmation carries the product and an activity.
 */
package com.pelnenix.iap.api.flows

import android.app.Activity

import com.pelnenix.iap.api.IAPUserStatus
import com.pelnenix.iap.models.IAPProduct

sealed class IAPPaywallAction {
    object OnUserCancelPurchase : IAPPaywallAction()
    data class OnUserAuthorized(val userStatus: IAPUserStatus) : IAPPaywallAction()
    data class OnUserConfirmPurchase(val product: IAPProduct, val activity: Activity) : IAPPaywallAction()
}
