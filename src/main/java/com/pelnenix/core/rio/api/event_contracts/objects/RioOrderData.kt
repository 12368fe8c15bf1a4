/*
 * Holds an order total and a currency code; only validatedCurrencyCode goes to JSON, and it turns
 * a null or "N/A" code into null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.pelnenix.core.rio.api.event_contracts.SerializeNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioOrderData(
    @Json(name = "total") val total: Double,
    @Json(ignore = true) val currencyCode: String? = null,
) {
	@SerializeNull
    @Json(name = "currency_code")
    var validatedCurrencyCode = if(currencyCode == null || currencyCode == "N/A") null else currencyCode
}
