/*
 * Each field is nullable, but when omitted it defaults to an empty string, or to false for isLike.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class Review(
    val reviewType: String? = "",
    val reviewReason: String? = "",
    val id: String? = "",
    val reviewValue: String? = "",
    val isLike: Boolean? = false
)
