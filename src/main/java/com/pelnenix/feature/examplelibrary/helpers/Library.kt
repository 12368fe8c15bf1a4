/*
 * Top-level model pairing a required list of free items with a list of premium items.
 */
package com.pelnenix.feature.examplelibrary.helpers

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Library(
    val free_items: List<FreeItem>,
    val premium_items: List<PremiumItem>
)
