/*
 * Holds one review record; every field is nullable, defaulting to empty strings or false.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep

@Keep
data class Review(
    val reviewType: String? = "",
    val reviewReason: String? = "",
    val id: String? = "",
    val reviewValue: String? = "",
    val isLike: Boolean? = false
)
