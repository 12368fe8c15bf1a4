/*
 * Runs a subscription purchase started from a paywall. It connects the billing client, loads
 * purchase options from the server and SKU details from Play, and hands the matched products to
 * the paywall. It then turns the paywall's callbacks into a flow of actions collected in the
 * caller's scope. The paywall is held weakly. The product whose billing flow was launched is
 * remembered so that the later billing callback onPurchasesUpdated can be tied back to it. Each
 * matching purchase is then completed on the server, subscription status is fetched, and the
 * outcome goes to the callbacks, the paywall and analytics.
 */
package com.pelnenix.iap.flows

import android.app.Activity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.pelnenix.iap.IAPBillingClient
import com.pelnenix.iap.IAPCallbacks
import com.pelnenix.iap.IAPConfiguration
import com.pelnenix.iap.IAPGrantReason
import com.pelnenix.iap.IAPPaywall
import com.pelnenix.iap.IAPPaywallMessage
import com.pelnenix.iap.IAPPurchaseResult
import com.pelnenix.iap.IAPUserStatus
import com.pelnenix.iap.isNotOK
import com.pelnenix.iap.isOK
import com.pelnenix.iap.onError
import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.analytics.IAPEvent
import com.pelnenix.iap.analytics.IAPFailureReason
import com.pelnenix.iap.analytics.getLegacyAnalyticsPaymentMode
import com.pelnenix.iap.models.IAPCompletePurchaseRequest
import com.pelnenix.iap.models.IAPCompletePurchaseResponse
import com.pelnenix.iap.models.IAPProduct
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.iap.models.IAPPurchaseOption
import com.pelnenix.iap.models.IAPTrigger
import com.pelnenix.iap.models.fromPurchase
import com.pelnenix.iap.network.IAPApi
import com.pelnenix.iap.network.IAPApiError

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class IAPPurchaseFlow(
    private val iapCallbacks: IAPCallbacks,
    private val restoreFlow: IAPRestoreFlow,
    private val currencyFetcher: IAPCurrencyFetcher,
    private val iapApi: IAPApi,
    private val billingClient: IAPBillingClient,
    private val configuration: IAPConfiguration,
    override val analytics: IAPAnalyticsReporter
) : IAPFlow {

    /**
     * Held weakly so this flow does not keep a closed paywall alive. getPaywall returns null once
     * the paywall is collected or invalidated, which is why every later use of it is null-safe.
     */
    private var weakPaywall: WeakReference<IAPPaywall>? = null

    private fun getPaywall(): IAPPaywall? = weakPaywall?.get()
    /**
     * Set only after launchBillingFlow returns OK and cleared only at the end of the success
     * branch of onPurchasesUpdated. After a failed or cancelled update it keeps its value, so a
     * later update for the same SKU is still matched.
     */
    private var lastLaunchedIAPProduct: IAPProduct? = null

    private fun setPaywall(value: IAPPaywall?) {
        weakPaywall = value?.let { WeakReference(it) }
    }

    /**
     * Clears the field only if it still holds this paywall. An older paywall's action flow
     * completing therefore cannot drop a newer paywall set by a later launch.
     */
    private fun invalidatePaywall(paywall: IAPPaywall) {
        if (getPaywall() == paywall) {
            setPaywall(null)
        }
    }

    /**
     * Any exception from the setup steps lands here, so the paywall's loader is hidden and the
     * error is reported instead of being thrown to the caller.
     */
    suspend fun launchPurchaseFlow(paywall: IAPPaywall, coroutineScope: CoroutineScope) {
        try {
            launchPurchaseFlowImpl(paywall, coroutineScope)
        } catch (exception: Exception) {
            paywall.onProgress(false, null)
            Timber.f(exception, "Unexpected exception during purchase")
            reportException(exception, paywall.metadata.analyticSource)
        }
    }

    private suspend fun launchPurchaseFlowImpl(paywall: IAPPaywall, coroutineScope: CoroutineScope) {
        // A paywall still held from an earlier launch is only logged and then replaced.
        getPaywall()?.let { Timber.p("Previous paywall was not invalidated") }
        setPaywall(paywall)

        report(IAPEvent.PurchaseFlowStarted(paywall.metadata.analyticSource))
        paywall.onProgress(true, IAPPaywallMessage("Loading product info"))
        val billingClientConnectionResult = billingClient.ensureConnection()
        if (billingClientConnectionResult.isNotOK) {
            // No product id is passed because no options have been fetched at this point.
            reportNativePurchaseFailure("", billingClientConnectionResult, paywall.metadata.analyticSource)
            paywall.onError(IAPPaywallMessage("Can't load product info"), retry = true)
            return
        }
        val currencyCode = currencyFetcher.getCurrencyCode()
        // getProductOptions has already reported the failure and shown the error, so this only
        // stops.
        val productOptions = getProductOptions(currencyCode) ?: return
        val productIds = productOptions.map { it.inAppProductId }
        // For example, ids ["m", "y"] become "m|y", the same joining used in the other analytics
        // events.
        val productIdsString = productIds.joinToString(separator = "|")
        report(IAPEvent.GetPurchasingOptionsSuccess(productIdsString))
        Timber.d("Received product ids are [$productIdsString]")
        val skuDetails = getSkuDetails(productOptions, paywall, currencyCode) ?: return
        //developer can hide it's own loader
        paywall.onProgress(false, null)
        Timber.d("Got skuDetails for [${skuDetails.joinToString("|") { it.sku }}]")
        // Keeps the server's option order and drops options that Play did not return. For example,
        // options [m, y] with details only for y give products [y].
        val products = productOptions.mapNotNull { po ->
            val details = skuDetails.firstOrNull { po.inAppProductId == it.sku }
            //null if server tells that product exists but play store doesn't resolve it
            details?.let { IAPProduct(po, it) }
        }
        // The returned flow emits one action per paywall callback until the paywall calls
        // invalidate.
        val paywallActionsFlow = paywall.onProductsInfoReady(products)
        paywallActionsFlow
            .onEach { action ->
                when (action) {
                    is IAPPaywallAction.OnUserConfirmPurchase ->
                        onUserConfirmPurchase(action.activity, action.product, paywall)
                    is IAPPaywallAction.OnUserCancelPurchase ->
                        onUserCancelPurchase(paywall)
                    is IAPPaywallAction.OnUserAuthorized ->
                        onUserAuthorized(action.userStatus, paywall)
                }
            }
            .onCompletion {
                // Runs when the paywall closes the channel, the scope is cancelled or collection
                // fails, so the held paywall is released in every case.
                this@IAPPurchaseFlow.invalidatePaywall(paywall)
            }
            .catch { exception ->
                Timber.f(exception, "Exception during paywall actions handling")
            }.launchIn(coroutineScope)
    }

    /**
     * Billing client callback; updates that don't belong to the last purchase
     * launched from a paywall are ignored.
     */
    suspend fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val lastLaunchedProduct = lastLaunchedIAPProduct
        // Ignored when no product was launched here, or when the list has no unacknowledged
        // purchase of the launched SKU. A null list passes this check and is handled as a failure
        // below.
        if (lastLaunchedProduct == null || purchases?.hasPurchasesRelatedTo(lastLaunchedProduct) == false) {
            Timber.h("Ignoring onPurchasesUpdated callback received from the purchase that was made somewhere else")
            return
        }
        // Falls back to "N/A" when the paywall is gone or was invalidated while Play was showing
        // its UI.
        val purchaseAnalyticSource = getPaywall()?.metadata?.analyticSource ?: "N/A"
        // An OK result with a null or empty list is also treated as a failure. Only USER_CANCELED
        // maps to the cancel callback; every other code shows a generic error.
        if (billingResult.isNotOK || purchases.isNullOrEmpty()) {
            reportNativePurchaseFailure("N/A", billingResult, purchaseAnalyticSource)
            getPaywall()?.onProgress(false, null)
            if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                getPaywall()?.onPurchaseCanceledByUser()
            } else {
                getPaywall()?.onError(IAPPaywallMessage("Google Play error"))
            }
            return
        }
        report(
            IAPEvent.NativePurchaseSuccess(
                productId = purchases.joinToString("|") { it.sku },
                currency = lastLaunchedIAPProduct?.skuDetails?.priceCurrencyCode,
                orderId = purchases.joinToString("|") { it.orderId }
            )
        )
        getPaywall()?.onProgress(true, IAPPaywallMessage("Finalizing purchase"))
        // Purchases are completed one at a time, in list order. A response with neither a result
        // nor an error is skipped without any report.
        for(purchase in purchases) {
            val completePurchaseRequest = IAPCompletePurchaseRequest.fromPurchase(purchase)
            val completePurchaseResult = iapApi.completePurchase(completePurchaseRequest)
            if (completePurchaseResult.result != null) {
                handleCompletePurchaseSuccess(purchase, completePurchaseResult.result, completePurchaseRequest, lastLaunchedIAPProduct)
            } else if (completePurchaseResult.error != null) {
                handleCompletePurchaseError(purchase, completePurchaseRequest, completePurchaseResult.error)
            }
        }
        getPaywall()?.onProgress(false, null)
        // Cleared after every purchase is handled, so a repeated update for the same purchase is
        // ignored afterwards.
        lastLaunchedIAPProduct = null
    }

    private suspend fun handleCompletePurchaseSuccess(
        purchase: Purchase,
        response: IAPCompletePurchaseResponse,
        completePurchaseRequest: IAPCompletePurchaseRequest,
        product: IAPProduct?
    ): IAPPurchase {
        // Reads the same field the caller passed as product. Here it is still set, because
        // onPurchasesUpdated clears it only after this loop.
        val currencyCode = lastLaunchedIAPProduct?.skuDetails?.priceCurrencyCode
        // Two events are sent per completed purchase. When product is null, price falls back to 0
        // and payment mode to "N/A".
        report(
            IAPEvent.PurchaseValidationSuccess(
                productId = purchase.sku,
                currency = currencyCode,
                orderId = purchase.orderId,
                serverOrderId = response.orderKey
            ),
            IAPEvent.SubscriptionActivationPurchaseSuccess(
                productId = purchase.sku,
                currency = currencyCode,
                orderId = purchase.orderId,
                serverOrderId = response.orderKey,
                price = product?.skuDetails?.priceAmountMicros ?: 0,
                paymentMode = product?.getLegacyAnalyticsPaymentMode() ?: "N/A",
                purchaseToken = completePurchaseRequest.purchasePayload,
                analyticSource = getPaywall()?.metadata?.analyticSource ?: "N/A"
            )
        )
        val iapPurchase = IAPPurchase(purchase)
        // The status is fetched again after server completion. A grant happens only for a
        // signed-in subscriber; any other status shows an error even though the server accepted
        // the purchase.
        val userStatus = iapCallbacks.fetchSubscriptionStatus()
        if (userStatus is IAPUserStatus.SignedIn && userStatus.isSubscriber()) {
            val grantReason = IAPGrantReason.NewPurchase(iapPurchase)
            iapCallbacks.onPurchaseResult(IAPPurchaseResult.SubscriptionGranted(reason = grantReason))
            getPaywall()?.onSubscriptionGranted(grantReason)
            report(IAPEvent.FetchSubscriptionStatusPurchaseSuccess)
        } else {
            getPaywall()?.onError(IAPPaywallMessage("Can't fetch subscription status. Please try later."))
            report(IAPEvent.FetchSubscriptionStatusPurchaseFailure)
        }
        return iapPurchase
    }

    private fun handleCompletePurchaseError(
        purchase: Purchase,
        completePurchaseRequest: IAPCompletePurchaseRequest,
        e: IAPApiError
    ) {
        // The paywall, the callbacks and analytics are each told of the failure, and the loop in
        // onPurchasesUpdated then goes on to the next purchase.
        getPaywall()?.onError(IAPPaywallMessage("Can't complete purchase"))
        iapCallbacks.onPurchaseResult(
            IAPPurchaseResult.Failure.CompletePurchaseFailure(
                "Can't complete purchase",
                completePurchaseRequest
            )
        )
        reportPurchaseValidationFailure(
            purchase.sku,
            purchase.orderId,
            IAPFailureReason.NetworkError(e),
            0,
            getPaywall()?.metadata?.analyticSource ?: "N/A"
        )
    }

    private fun onUserCancelPurchase(paywall: IAPPaywall) {
    }

    /**
     * A SignedOut status leads to no action. A signed-in non-subscriber triggers an automatic
     * restore.
     */
    private suspend fun onUserAuthorized(userStatus: IAPUserStatus, paywall: IAPPaywall) {
        if (userStatus is IAPUserStatus.SignedIn) {
            if (userStatus.isSubscriber()) {
                paywall.onSubscriptionGranted(IAPGrantReason.AlreadySubscriber)
                report(IAPEvent.PurchaseUserAlreadySubscriber)
            } else {
                tryRestoreUserPurchases(paywall)
            }
        }
    }

    /**
     * The grant happens only when the restore returns at least one purchase. The loader is hidden
     * either way, and the paywall stays open when nothing was restored.
     */
    private suspend fun tryRestoreUserPurchases(paywall: IAPPaywall) {
        paywall.onProgress(true, IAPPaywallMessage("Restoring purchases"))
        val purchases = restoreFlow.restorePurchases(IAPTrigger.Auto)
        if (purchases.isNotEmpty()) {
            paywall.onSubscriptionGranted(IAPGrantReason.PurchaseRestored(purchases))
        }
        paywall.onProgress(false, null)
    }

    private fun onUserConfirmPurchase(
        activity: Activity,
        product: IAPProduct,
        paywall: IAPPaywall
    ) {
        // purchases need a signed-in user, fail immediately otherwise
        if (iapCallbacks.subscriptionStatus is IAPUserStatus.SignedOut) {
            // Checks the cached subscriptionStatus, not a freshly fetched one.
            paywall.onError(IAPPaywallMessage("User must be signed in to make purchase"))
            return
        }
        report(
            IAPEvent.NativePurchaseStarted(product.skuDetails.sku)
        )
        // OK only means Play's purchase UI was launched. The real outcome arrives later through
        // onPurchasesUpdated, which matches it by the product stored here.
        val billingResult = billingClient.launchBillingFlow(activity, product.skuDetails)
        if (billingResult.isOK) {
            paywall.onProgress(true, IAPPaywallMessage("Purchasing"))
            lastLaunchedIAPProduct = product
        } else {
            reportNativePurchaseFailure(product.skuDetails.sku, billingResult, paywall.metadata.analyticSource)
            // Only ITEM_ALREADY_OWNED gets its own text. Both messages offer a retry.
            val errorText = when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "Item already owned"
                else -> "Can't make purchase now"
            }
            paywall.onError(IAPPaywallMessage(errorText), retry = true)
        }
    }

    private suspend fun getSkuDetails(
        purchasingOptions: List<IAPPurchaseOption>,
        paywall: IAPPaywall,
        currencyCode: String
    ): List<SkuDetails>? {
        // All options are queried as subscription SKUs, so in-app product ids would not resolve
        // here.
        val result = billingClient.querySkuDetails(
            skuType = BillingClient.SkuType.SUBS,
            skus = purchasingOptions.map { it.inAppProductId }
        )
        // A non-OK billing result is converted to a failure reason and reported with the raw
        // response code before the error is shown.
        if (result.billingResult.isNotOK) {
            val ids = purchasingOptions.map { it.inAppProductId }
            val productIdsString = ids.joinToString("|")
            val error = result.billingResult.toIAPFailureReason()
            val responseCode = result.billingResult.responseCode
            reportFetchNativeProductDetailsFailure(productIdsString, error, responseCode, paywall.metadata.analyticSource)
            paywall.onError(IAPPaywallMessage("Can't load product info"), retry = true)
            return null
        }
        val skuDetails = result.skuDetailsList
        // Reported with response code 0 because the billing result itself was OK.
        if (skuDetails.isNullOrEmpty()) {
            //since this object should not be null, need to report this as anomaly
            val ids = purchasingOptions.map { it.inAppProductId }
            val productIdsString = ids.joinToString("|")
            val error = IAPFailureReason.CorruptedData("SkuDetails expected in response")
            reportFetchNativeProductDetailsFailure(productIdsString, error, 0, paywall.metadata.analyticSource)
            paywall.onError(IAPPaywallMessage("Can't load product info"), retry = true)
            return null
        }
        // Reports the SKUs Play returned, which may be fewer than the options requested.
        reportFetchNativeProductDetailsSuccess(skuDetails.joinToString("|") { it.sku }, currencyCode)
        return skuDetails
    }

    /**
     * Both failure branches report GetPurchasingOptionsFailure and show a retryable error, then
     * return null so the caller stops.
     */
    private suspend fun getProductOptions(currencyCode: String?): List<IAPPurchaseOption>? {
        val getPurchasingOptionsResult = iapApi.getPurchaseOptions(
            currencyCode
        )
        // A transport or API error is checked before the result, so a response carrying both is
        // treated as a failure.
        if (getPurchasingOptionsResult.error != null) {
            report(
                IAPEvent.GetPurchasingOptionsFailure(
                    IAPFailureReason.NetworkError(getPurchasingOptionsResult.error),
                    0
                )
            )
            getPaywall()?.onError(IAPPaywallMessage("Can't load product info"), retry = true)
            return null
        }
        // A missing result and an empty option list are reported alike as corrupted data.
        val productOptions = getPurchasingOptionsResult.result?.productOptions
        if (productOptions.isNullOrEmpty()) {
            report(
                IAPEvent.GetPurchasingOptionsFailure(
                    IAPFailureReason.CorruptedData(
                        message = "Null or empty productOptions"
                    ),
                    0
                )
            )
            getPaywall()?.onError(IAPPaywallMessage("Can't load product info"), retry = true)
            return null
        }
        return productOptions.toList()
    }
}

/**
 * Bridges the paywall's listener callbacks into a cold flow. Each callback offers its action only
 * while the channel is open, and invalidate closes the channel, which ends collection and triggers
 * onCompletion in launchPurchaseFlowImpl. awaitClose keeps the producer suspended until that close
 * or until the collector is cancelled.
 */
internal fun IAPPaywall.onProductsInfoReady(products: List<IAPProduct>) = callbackFlow<IAPPaywallAction> {
    onProductsInfoReady(products, object : IAPPaywall.IAPPaywallActions {
        override fun onUserConfirmPurchase(product: IAPProduct, activity: Activity) {
            if (!isClosedForSend) offer(IAPPaywallAction.OnUserConfirmPurchase(product, activity))
        }

        override fun onUserCancelPurchase() {
            if (!isClosedForSend) offer(IAPPaywallAction.OnUserCancelPurchase)
        }

        override fun onUserAuthorized(userStatus: IAPUserStatus) {
            if (!isClosedForSend) offer(IAPPaywallAction.OnUserAuthorized(userStatus))
        }

        override fun invalidate() {
            close()
        }
    })

    awaitClose()
}

/**
 * True when any purchase has the given acknowledged state and the product's SKU. With the default,
 * only unacknowledged purchases count, so an already acknowledged purchase of the same SKU does
 * not match.
 */
private fun List<Purchase>.hasPurchasesRelatedTo(
    product: IAPProduct,
    isAcknowledged: Boolean = false
): Boolean = any { it.isAcknowledged == isAcknowledged && it.sku == product.skuDetails.sku }
