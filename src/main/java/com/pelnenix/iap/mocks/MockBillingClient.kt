/*
 * Stands in for the Play billing client with in-memory products, feature types and purchases, so
 * that purchase flows can run without the store. Connection, disconnection, history and
 * product-detail queries answer through listeners posted on a handler after SIMULATED_DELAY.
 * isFeatureSupported, isReady and queryPurchases answer directly. launchBillingFlow returns at
 * once and reports the buyer's choice later through the PurchasesUpdatedListener given to the
 * constructor. setParams replaces all three lists in one step, and the builder calls it before
 * handing the client out. Acknowledge, consume and price-change calls throw NotImplementedError.
 */
package com.pelnenix.iap.mocks

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Delay passed to every handler.postDelayed call in this class, so each asynchronous answer
 * arrives after the same pause.
 */
private const val SIMULATED_DELAY = 100L

/**
 * Builds a result with only the OK code and no debug message; the mock's success results are built
 * this way.
 */
fun BillingResult.Builder.OK(): BillingResult = setResponseCode(BillingClient.BillingResponseCode.OK).build()

internal class MockBillingClient(
    private val purchasesUpdatedListener: PurchasesUpdatedListener
) : BillingClient() {

    // Created with one thread.
    private var executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    // These public lists are the client's whole state; setParams fills them, and a Buy press
    // appends to purchases.
    val availableProducts = mutableListOf<SkuDetails>()
    val supportedFeatureTypes = mutableListOf<String>()
    val purchases = mutableListOf<Purchase>()

    private val handler = MockedHandler()
    // Remembered by startConnection so that a later endConnection can report the disconnect to the
    // same listener.
    private var billingClientStateListener: BillingClientStateListener? = null
    // Stays false until the delayed setup callback runs, so isReady returns false right after
    // startConnection.
    private var connected: Boolean = false

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        throw kotlin.NotImplementedError()
    }

    override fun consumeAsync(params: ConsumeParams, consumeResponseListener: ConsumeResponseListener) {
        throw kotlin.NotImplementedError()
    }

    // The flag changes only after the delay, so isReady can still return true briefly after this
    // call.
    override fun endConnection() {
        handler.postDelayed({
            connected = false
            billingClientStateListener?.onBillingServiceDisconnected()
        }, SIMULATED_DELAY)
    }

    // The feature string must exactly match an entry in supportedFeatureTypes; anything else gives
    // BILLING_UNAVAILABLE.
    override fun isFeatureSupported(feature: String): BillingResult =
        when {
            supportedFeatureTypes.contains(feature) -> BillingResult.newBuilder().OK()
            else -> BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
                .setDebugMessage("Unsupported feature")
                .build()
        }

    override fun isReady(): Boolean = connected

    override fun launchBillingFlow(activity: Activity, billingFlowParams: BillingFlowParams): BillingResult {
        // Details passed in the params win; otherwise the product is looked up by sku in
        // availableProducts, and null means unknown.
        val skuDetails: SkuDetails? = billingFlowParams.skuDetails ?: availableProducts.find {
            it.sku == billingFlowParams.sku
        }
        val owned = purchases.firstOrNull {
            it.sku == billingFlowParams.sku
        }

        // Ownership is checked first. An owned sku gives ITEM_ALREADY_OWNED even when it is
        // missing from availableProducts.
        return when {
            owned != null -> BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
                .setDebugMessage("Item ${owned.sku} already owned")
                .build()

            skuDetails != null -> {
                // The dialog is built on the UI thread, and this call returns OK before the user
                // chooses. The choice arrives only through purchasesUpdatedListener.
                activity.runOnUiThread {
                    AlertDialog.Builder(activity)
                        .setTitle(skuDetails.title)
                        .setMessage(skuDetails.price)
                        .setCancelable(false)
                        .setPositiveButton("Buy") { dialog, which ->
                            MockPurchase(skuDetails, false).let { newPurchase ->
                                purchases.add(newPurchase)
                                // The new purchase is unacknowledged. Because it is now in
                                // purchases, a second launch for the same sku gives
                                // ITEM_ALREADY_OWNED.
                                purchasesUpdatedListener.onPurchasesUpdated(
                                    BillingResult.newBuilder().OK(),
                                    listOf(newPurchase)
                                )
                            }
                        }
                        .setNegativeButton("Cancel") { dialog, whichButton ->
                            purchasesUpdatedListener.onPurchasesUpdated(
                                BillingResult.newBuilder()
                                    .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED)
                                    .setDebugMessage("Purchase is canceled by user")
                                    .build(),
                                null
                            )
                        }
                        .create()
                        .show()
                }
                // OK here means only that the dialog was requested, not that anything was bought.
                BillingResult.newBuilder().OK()
            }
            else -> BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE)
                .setDebugMessage("Item unavailable")
                .build()
        }
    }

    override fun launchPriceChangeConfirmationFlow(
        activity: Activity,
        params: PriceChangeFlowParams,
        listener: PriceChangeConfirmationListener
    ) {
        throw kotlin.NotImplementedError()
    }

    override fun queryPurchaseHistoryAsync(skuType: String, purchaseHistoryResponseListener: PurchaseHistoryResponseListener) {
        // Reuses queryPurchases, so the history holds every current purchase, turned into records
        // one by one.
        handler.postDelayed({
            queryPurchases(skuType).let { result ->
                purchaseHistoryResponseListener.onPurchaseHistoryResponse(
                    result.billingResult,
                    result.purchasesList?.map {
                        MockPurchaseHistoryRecord(it)
                    }
                )
            }
        }, SIMULATED_DELAY)
    }

    // skuType is ignored. Every purchase of any type comes back in a new list, so callers can't
    // change the mock's list through it.
    override fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        Purchase.PurchasesResult(
            BillingResult.newBuilder().OK(),
            purchases.toMutableList()
        )

    override fun querySkuDetailsAsync(skuDetailsParams: SkuDetailsParams, skuDetailsResponseListener: SkuDetailsResponseListener) {
        handler.postDelayed({
            val result = BillingResult.newBuilder().OK()
            val skuDetails = mutableListOf<SkuDetails>()
            // A product matches if its sku is requested and the type fits. A null skuType lets
            // every type through. For example, sku "a" of type "inapp" is left out when the params
            // ask for "a" with type "subs".
            availableProducts.forEach { product ->
                if (skuDetailsParams.skusList.contains(product.sku) &&
                    (skuDetailsParams.skuType == null || skuDetailsParams.skuType == product.type)
                ) {
                    skuDetails.add(product)
                }
            }
            // Always reports OK, even when nothing matched and the list is empty.
            skuDetailsResponseListener.onSkuDetailsResponse(result, skuDetails)
        }, SIMULATED_DELAY)
    }

    // Clears each list before filling it, so earlier products, features and purchases don't
    // survive.
    fun setParams(params: MockBillingClientParams) {
        availableProducts.clear()
        availableProducts.addAll(params.availableProducts)
        supportedFeatureTypes.clear()
        supportedFeatureTypes.addAll(params.supportedFeatureTypes)
        purchases.clear()
        purchases.addAll(params.knownPurchases)
    }

    // setup result is always OK.
    override fun startConnection(listener: BillingClientStateListener) {
        billingClientStateListener = listener
        handler.postDelayed({
            connected = true
            listener.onBillingSetupFinished(BillingResult.newBuilder().OK())
        }, SIMULATED_DELAY)
    }
}
