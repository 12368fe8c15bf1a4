/*
 * JSON model with a single share flag that is false when absent.
 */
package com.pelnenix.feature.prep.api

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShareDeckAfterCreation(
    var enabled: Boolean = false
)
