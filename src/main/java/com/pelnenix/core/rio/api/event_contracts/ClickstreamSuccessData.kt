/*
 * Describes one clickstream success event as a Moshi-serializable value whose JSON keys come from
 * the @Json names; ClickstreamSuccessDataJsonAdapter reads and writes it.
 */
package com.pelnenix.core.rio.api.event_contracts

import com.pelnenix.core.rio.api.event_contracts.clickstream_success.TransactionMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.rio.events.EventData
import models.FlowStatus
import models.GeolocationAdapter

@JsonClass(generateAdapter = true)
data class ClickstreamSuccessData @JvmOverloads constructor(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String? = null,
    @Json(name = "state") val state: FlowStatus? = null,
    @Json(name = "transaction_id") val transactionId: String? = null,
    @Json(name = "transaction_type") val transactionType: GeolocationAdapter? = null,
    @Json(name = "transaction_metadata") val transactionMetadataSuccess: TransactionMetadata? = null,
    @Json(name = "content") val contentEntity: RioContentEntity? = null,
    @Json(name = "eventname") val eventname: String? = null
) : EventData()
