/*
 * Holds nine optional values that Moshi reads from and writes to JSON. Each property is nullable
 * and defaults to null, so any subset of keys may be absent, and each Json annotation gives its
 * snake_case key. JvmOverloads adds shorter constructors for Java callers.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import models.BookType
import models.TermOption

@JsonClass(generateAdapter = true)
data class RioRMMetadata @JvmOverloads constructor(
    @Json(name = "book_type") val bookType: BookType? = null,
    @Json(name = "tbs_addressable") val tbsAddressable: Boolean? = null,
    @Json(name = "is_out_of_stock") val isOutOfStock: Boolean? = null,
    @Json(name = "has_ebook") val hasEbook: Boolean? = null,
    @Json(name = "is_rent_available") val isRentAvailable: Boolean? = null,
    @Json(name = "is_buy_available") val isBuyAvailable: Boolean? = null,
    @Json(name = "is_free_trial_included") val isFreeTrialIncluded: Boolean? = null,
    @Json(name = "is_tbs_included") val isTbsIncluded: Boolean? = null,
    @Json(name = "term_option_selected") val termOptionSelected: TermOption? = null
)
