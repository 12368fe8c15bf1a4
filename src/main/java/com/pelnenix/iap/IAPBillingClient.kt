/*
 * Wraps a Play Billing client so that callers can suspend until the billing service is connected.
 * A mutex starts locked when the client is not ready. The listener registered by startConnection
 * unlocks it after a successful setup and locks it again, from a launched coroutine, when the
 * service disconnects. ensureConnection waits on that mutex for a bounded time and turns the
 * outcome into a BillingResult. querySkuDetails turns the callback-based query into a suspending
 * call, while launchBillingFlow and queryPurchases pass straight through to the client.
 */
package com.pelnenix.iap

import android.app.Activity
import android.os.SystemClock
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.SkuDetailsResult
import com.pelnenix.iap.mocks.OK
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * A helper class over the [BillingClient].
 * Coordinates the communication between the billing client and the service
 */
class IAPBillingClient(internal val billingClient: BillingClient) {

    /**
     * Locked stands for "not connected". ensureConnection holds it only briefly, so unlocking it
     * from the setup callback is what releases every waiter.
     */
    private val mutex = Mutex(locked = !billingClient.isReady)

    suspend fun querySkuDetails(
        skuType: String,
        skusList: List<String>,
    ): SkuDetailsResult = suspendCancellableCoroutine { continuation ->

        val params = SkuDetailsParams.newBuilder()
            .setSkusList(skusList)
            .setType(skuType)
            .build()

        // The listener resumes the continuation at most once. If the caller was cancelled in the
        // meantime, the result is dropped and only a warning is logged.
        billingClient.querySkuDetailsAsync(params, SkuDetailsResponseListener { billingResult, skuDetailsList ->
            if (continuation.isActive) {
                continuation.resume(SkuDetailsResult(billingResult, skuDetailsList))
            } else {
                Timber.w("querySkuDetails: the coroutine is already canceled ")
            }
        })
    }

    internal suspend fun ensureConnection(): BillingResult {
        // This fast path skips the mutex entirely when the client already reports ready.
        if (billingClient.isReady) {
            return BillingResult.newBuilder().OK()
        }
        return try {
            // If the lock is not acquired within 3,000 ms, withTimeout throws
            // TimeoutCancellationException. The catch below maps that to SERVICE_DISCONNECTED
            // instead of letting it propagate.
            withTimeout(BILLING_CLIENT_CONNECTION_TIMEOUT) {
                mutex.withLock {
                    // Getting the lock only shows it was free at some moment. Readiness is checked
                    // again because a disconnect may not have relocked it yet. withLock releases
                    // the lock afterwards, so queued waiters pass through one at a time.
                    if (billingClient.isReady) BillingResult.newBuilder().OK() else BillingResult.newBuilder()
                        .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                        .setDebugMessage("Can't connect to billing service ")
                        .build()
                }
            }
        } catch (timeout: TimeoutCancellationException) {
            BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED)
                .setDebugMessage("Can't connect to billing service due to timeout")
                .build()
        }
    }

    fun launchBillingFlow(
        activity: Activity,
        skuDetails: SkuDetails
    ): BillingResult = billingClient.launchBillingFlow(
        activity,
        BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
    )

    fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        billingClient.queryPurchases(skuType)

    /**
     * The connection to google billing is reported through [BillingClientStateListener] callbacks.
     * On established connection, unlocks the [mutex] that synchronizes the service's operations.
     * On connection lost, locks the [mutex] in a coroutine launched on [launchScope].
     */
    suspend fun startConnection(launchScope: CoroutineScope) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.isOK()) {
                    try {
                        // The isLocked check avoids unlocking a mutex that is already free when
                        // setup succeeds more than once. An IllegalStateException from a race is
                        // logged rather than thrown out of the callback.
                        if (mutex.isLocked) mutex.unlock()
                    } catch (ise: IllegalStateException) {
                        Timber.e(ise, "Error on handling IAPBillingClient mutex")
                    }
                }
                Timber.d("t=${SystemClock.elapsedRealtime()} isReady={${billingClient.isReady}} onBillingSetupFinished")
            }

            override fun onBillingServiceDisconnected() {
                try {
                    // lock() suspends, so it cannot run inside this plain callback and is launched
                    // on the scope the caller passed to startConnection.
                    launchScope.launch {
                        mutex.lock()
                    }
                } catch (ise: IllegalStateException) {
                    Timber.e(ise, "Error on handling IAPBillingClient mutex")
                }

                Timber.d("t=${SystemClock.elapsedRealtime()} isReady={${billingClient.isReady}} onBillingServiceDisconnected")
            }
        })
    }
}
