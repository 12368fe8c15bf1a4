/*
 * Entry point for in-app purchases; Factory.create returns PelnenixIAPImpl, which requires init
 * before getPurchases or launchPurchaseFlow.
 */
package com.pelnenix.iap

import android.content.Context

import com.pelnenix.iap.models.IAPPurchases
import com.pelnenix.iap.network.IAPApi

interface PelnenixIAP {
    companion object Factory {
        fun create(context: Context, iapApi: IAPApi, callbacks: IAPCallbacks): PelnenixIAP {
            return PelnenixIAPImpl(context, iapApi, callbacks)
        }
    }

    fun getPurchases(result: (IAPPurchases) -> Unit)
    fun init(configuration: IAPConfiguration)
    fun launchPurchaseFlow(paywall: IAPPaywall)
}

/**
 * Hides the paywall's progress indicator first when one was shown, then reports the error.
 */
fun IAPPaywall.onError(error: IAPPaywallMessage, showProgress: Boolean) {
    if (showProgress) {
        onProgress(false, null)
    }
    onError(error)
}
