/*
 * Holds one boolean flag, a list of day strings and four plain strings, all non-null; Gson reads
 * them via @SerializedName and Moshi via its dedicated adapter. Dates stay unparsed text here.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BooksPromoDialogConfig(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("excludedDays")
    val excludedDays: List<String>,
    @SerializedName("repeat")
    val repeat: String,
    @SerializedName("dateFormat")
    val dateFormat: String,
    @SerializedName("dateFrom")
    val dateFrom: String,
    @SerializedName("dateTo")
    val dateTo: String
)
