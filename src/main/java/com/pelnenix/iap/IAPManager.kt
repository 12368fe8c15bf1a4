package com.pelnenix.iap

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.flows.IAPCurrencyFetcher
import com.pelnenix.iap.flows.IAPPreFetcher
import com.pelnenix.iap.flows.IAPPurchaseFlow
import com.pelnenix.iap.flows.IAPPurchasesFetcher
import com.pelnenix.iap.flows.IAPRestoreFlow
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.iap.models.IAPPurchases
import com.pelnenix.iap.models.IAPTrigger
import com.pelnenix.iap.network.IAPApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The managing class for purchases.
 */
class IAPManager(
    billingClientBuilder: BillingClientBuilder,
    private val iapCallbacks: IAPCallbacks,
    private val iapApi: IAPApi,
    private val configuration: IAPConfiguration,
    private val analytics: IAPAnalyticsReporter
) : PurchasesUpdatedListener {

    /**
     * Parent job shared by every coroutine this manager launches.
     */
    private val iapJob = Job()

    /**
     * All work runs on the IO dispatcher, so callbacks such as the getPurchases result are invoked
     * off the main thread.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO.plus(iapJob))

    /**
     * Registering this manager as listener routes Play purchase updates to onPurchasesUpdated.
     */
    private val billingClient: IAPBillingClient =
        billingClientBuilder.enablePendingPurchases().setListener(this).build()

    private val currencyFetcher = IAPCurrencyFetcher(billingClient, configuration, analytics)
    private val purchasesFetcher = IAPPurchasesFetcher(billingClient, configuration, analytics)
    /**
     * Declared before purchaseFlow, which takes it as a dependency; property initializers run in
     * declaration order.
     */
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

    /**
     * Must stay after the properties above, because init blocks and initializers run in order of
     * appearance and earlier flows would see uninitialized fields.
     */
    init {
        startInitialFlows()
    }

    /**
     * Establishes billing connection then if enabled in the config performs auto-restore flow
     * and execute prefetch flow
     */
    private fun startInitialFlows() {
        ioScope.launch {
            // Restore and prefetch follow in the same coroutine, so they start only after this
            // call returns.
            billingClient.startConnection(this)
            if (configuration.autoRestoreOnInit) {
                restoreFlow.restorePurchases(IAPTrigger.Auto)
            }
            preFetcher.prefetch()
        }
    }

    /**
     * Retrieves user purchases(active subscriptions) for specific products
     *
     * @param result is an IAPPurchases? relation to user subscription for all of the
     * specified products. result is null if the purchases could not be fetched.
     * Use to this result in order to decide what to show in the UI(while for example positive
     * result is that you have to show content to user,
     * null / negative result is that you have to show something else or let him to make purchase)
     * or mark user status.
     */
    fun getPurchases(result: (IAPPurchases?) -> Unit) {
        ioScope.launch {
            val purchases = purchasesFetcher.getPurchases()
            // A failed fetch stays null, while an empty list becomes an empty IAPPurchases.
            result.invoke(purchases?.let { items -> IAPPurchases(items.map { IAPPurchase(it) }) })
        }
    }

    /**
     * Launching purchase flow.
     *
     * @param paywall [IAPPaywall], please refer to its documentation.
     *
     */
    fun launchPurchaseFlow(paywall: IAPPaywall) {
        ioScope.launch {
            // Passes this launch's scope, so coroutines the flow launches from it are children of
            // iapJob.
            purchaseFlow.launchPurchaseFlow(paywall, this)
        }
    }

    /**
     * Required by [PurchasesUpdatedListener] to listen on purchase completed event from Google Play
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Moves handling to the IO scope so the Play callback returns at once; purchases may be
        // null.
        ioScope.launch {
            purchaseFlow.onPurchasesUpdated(billingResult, purchases)
        }
    }

    /**
     * performs restore on background with proper [IAPTrigger]
     *
     * @param trigger aimed to identify what initiates restore of purchases.
     */
    fun restorePurchases(trigger: IAPTrigger) {
        ioScope.launch {
            restoreFlow.restorePurchases(trigger)
        }
    }
}
