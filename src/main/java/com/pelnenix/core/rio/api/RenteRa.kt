/*
 * Holds the four required settings that RenteRaJsonAdapter reads from and writes to JSON.
 */
package com.pelnenix.core.rio.api

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class RenteRa(
    val isRioEnabled: Boolean,
    val rioAppName: String,
    val rioUrl: String,
    val rioViewExperience: String,
)
