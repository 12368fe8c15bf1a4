/*
 * Defines the payload of a clickstream success event as an immutable value that Moshi maps to and
 * from a JSON object with snake_case keys. Only name is required, and every other field is null
 * when it is absent.
 */
package com.pelnenix.rio.event_contracts

import com.pelnenix.rio.event_contracts.clickstream_success.TransactionMetadataSuccess
import com.pelnenix.rio.event_contracts.objects.RioClientState
import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioSuccessTransactionType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData as RioEventPayload

@JsonClass(generateAdapter = true)
data class ClickstreamSuccessData @JvmOverloads constructor(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String? = null,
    @Json(name = "state") val state: RioClientState? = null,
    @Json(name = "transaction_id") val transactionId: String? = null,
    @Json(name = "transaction_type") val transactionType: RioSuccessTransactionType? = null,
    @Json(name = "transaction_metadata") val transactionMetadataSuccess: TransactionMetadataSuccess? = null,
    @Json(name = "content") val contentEntity: RioContentEntity? = null
) : RioEventPayload()
