/*
 * Sends in-app purchase requests to a GraphQL backend through Apollo and turns each response into
 * an IAPResult. Each public suspend call builds a query or mutation for the Android platform,
 * executes it, and hands the response to a private parser. Any exception thrown along the way
 * becomes a Network error carrying the exception message, and is not rethrown. The parsers set a
 * Network error only when the response has no data, and never fill responseHeaders.
 */
package com.pelnenix.iap.impl.api

import app.graphql.mobile.CompletePurchaseMutation
import app.graphql.mobile.ProductOptionsQuery
import app.search.analytics.executeMutation
import app.search.analytics.executeQuery
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.api.network.IAPApiError
import com.pelnenix.iap.api.network.IAPApiHeaders
import com.pelnenix.iap.api.network.IAPResult
import com.pelnenix.iap.models.IAPCompletePurchaseRequest
import com.pelnenix.iap.models.IAPCompletePurchaseResponse
import com.pelnenix.iap.models.IAPPurchaseOption
import com.pelnenix.iap.models.IAPPurchaseOptionsResponse
import graphql.input.AppProductName
import graphql.input.MobilePlatform
import graphql.input.PurchasingInput
import javax.inject.Inject
import javax.inject.Singleton
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional

@Singleton
class IAPApiImpl @Inject constructor(
    private val apolloClient: ApolloClient
) : IAPApi {

    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var endpointBaseUrl: String

    /**
     * Copies orderKey, orderId and productDescription from the completePurchase payload into the
     * app's response model.
     */
    private fun parseConfirmPurchaseResponse(response: ApolloResponse<CompletePurchaseMutation.Data>): IAPResult<IAPCompletePurchaseResponse> {
        // Data is null when either response.data or completePurchase is null, but an error is set
        // only when response.data is null. So a non-null response.data with a null completePurchase
        // yields neither data nor error.
        val data = response.data?.completePurchase?.let {
            IAPCompletePurchaseResponse(it.orderKey, it.orderId, it.productDescription)
        }
        val error =
            if (response.data == null) IAPApiError.Network("Can't complete purchase") else null
        return IAPResult(result = data, error = error, responseHeaders = null)
    }

    /**
     * When response.data is null, the result still holds an empty options list, together with the
     * Network error.
     */
    private fun parsePurchaseOptionsResponse(response: ApolloResponse<ProductOptionsQuery.Data>): IAPResult<IAPPurchaseOptionsResponse> {
        val options = mutableListOf<IAPPurchaseOption>()
        val data = response.data
        if (data != null) {
            // Each product option becomes one IAPPurchaseOption holding only its inAppProductId,
            // in the order the server returned them. An empty productOptions list gives an empty
            // options list and no error.
            for (option in data.purchasingOptions.productOptions) {
                options += IAPPurchaseOption(option.inAppProductId)
            }
        }
        val error = if (response.data == null) IAPApiError.Network("Can't pre-fetch product options") else null
        return IAPResult(result = IAPPurchaseOptionsResponse(options), error = error, responseHeaders = null)
    }

    /**
     * Currency and price are wrapped in Optional.present even when they are null. In Apollo this
     * sends an explicit null instead of leaving the field out.
     */
    override suspend fun completePurchase(data: IAPCompletePurchaseRequest, currencyCode: String?, price: String?, additionalRequestHeaders: IAPApiHeaders?): IAPResult<IAPCompletePurchaseResponse> {
        return try {
            val response = apolloClient.executeMutation(
                    CompletePurchaseMutation(
                            PurchasingInput(
                                    currency = Optional.present(currencyCode),
                                    inAppProductId = data.inAppProductId,
                                    mobilePlatform = MobilePlatform.ANDROID,
                                    price = Optional.present(price),
                                    purchasePayload = data.purchasePayload,
                            )
                    ),
                    true
            ).execute()

            parseConfirmPurchaseResponse(response)
        } catch (e: Exception) {
            // For an exception with no message, e.message.toString() yields the text "null", so
            // the error message is never absent.
            IAPResult(error = IAPApiError.Network(e.message.toString()), responseHeaders = null)
        }
    }

    override suspend fun getPurchaseOptions(
        currencyCode: String,
        additionalRequestHeaders: IAPApiHeaders?
    ): IAPResult<IAPPurchaseOptionsResponse> {
        return try {
            // Only the currency varies between calls, because the product name and platform are
            // fixed here.
            val response = apolloClient.executeQuery(
                    ProductOptionsQuery(
                            AppProductName.CS,
                            currencyCode,
                            MobilePlatform.ANDROID
                    )
            ).execute()

            parsePurchaseOptionsResponse(response)
        } catch (e: Exception) {
            IAPResult(error = IAPApiError.Network(e.message.toString()), responseHeaders = null)
        }
    }
}
