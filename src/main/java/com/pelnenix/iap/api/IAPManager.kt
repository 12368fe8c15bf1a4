/*
 * Ties the billing client, the currency and purchase fetchers, the restore and purchase flows and
 * a prefetcher together behind one entry point. Every public call and every billing update is
 * launched on an IO coroutine scope, so callers never block and results come back through
 * callbacks. On startup it connects the billing client, optionally restores purchases and then
 * prefetches.
 */
package com.pelnenix.iap.api

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.api.flows.IAPCurrencyFetcher
import com.pelnenix.iap.api.flows.IAPCurrencyFetcherBackdoorWrapper
import com.pelnenix.iap.api.flows.IAPCurrencyFetcherImpl
import com.pelnenix.iap.api.flows.IAPPreFetcher
import com.pelnenix.iap.api.flows.IAPPurchaseFlow
import com.pelnenix.iap.api.flows.IAPPurchasesFetcher
import com.pelnenix.iap.api.flows.IAPRestoreFlow
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.iap.models.IAPPurchases
import com.pelnenix.iap.models.IAPTrigger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class IAPManager constructor(
    billingClientBuilder: BillingClientBuilder,
    private val iapCallbacks: IAPCallbacks,
    private val iapApi: IAPApi,
    private val configuration: IAPConfiguration,
    private val analytics: IAPAnalyticsReporter
) : PurchasesUpdatedListener {
    // TODO: Dispose when not needed
    private val iapJob = SupervisorJob()
    /**
     * A supervisor job lets one coroutine fail without cancelling the others launched here.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + iapJob)

    /**
     * Registering this manager as the listener routes billing updates into onPurchasesUpdated.
     */
    private val billingClient = billingClientBuilder
        .enablePendingPurchases()
        .setListener(this)
        .build()

    private val currencyFetcher: IAPCurrencyFetcher =
        IAPCurrencyFetcherImpl(billingClient, configuration, analytics).let { currencyFetcherImpl ->
            if (configuration.devConfiguration?.useApiBackdoor == true)
                IAPCurrencyFetcherBackdoorWrapper(currencyFetcherImpl, configuration)
            else currencyFetcherImpl
        }

    private val purchasesFetcher = IAPPurchasesFetcher(billingClient, configuration, analytics)

    private val restoreFlow =
        IAPRestoreFlow(iapCallbacks, iapApi, purchasesFetcher, configuration, analytics)

    private val purchaseFlow = IAPPurchaseFlow(
        iapCallbacks,
        restoreFlow,
        currencyFetcher,
        iapApi,
        billingClient,
        configuration,
        analytics
    )

    private val preFetcher =
        IAPPreFetcher(currencyFetcher, configuration, iapApi, analytics)

    init {
        // This is placed after every property, so the billing client, the flows and the prefetcher
        // are already built when startup begins.
        startInitialFlows()
    }

    private fun startInitialFlows() {
        ioScope.launch {
            billingClient.startConnection(this)

            // Restore and prefetch run in the same coroutine, and only after startConnection
            // returns.
            if (configuration.autoRestoreOnInit) {
                restoreFlow.restorePurchases(IAPTrigger.Auto)
            }

            preFetcher.prefetch()
        }
    }

    fun getPurchases(result: (IAPPurchases?) -> Unit) {

        ioScope.launch {
            val purchases = purchasesFetcher.getPurchases()
            // A null result from the fetcher reaches the callback as null. The callback runs on an
            // IO thread, not the main thread.
            result(
                purchases?.let {
                    IAPPurchases(
                        it.map { purchase -> IAPPurchase(purchase) },
                    )
                }
            )
        }
    }

    fun launchPurchaseFlow(paywall: IAPPaywall) {
        ioScope.launch {
            purchaseFlow.launchPurchaseFlow(paywall, this)
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Each update gets its own coroutine on the IO dispatcher, so two quick updates are not
        // guaranteed to be handled in the order they arrive.
        ioScope.launch {
            purchaseFlow.onPurchasesUpdated(billingResult, purchases)
        }
    }

    fun restorePurchases(trigger: IAPTrigger) {
        ioScope.launch {
            restoreFlow.restorePurchases(trigger)
        }
    }
}
