/*
 * Decorator that, when the dev configuration lists forced products, replaces the purchase options
 * from the wrapped API with one option per forced product and forwards all other calls unchanged.
 * A result that carries an error is returned as it is.
 */
package com.pelnenix.iap.api.network

import com.pelnenix.iap.api.IAPConfiguration
import com.pelnenix.iap.models.IAPPurchaseOption
import com.pelnenix.iap.models.IAPPurchaseOptionsResponse

internal class IAPBackdoorWrapper(
    private val iapApi: IAPApi,
    private val configuration: IAPConfiguration
) : IAPApi by iapApi {

    /**
     * Copied once at construction; setting it here does not update the wrapped API.
     */
    override var endpointBaseUrl: String = iapApi.endpointBaseUrl

    override suspend fun getPurchaseOptions(
        currencyCode: String,
        additionalRequestHeaders: IAPApiHeaders?
    ): IAPResult<IAPPurchaseOptionsResponse> {
        return iapApi.getPurchaseOptions(currencyCode, additionalRequestHeaders).run {
            // A null configuration, a null list and an empty list all keep the real response.
            if (error != null ||
                configuration.devConfiguration?.forceProducts.isNullOrEmpty()
            ) {
                this
            } else {
                // Replace the returned options with the products forced by the dev configuration
                configuration
                    .devConfiguration
                    ?.forceProducts
                    ?.let { forceProducts ->
                        copy(
                            result = IAPPurchaseOptionsResponse(
                                productOptions = forceProducts.map { IAPPurchaseOption(it) }
                            )
                        )
                    }
                    ?: this
            }
        }
    }
}
