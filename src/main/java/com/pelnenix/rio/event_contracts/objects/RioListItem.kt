/*
 * Holds one entry of a paged list with its paging position, mapped to snake_case JSON keys; every
 * field is nullable and defaults to null, so any key may be absent.
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioListItem @JvmOverloads constructor(
    @Json(name = "item_entity")
    val itemEntity: RioContentEntity? = null,

    @Json(name = "item_rank")
    val itemRank: Int? = null,

    @Json(name = "current_page")
    val currentPage: Int? = null,

    @Json(name = "items_per_page")
    val itemsPerPage: Int? = null,

    @Json(name = "total_pages")
    val totalPages: Int? = null,

    @Json(name = "total_items")
    val totalItems: Int? = null
)
