package com.pelnenix.iap.api

import android.app.Activity
import android.os.SystemClock
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResult
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * [IAPBillingClient] wraps an instance of [BillingClient] and guards its
 * operations with a [Mutex] that stays locked while the client is not connected.
 * The mutex is handled from the listener registered by 'startConnection'
 * @param billingClient an instance of [BillingClient]
 */
internal class IAPBillingClient(
    internal val billingClient: BillingClient
) {

    // A local mutex used to guarantee that no billing operations are performed when there is no connection to
    // the Billing Client. The mutex is locked whenever a blocking Billing operation has to be synchronized with
    // Billing Client connection management.
    private val mutex = Mutex(!billingClient.isReady)

    /**
     * Waits, up to the connection timeout, until the billing client is connected.
     *
     * @return an OK [BillingResult] if the client is ready, an error [BillingResult] otherwise
     */
    internal suspend fun ensureConnection(): BillingResult {
        // Fast path: when the client is already ready, this returns without touching the mutex or
        // waiting.
        return if (billingClient.isReady) BillingResult.newBuilder().OK()
        else {
            try {
                // connection timeout in milliseconds
                withTimeout(10000L) {
                    // This suspends while the mutex is held. Either it was created locked because
                    // the client was not ready, or a disconnect relocked it. A successful setup
                    // releases it. The lock is freed immediately, so every waiter passes in turn.
                    mutex.withLock {
                        // A free mutex does not prove readiness. The relock after a disconnect
                        // runs in a launched coroutine and may not have taken effect yet.
                        if (billingClient.isReady) {
                            BillingResult.newBuilder().OK()
                        } else {
                            BillingResult.newBuilder()
                                .setResponseCode(-1)
                                .setDebugMessage("Can't connect to billing service ")
                                .build()
                        }
                    }
                }
            } catch (exception: TimeoutCancellationException) {
                BillingResult.newBuilder()
                    .setResponseCode(-1)
                    .setDebugMessage("Can't connect to billing service due to timeout")
                    .build()
            }
        }
    }
    /**
     * Launches the billing flow.
     *
     * This method launches a UI provided by the Google Play Billing library, in which the user can
     * purchase the given SKU.
     *
     * @param activity an activity to be used to launch a new one to provide user interface.
     * @param skuDetails an object with details about the SKU to purchase.
     * @return [BillingResult] of the launch
     * @see [BillingClient.launchBillingFlow]
     */
    fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails
    ): BillingResult = billingClient.launchBillingFlow(
        activity,
        BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
    )

    /**
     * Queries the purchases of the user for the given product type.
     *
     * @return [PurchasesResult] containing the billing result and the list of purchases
     */
    suspend fun queryPurchases(
        skuType: String
    ): PurchasesResult {

        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(skuType)
            .build()

        return billingClient.queryPurchasesAsync(queryParams)
    }

    /**
     * Query the details of the given SKUs.
     *
     * @return [SkuDetailsResult] containing the billing result and the list of SKU details queried
     */
    suspend fun querySkuDetails(
        skuType: String,
        skusList: List<String>
    ): SkuDetailsResult {
        val productList = ArrayList<String>(skusList)
        val queryParams = SkuDetailsParams.newBuilder()
            .setSkusList(productList)
            .setType(skuType)

        val skuDetailsResult = billingClient.querySkuDetails(queryParams.build())

        return SkuDetailsResult(
            skuDetailsResult.billingResult,
            skuDetailsResult.skuDetailsList
        )
    }

    /**
     * Starts billing service connection.
     */
    suspend fun startConnection(launchScope: CoroutineScope) {
        // The listener stays registered and may fire repeatedly: once per setup result and once
        // per disconnect.
        return billingClient.startConnection(object : BillingClientStateListener {

            /**
             * Called to notify that setup is complete.
             *
             * Unlocks the mutex when the setup succeeded and logs the event.
             *
             * @param billingResult contains the error code and the debug message generated by
             *                                 the library regarding the outcome of the onBillingSetupFinished event.
             * @see [BillingClientStateListener.onBillingSetupFinished]
             */
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only a successful setup releases waiters. After a failed setup a locked mutex
                // stays locked, and ensureConnection returns its timeout result after 10 s.
                if (billingResult.isOK) {
                    try {
                        // The check and the unlock are not atomic. If the mutex is released in
                        // between, unlock throws IllegalStateException, which is logged below.
                        if (mutex.isLocked) mutex.unlock()
                    } catch (exception: IllegalStateException) {
                        Timber.e(exception, "Error on handling IAPBillingClient mutex")
                    }
                }
                Timber.d("t=${SystemClock.elapsedRealtime()} isReady={${billingClient}.isReady} onBillingSetupFinished")
            }

            /**
             * Called when the billing service gets disconnected.
             *
             * Locks the mutex so that operations wait for a new connection, and logs the event.
             *
             * @see [BillingClientStateListener.onBillingServiceDisconnected]
             */
            override fun onBillingServiceDisconnected() {
                try {
                    // lock() suspends, so it runs in a coroutine in launchScope. The relock
                    // happens after this callback returns, not before.
                    launchScope.launch { mutex.lock() }
                } catch (exception: IllegalStateException) {
                    Timber.e(exception, "Error on handling IAPBillingClient mutex")
                }
                Timber.d("t=${SystemClock.elapsedRealtime()} isReady={${billingClient}.isReady} onBillingServiceDisconnected")
            }

        })
    }
}
