package com.pelnenix.iap.api

import android.content.Context
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.models.IAPPurchases

/**
 * [PelnenixIAP] entry point class.
 * Gateway for we interact with the In-App-Purchase flow.
 */
interface PelnenixIAP {

    /**
     * Initializes [PelnenixIAP] (the dependency container for IAP)
     */
    fun init(configuration: IAPConfiguration)

    /**
     * Fetches user's purchases
     * @param result the result to be notified when fetch completes
     */
    fun getPurchases(result: (IAPPurchases?) -> Unit)

    /**
     * Initiates the purchase flow. Initialization must complete successfully before calling this method
     * @param paywall the paywall object for which the purchase will be initiated
     */
    fun launchPurchaseFlow(paywall: IAPPaywall)

    /**
     * Each call returns a new, uninitialised instance. Call init on it before getPurchases or
     * launchPurchaseFlow, which otherwise throw IllegalStateException.
     */
    companion object Factory {
        fun create(context: Context, iapApi: IAPApi, callbacks: IAPCallbacks): PelnenixIAP = PelnenixIAPImpl(context, iapApi, callbacks)
    }
}
