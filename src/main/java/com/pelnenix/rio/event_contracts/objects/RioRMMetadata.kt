package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioRMMetadata @JvmOverloads constructor(
    /**
     * Format of the item
     */
    @Json(name = "book_type")
    val bookType: BookType? = null,
    /**
     * Flag indicating that the book is TBS addressable.
     */
    @Json(name = "tbs_addressable")
    val tbsAddressable: Boolean? = null,
    /**
     * Flag indicating that this book is out of stock.
     */
    @Json(name = "is_out_of_stock")
    val isOutOfStock: Boolean? = null,
    /**
     * Flag indicating that an ebook is available for this book.
     */
    @Json(name = "has_ebook")
    val hasEbook: Boolean? = null,
    /**
     * Flag indicating that rental is available for this book.
     */
    @Json(name = "is_rent_available")
    val isRentAvailable: Boolean? = null,
    /**
     * Flag indicating that ability to buy is available for this book.
     */
    @Json(name = "is_buy_available")
    val isBuyAvailable: Boolean? = null,
    /**
     * Flag indicating that free trial is included.
     */
    @Json(name = "is_free_trial_included")
    val isFreeTrialIncluded: Boolean? = null,
    /**
     * Flag indicating that TBS is included.
     */
    @Json(name = "is_tbs_included")
    val isTbsIncluded: Boolean? = null,
    /**
     * E-book term option that the user selected.
     */
    @Json(name = "term_option_selected")
    val termOptionSelected: EbookTermOption? = null
)
