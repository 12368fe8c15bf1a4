/*
 * Holds a single feature switch, on by default, read from and written to JSON through Moshi.
 */
package com.pelnenix.feature.examplelibrary.config

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class LibraryConfig(
    val enabled: Boolean = true,
)
