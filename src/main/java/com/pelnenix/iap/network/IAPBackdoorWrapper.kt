/*
 * Wraps an IAPApi so that a successful getPurchaseOptions result has its product list replaced by
 * the dev configuration's forced products; other members are delegated unchanged.
 */
package com.pelnenix.iap.network

import com.pelnenix.iap.IAPConfiguration
import com.pelnenix.iap.models.IAPPurchaseOption
import com.pelnenix.iap.models.IAPPurchaseOptionsResponse

/**
 * Allow the dev configuration to override the list of purchase options if specified
 */
internal class IAPBackdoorWrapper(private val iapApi: IAPApi, private val configuration: IAPConfiguration) : IAPApi by iapApi {

    /**
     * Copied once, so later assignments here do not reach the wrapped API.
     */
    override var endpointBaseUrl: String = iapApi.endpointBaseUrl

    override suspend fun getPurchaseOptions(currencyCode: String, additionalRequestHeaders: IAPApiHeaders?): IAPResult<IAPPurchaseOptionsResponse> {

        val result = iapApi.getPurchaseOptions(currencyCode, additionalRequestHeaders)
        if (result.error != null)
            return result

        if (configuration.devConfiguration?.forceProducts.isNullOrEmpty()) {
            return result
        }

        // Each forced ID becomes one option, and the copy keeps the live response headers.
        return configuration.devConfiguration?.forceProducts?.map { IAPPurchaseOption(it) }?.let { result.copy(result = IAPPurchaseOptionsResponse(it)) } ?: result
    }
}
