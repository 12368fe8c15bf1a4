/*
 * Immutable value read from a JSON object with six required keys; Gson maps the keys through
 * @SerializedName, Moshi through its generated adapter, and @Keep shields the class from code
 * shrinking.
 */
package com.pelnenix.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BuyBackDialogConfig(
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
