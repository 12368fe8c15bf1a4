/*
 * Contract for the purchase backend: fetch the purchase options for a currency, and complete a
 * purchase. Both calls suspend and return an IAPResult, and the wrappers decorate this interface
 * by delegation.
 */
package com.pelnenix.iap.api.network

import com.pelnenix.iap.models.IAPCompletePurchaseRequest
import com.pelnenix.iap.models.IAPCompletePurchaseResponse
import com.pelnenix.iap.models.IAPPurchaseOptionsResponse

interface IAPApi {

    var endpointBaseUrl: String

    suspend fun getPurchaseOptions(
        currencyCode: String,
        additionalRequestHeaders: IAPApiHeaders? = null
    ): IAPResult<IAPPurchaseOptionsResponse>

    suspend fun completePurchase(
        data: IAPCompletePurchaseRequest,
        currencyCode: String? = null,
        price: String? = null,
        additionalRequestHeaders: IAPApiHeaders? = null
    ): IAPResult<IAPCompletePurchaseResponse>
}
