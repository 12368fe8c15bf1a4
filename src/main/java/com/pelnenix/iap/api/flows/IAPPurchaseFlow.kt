/*
 * Runs a subscription purchase from showing a paywall to confirming the order with the backend.
 * launchPurchaseFlow wraps the setup, which connects billing, fetches the currency, loads purchase
 * options from the API, queries subscription SKU details, pairs them into products for the paywall
 * and then collects the paywall's actions in the caller's scope. A confirmed purchase launches the
 * billing flow and records the product in lastLaunchedIAPProduct. The later onPurchasesUpdated
 * callback uses that field to filter purchases, completes each one with the API and then checks
 * the subscription status. Each failed step reports an analytics event, shows a paywall error and
 * stops.
 */
package com.pelnenix.iap.api.flows

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.pelnenix.iap.api.IAPCallbacks
import com.pelnenix.iap.api.IAPConfiguration
import com.pelnenix.iap.api.IAPBillingClient
import com.pelnenix.iap.api.IAPGrantReason
import com.pelnenix.iap.api.IAPPaywall
import com.pelnenix.iap.api.IAPPaywallMessage
import com.pelnenix.iap.api.IAPPurchaseResult
import com.pelnenix.iap.api.IAPUserStatus
import com.pelnenix.iap.api.R
import com.pelnenix.iap.api.isNotOK
import com.pelnenix.iap.api.isOK
import com.pelnenix.iap.api.onError
import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.api.analytics.IAPEvent
import com.pelnenix.iap.api.analytics.IAPFailureReason
import com.pelnenix.iap.api.analytics.legacyAnalyticsPaymentMode
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.api.network.IAPApiError
import com.pelnenix.iap.models.IAPCompletePurchaseRequest
import com.pelnenix.iap.models.IAPCompletePurchaseResponse
import com.pelnenix.iap.models.IAPProduct
import com.pelnenix.iap.models.IAPPurchase
import com.pelnenix.iap.models.IAPPurchaseOption
import com.pelnenix.iap.models.IAPTrigger
import com.pelnenix.iap.models.fromPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * State lives in two mutable fields, the current paywall and the last product whose billing flow
 * launched. Each new launch overwrites them, so one instance follows one purchase at a time.
 */
internal class IAPPurchaseFlow(
    private val iapCallbacks: IAPCallbacks,
    private val restoreFlow: IAPRestoreFlow,
    private val currencyFetcher: IAPCurrencyFetcher,
    private val iapApi: IAPApi,
    private val billingClient: IAPBillingClient,
    private val configuration: IAPConfiguration,
    override val analytics: IAPAnalyticsReporter
) : IAPFlow {

    /**
     * Held weakly so the flow does not keep a closed paywall alive. Reads through the paywall
     * property return null once the paywall is collected or cleared.
     */
    private var weakPaywall: WeakReference<IAPPaywall>? = null

    // paywall can be invalidated at some moment during purchase
    private var paywall: IAPPaywall?
        get() = weakPaywall?.get()
        set(value) {
            // Assigning null drops the reference itself rather than wrapping null.
            weakPaywall = if (value != null) WeakReference(value) else null
        }

    /**
     * Set only after launchBillingFlow returns OK and cleared at the end of a handled
     * onPurchasesUpdated. While it is null, onPurchasesUpdated ignores every callback.
     */
    private var lastLaunchedIAPProduct: IAPProduct? = null

    /**
     * Returns null after reporting and showing an error when the API returns an error, a null
     * result or an empty option list. The caller simply returns on null. An API error is checked
     * first, and these failures are reported with code 0.
     */
    private suspend fun getProductOptions(currencyCode: String): List<IAPPurchaseOption>? {
        val productOptionsResult = iapApi.getPurchaseOptions(currencyCode)
        val error = productOptionsResult.error

        return if (error != null) {
            report(
                IAPEvent.GetPurchasingOptionsFailure(
                    IAPFailureReason.NetworkError(error),
                    0
                )
            )
            paywall?.onError(
                IAPPaywallMessage(R.string.iap_cant_load_product_info),
                true
            )
            null
        } else if (productOptionsResult.result?.productOptions.isNullOrEmpty()) {
            report(
                IAPEvent.GetPurchasingOptionsFailure(
                    IAPFailureReason.CorruptedData("Null or empty productOptions"),
                    0
                )
            )
            paywall?.onError(
                IAPPaywallMessage(R.string.iap_cant_load_product_info),
                true
            )
            null
        } else {
            // The non-null assertion holds because the branch above already rejected a null
            // result.
            productOptionsResult.result!!.productOptions.toList()
        }
    }

    /**
     * Queries subscription-type SKUs for each option's inAppProductId. It returns null after
     * reporting and showing an error if billing fails or returns no details, otherwise it returns
     * the list as given.
     */
    private suspend fun getSkuDetails(
        purchasingOptions: List<IAPPurchaseOption>,
        paywall: IAPPaywall,
        currencyCode: String
    ): List<SkuDetails>? {
        val products = purchasingOptions.map { it.inAppProductId }
        val resultSkuDetails = billingClient.querySkuDetails(
            BillingClient.SkuType.SUBS,
            products
        )
        analytics.reportEvent(IAPEvent.FetchNativeProductDetailsStarted)

        return if (resultSkuDetails.billingResult.isNotOK) {
            val billingResult = resultSkuDetails.billingResult
            // Requested ids are joined with "|" for analytics, so options "a" and "b" are reported
            // as "a|b".
            reportFetchNativeProductDetailsFailure(
                products.joinToString("|"),
                billingResult.toIAPFailureReason(),
                billingResult.responseCode,
                paywall.metadata.analyticSource
            )
            paywall.onError(
                IAPPaywallMessage(R.string.iap_cant_load_product_info),
                true
            )
            null
        } else if (resultSkuDetails.skuDetailsList.isNullOrEmpty()) {
            reportFetchNativeProductDetailsFailure(
                products.joinToString("|"),
                IAPFailureReason.CorruptedData("SkuDetails expected in response"),
                0,
                paywall.metadata.analyticSource
            )
            paywall.onError(
                IAPPaywallMessage(R.string.iap_cant_load_product_info),
                true
            )
            null
        } else {
            val skuDetailsList = resultSkuDetails.skuDetailsList!!
            // Reports the SKUs actually returned, which can be fewer than were requested.
            reportFetchNativeProductDetailsSuccess(
                skuDetailsList.joinToString("|") { skuDetails ->
                    skuDetails.sku
                },
                currencyCode
            )
            skuDetailsList
        }
    }

    /**
     * Shows a paywall error, passes a CompletePurchaseFailure carrying the request to the
     * callbacks, and reports a validation failure for the purchase's first SKU. A missing orderId
     * or paywall source is reported as "N/A".
     */
    private fun handleCompletePurchaseError(
        purchase: Purchase,
        request: IAPCompletePurchaseRequest,
        error: IAPApiError
    ) {
        paywall?.onError(IAPPaywallMessage(R.string.iap_cant_complete_purchase))
        iapCallbacks.onPurchaseResult(
            IAPPurchaseResult.Failure.CompletePurchaseFailure(
                "Can't complete purchase",
                request
            )
        )
        reportPurchaseValidationFailure(
            purchase.skus.first(),
            purchase.orderId ?: "N/A",
            IAPFailureReason.NetworkError(error),
            0,
            paywall?.metadata?.analyticSource ?: "N/A"
        )
    }

    /**
     * Reports validation and activation success, then fetches the subscription status. Only a
     * signed-in subscriber leads to SubscriptionGranted on the callbacks and the paywall, and
     * every other status shows an error. The currency comes from lastLaunchedIAPProduct while
     * price micros and payment mode come from product, with 0 and "N/A" when product is null. The
     * IAPPurchase is returned whichever status branch runs.
     */
    @Suppress("LongParameterList")
    private suspend fun handleCompletePurchaseSuccess(
        purchase: Purchase,
        completePurchaseResponse: IAPCompletePurchaseResponse,
        request: IAPCompletePurchaseRequest,
        product: IAPProduct?
    ): IAPPurchase? {
        val currencyCode = lastLaunchedIAPProduct?.skuDetails?.priceCurrencyCode
        report(
            IAPEvent.PurchaseValidationSuccess(
                productId = purchase.skus.first(),
                currency = currencyCode,
                nativeOrderId = purchase.orderId ?: "N/A",
                pelnenixOrderId = completePurchaseResponse.orderKey
            ),
            IAPEvent.SubscriptionActivationPurchaseSuccess(
                productId = purchase.skus.first(),
                currency = currencyCode,
                nativeOrderId = purchase.orderId ?: "N/A",
                pelnenixOrderId = completePurchaseResponse.orderKey,
                priceAmountMicros = product?.skuDetails?.priceAmountMicros ?: 0L,
                paymentMode = product?.legacyAnalyticsPaymentMode ?: "N/A",
                payload = request.purchasePayload,
                sourcePage = paywall?.metadata?.analyticSource ?: "N/A",
                productDescription = completePurchaseResponse.productDescription ?: DEFAULT_PRODUCT_DESCRIPTION
            )
        )
        val purchaseInfo = IAPPurchase(purchase)

        val subStatus = iapCallbacks.fetchSubscriptionStatus()
        // The safe cast sends a SignedOut status, and a signed-in non-subscriber, to the error
        // branch.
        if ((subStatus as? IAPUserStatus.SignedIn)?.isSubscriber == true) {
            val grantReason = IAPGrantReason.NewPurchase(purchaseInfo)
            iapCallbacks.onPurchaseResult(IAPPurchaseResult.SubscriptionGranted(grantReason))
            paywall?.onSubscriptionGranted(grantReason)
            report(IAPEvent.FetchSubscriptionStatusPurchaseSuccess)
        } else {
            paywall?.onError(IAPPaywallMessage(R.string.iap_cant_fetch_subscription_status))
            report(IAPEvent.FetchSubscriptionStatusPurchaseFailure)
        }
        return purchaseInfo
    }

    /**
     * Clears only when the given paywall equals the current one, so an old paywall's completion
     * cannot clear a newer paywall.
     */
    fun invalidatePaywall(paywall: IAPPaywall) {
        if (this.paywall == paywall) this.paywall = null
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun launchPurchaseFlowImpl(iapPaywall: IAPPaywall, coroutineScope: CoroutineScope) {
        // A leftover paywall is only logged, then replaced.
        if (this.paywall !== null) {
            Timber.w("Previous paywall was not invalidated")
        }

        paywall = iapPaywall

        report(
            IAPEvent.PurchaseFlowStarted(
                sourcePage = iapPaywall.metadata.analyticSource
            )
        )

        iapPaywall.onProgress(true, IAPPaywallMessage(R.string.iap_loading_progress_info))

        // The connection must be ready before SKU details can be queried. A failure here is
        // reported with an empty product id.
        val ensureConnectionResult = billingClient.ensureConnection()
        if (ensureConnectionResult.isNotOK) {
            reportNativePurchaseFailure("", ensureConnectionResult, iapPaywall.metadata.analyticSource)
            iapPaywall.onError(
                IAPPaywallMessage(R.string.iap_cant_load_product_info),
                true
            )
            return
        }

        val currencyCode = currencyFetcher.getCurrencyCode()
        report(IAPEvent.GetPurchasingOptionsStarted(currencyCode))

        // The helpers have already reported and shown the error, so a null result just ends the
        // flow.
        val productOptions = getProductOptions(currencyCode) ?: return
        val productIds = productOptions.joinToString("|") { el -> el.inAppProductId }

        report(IAPEvent.GetPurchasingOptionsSuccess(productIds))
        Timber.d("Received product ids are [$productIds]")

        val skuDetails = getSkuDetails(productOptions, iapPaywall, currencyCode) ?: return
        // Progress is hidden only after both options and details have loaded.
        iapPaywall.onProgress(false, null)
        Timber.d("Got skuDetails for [${skuDetails.joinToString("|") { it.sku }}]")

        // Each option is paired with the details whose sku equals its inAppProductId. Options
        // without a match are dropped, so options A, B and C with details for A and C give two
        // products.
        val products = productOptions.mapNotNull { productOption: IAPPurchaseOption ->
            val details =
                skuDetails.firstOrNull { skDetails -> productOption.inAppProductId == skDetails.sku }
            // TODO notify, that we can't find corresponding sku info
            details?.let { IAPProduct(productOption, it) }
        }

        val paywallActions = iapPaywall.onProductsInfoReady(products)
        // Collection runs in the caller's scope, so this method returns without waiting for user
        // actions, and exceptions thrown there never reach launchPurchaseFlow's try. onCompletion
        // clears this paywall when the flow ends, fails or is cancelled. catch logs an error
        // raised by a handler, which also ends collection.
        coroutineScope.launch {
            paywallActions.onEach {
                when (it) {
                    is IAPPaywallAction.OnUserConfirmPurchase ->
                        onUserConfirmPurchase(it.activity, it.product, iapPaywall)
                    is IAPPaywallAction.OnUserCancelPurchase ->
                        onUserCancelPurchase(iapPaywall)
                    is IAPPaywallAction.OnUserAuthorized ->
                        onUserAuthorized(it.userStatus, iapPaywall)
                }
            }
            .onCompletion { invalidatePaywall(iapPaywall) }
            .catch { error -> Timber.e(error, "Exception during paywall actions handling") }
            .collect()
        }
    }

    /**
     * Only a SignedIn status is acted on. A subscriber is granted AlreadySubscriber, and a
     * non-subscriber triggers an automatic restore.
     */
    suspend fun onUserAuthorized(userStatus: IAPUserStatus, paywall: IAPPaywall) {
        (userStatus as? IAPUserStatus.SignedIn)?.let {
            if (it.isSubscriber) {
                paywall.onSubscriptionGranted(IAPGrantReason.AlreadySubscriber)
                report(IAPEvent.PurchaseUserAlreadySubscriber)
            } else {
                tryRestoreUserPurchases(paywall)
            }
        }
    }

    fun onUserCancelPurchase(paywall: IAPPaywall) {
        // No action is taken when the user cancels
    }

    /**
     * Rejects a SignedOut user before launching. An OK result only means the billing UI started.
     * The outcome arrives later in onPurchasesUpdated, so progress stays visible and the product
     * is remembered for that callback.
     */
    fun onUserConfirmPurchase(activity: Activity, product: IAPProduct, paywall: IAPPaywall) {
        if (iapCallbacks.subscriptionStatus is IAPUserStatus.SignedOut) {
            paywall.onError(IAPPaywallMessage(R.string.iap_user_must_be_signed_in))
            return
        }
        val productId = product.skuDetails.sku
        report(
            IAPEvent.NativePurchaseStarted(
                productId = productId
            )
        )
        val billingResult = billingClient.launchBillingFlow(activity, product.skuDetails)
        if (billingResult.isOK) {
            paywall.onProgress(true, IAPPaywallMessage(R.string.iap_purchasing))
            lastLaunchedIAPProduct = product
        } else {
            val nativePurchaseProductId = product.skuDetails.sku
            reportNativePurchaseFailure(
                nativePurchaseProductId,
                billingResult,
                paywall.metadata.analyticSource
            )

            // An already-owned item gets its own message, and every other failure gets a generic
            // one.
            val errorResId = if (billingResult.responseCode == BillingResponseCode.ITEM_ALREADY_OWNED)
                R.string.iap_item_already_owned
            else
                R.string.iap_cant_make_purchase_now

            paywall.onError(IAPPaywallMessage(errorResId), true)
        }
    }

    /**
     * Grants access only when the restore returns purchases. Progress is hidden whether or not
     * anything was restored.
     */
    private suspend fun tryRestoreUserPurchases(paywall: IAPPaywall) {
        paywall.onProgress(true, IAPPaywallMessage(R.string.iap_restoring_purchase))
        val restoredPurchases = restoreFlow.restorePurchases(IAPTrigger.Auto)
        if (restoredPurchases.isNotEmpty()) {
            paywall.onSubscriptionGranted(IAPGrantReason.PurchaseRestored(restoredPurchases))
        }
        paywall.onProgress(false, null)
    }

    /**
     * Catches exceptions thrown during setup, hides progress, logs the exception and reports it
     * with the paywall's source.
     */
    suspend fun launchPurchaseFlow(iapPaywall: IAPPaywall, coroutineScope: CoroutineScope) {
        try {
            launchPurchaseFlowImpl(iapPaywall, coroutineScope)
        } catch (e: Exception) {
            iapPaywall.onProgress(false, null)
            Timber.e(e, "Unexpected exception during purchase")
            reportException(e, iapPaywall.metadata.analyticSource)
        }
    }

    /**
     * Completes the purchases that relate to the last launched product.
     *
     * @param billingResult The BillingResult, which tells you if the purchase succeeded
     * or why the purchase failed.
     * @param purchases     A list of updated purchases if present.
     */
    suspend fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // The local copy allows a smart cast. A null purchase list passes this filter and is
        // handled by the failure branch below.
        val lastProduct = lastLaunchedIAPProduct
        if (lastProduct == null || (purchases != null && !purchases.hasPurchasesRelatedTo(lastProduct))) {
            Timber.i("Ignoring onPurchasesUpdated callback received from the purchase that was made somewhere else")
            return
        }

        // lastLaunchedIAPProduct is not cleared on failure, so a retried callback for the same
        // product is still handled. USER_CANCELED gets a cancel callback and any other failure a
        // generic error.
        if (billingResult.isNotOK || purchases.isNullOrEmpty()) {
            reportNativePurchaseFailure(
                "N/A",
                billingResult,
                paywall?.metadata?.analyticSource ?: "N/A"
            )
            paywall?.onProgress(false, null)
            if (billingResult.responseCode == BillingResponseCode.USER_CANCELED) {
                paywall?.onPurchaseCanceledByUser()
            } else {
                paywall?.onError(IAPPaywallMessage(R.string.iap_google_play_error))
            }
            return
        }

        // The currency and price of the launched product are sent with every purchase's completion
        // request.
        val currencyCode = lastLaunchedIAPProduct?.skuDetails?.priceCurrencyCode
        val price = lastLaunchedIAPProduct?.skuDetails?.price
        // Ids are joined with "|", so purchases with SKUs "s1" and "s2" give "s1|s2", and a
        // missing orderId becomes "N/A".
        report(
            IAPEvent.NativePurchaseSuccess(
                productId = purchases.joinToString("|") { it.skus.first() },
                currency = currencyCode,
                nativeOrderId = purchases.joinToString("|") { it.orderId ?: "N/A" }
            )
        )

        // We have list of potentially multiple purchase objects. But We need to pass only single object in request.
        paywall?.onProgress(true, IAPPaywallMessage(R.string.iap_finalizing_purchase))

        // Purchases are completed one at a time. A response body counts as success, and if the API
        // returns neither a body nor an error, that purchase gets no handling.
        for (purchase in purchases) {
            val requestBody = IAPCompletePurchaseRequest.fromPurchase(purchase)
            val completePurchaseResult = iapApi.completePurchase(requestBody, currencyCode, price)
            val responseBody = completePurchaseResult.result
            val apiError = completePurchaseResult.error
            if (responseBody != null) {
                handleCompletePurchaseSuccess(purchase, responseBody, requestBody, lastLaunchedIAPProduct)
            } else if (apiError != null) {
                handleCompletePurchaseError(
                    purchase,
                    requestBody,
                    apiError
                )
            }
        }
        // Clearing the product makes later callbacks be ignored until the next launch.
        paywall?.onProgress(false, null)
        lastLaunchedIAPProduct = null
    }
}

/**
 * Used when the completion response has no product description.
 */
private const val DEFAULT_PRODUCT_DESCRIPTION = "example app subscription"
