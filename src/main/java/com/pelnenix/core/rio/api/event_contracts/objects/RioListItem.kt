/*
 * Describes one ranked entry in a paged list, carrying its content entity plus the page position
 * and totals; all fields are nullable and default to null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioListItem @JvmOverloads constructor(
    @Json(name = "item_entity") val itemEntity: RioContentEntity? = null,
    @Json(name = "item_rank") val itemRank: Int? = null,
    @Json(name = "current_page") val currentPage: Int? = null,
    @Json(name = "items_per_page") val itemsPerPage: Int? = null,
    @Json(name = "total_pages") val totalPages: Int? = null,
    @Json(name = "total_items") val totalItems: Int? = null,
)
