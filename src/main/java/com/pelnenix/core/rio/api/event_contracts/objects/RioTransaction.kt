/*
 * Models a transaction with a required type and an optional id and metadata that default to null;
 * @JvmOverloads also exposes Java constructors that omit the trailing optional arguments.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.pelnenix.core.rio.api.event_contracts.clickstream_success.TransactionMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.GeolocationAdapter

@JsonClass(generateAdapter = true)
data class RioTransaction @JvmOverloads constructor(
    @Json(name = "type") val transactionType: GeolocationAdapter,
    @Json(name = "id") val transactionId: String? = null,
    @Json(name = "metadata") val transactionMetadata: TransactionMetadata? = null
)
