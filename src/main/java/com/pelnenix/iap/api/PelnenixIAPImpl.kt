package com.pelnenix.iap.api

import android.content.Context
import com.pelnenix.iap.api.analytics.IAPAnalyticsReporter
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.api.network.IAPApiCachingWrapper
import com.pelnenix.iap.api.network.IAPBackdoorWrapper
import com.pelnenix.iap.models.IAPPurchases
import timber.log.Timber

/**
 * Implementation of [PelnenixIAP] interface.
 * @param context used in the implementation of our [BillingClientBuilder]
 * @param iapApi the actual API return purchases data
 * @param callbacks the callbacks which refresh client's UI regarding the purchases' state
 */
internal class PelnenixIAPImpl(
    private val context: Context,
    private val iapApi: IAPApi,
    private val callbacks: IAPCallbacks
) : PelnenixIAP {

    /**
     * Stays null until init runs. A second init call replaces the manager and builds a new billing
     * client builder.
     */
    private var iapManager: IAPManager? = null

    private fun configureApi(iapApi: IAPApi, configuration: IAPConfiguration): IAPApi {

        // This sets the URL on the caller's api object itself, before any wrapping, so the
        // wrappers see the configured base URL.
        iapApi.endpointBaseUrl = configuration.endpointBaseUrl

        // the backdoor wrapper is used only when enabled in the dev configuration
        val api = configuration.devConfiguration?.takeIf(IAPDevConfiguration::useApiBackdoor)?.let {
            IAPBackdoorWrapper(iapApi, configuration)
        } ?: iapApi
        // The caching wrapper is always outermost, so backdoor responses are cached too when the
        // backdoor is enabled.
        return IAPApiCachingWrapper(api)
    }

    override fun init(configuration: IAPConfiguration) {
        Timber.d("PelnenixIAP init was called")
        val iapPurchaseListener = GooglePlayBillingClientBuilder(context)
        // This shadows the constructor property. The manager gets the wrapped api, while the raw
        // one stays in the property.
        val iapApi = configureApi(iapApi, configuration)
        iapManager = IAPManager(
            iapPurchaseListener,
            callbacks,
            iapApi,
            configuration,
            IAPAnalyticsReporter(callbacks)
        )
    }

    override fun getPurchases(result: (IAPPurchases?) -> Unit) =
        iapManager?.getPurchases(result)?: throw IllegalStateException("PelnenixIAP.init must be called first")

    override fun launchPurchaseFlow(paywall: IAPPaywall) =
        iapManager?.launchPurchaseFlow(paywall)?: throw IllegalStateException("PelnenixIAP.init must be called first")
}
