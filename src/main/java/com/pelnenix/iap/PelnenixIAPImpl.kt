/*
 * Implements the purchase entry point by building an IAPManager in init and delegating purchase
 * queries and flows to it. init picks a mocked or Play billing client builder from the
 * configuration and wraps the API in an optional backdoor layer and a caching layer. Calling
 * getPurchases or launchPurchaseFlow before init throws IllegalStateException from checkNotNull,
 * and calling init again replaces the manager.
 */
package com.pelnenix.iap

import android.content.Context

import com.pelnenix.iap.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.mocks.MockBillingClientBuilder
import com.pelnenix.iap.mocks.MockBillingClientParams
import com.pelnenix.iap.mocks.MockSkuDetails
import com.pelnenix.iap.models.IAPPurchases
import com.pelnenix.iap.network.IAPApi
import com.pelnenix.iap.network.IAPApiCachingWrapper
import com.pelnenix.iap.network.IAPBackdoorWrapper

import timber.log.Timber

class PelnenixIAPImpl(
    private val context: Context,
    private val iapApi: IAPApi,
    private val callbacks: IAPCallbacks
) : PelnenixIAP {
    /**
     * Stays null until init runs.
     */
    private var iapManager: IAPManager? = null

    private fun configureApi(iapApi: IAPApi, configuration: IAPConfiguration): IAPApi {
        // The base URL is set on the unwrapped API before any wrapper is layered on.
        iapApi.setEndpointBaseUrl(configuration.endpointBaseUrl)

        val dataSource = configuration.devConfiguration?.takeIf { it.useApiBackdoor }
            ?.let { IAPBackdoorWrapper(iapApi, configuration) }
            ?: iapApi

        // Caching is always the outermost layer, whether or not the backdoor wrapper is used.
        return IAPApiCachingWrapper(dataSource)
    }

    override fun getPurchases(result: (IAPPurchases) -> Unit) {
        checkNotNull(iapManager) { "PelnenixIAP.init must be called first" }.getPurchases(result)
    }

    override fun init(configuration: IAPConfiguration) {
        Timber.d("PelnenixIAP init was called")

        // Each mocked price is converted to Double; a null product list gives a mock client with
        // no products.
        val builder =
            configuration.devConfiguration?.takeIf { it.useMockedBillingClient }?.let { devConfig ->
                val products = devConfig.mockedProducts?.map { (productId, price) ->
                    MockSkuDetails(productId, price.toDouble())
                }.orEmpty()

                MockBillingClientBuilder(MockBillingClientParams(products))
            } ?: GooglePlayBillingClientBuilder(context)

        iapManager = IAPManager(
            builder,
            callbacks,
            configureApi(iapApi, configuration),
            configuration,
            IAPAnalyticsReporter(callbacks)
        )
    }

    override fun launchPurchaseFlow(paywall: IAPPaywall) {
        checkNotNull(iapManager) { "PelnenixIAP.init must be called first" }.launchPurchaseFlow(paywall)
    }
}
