/*
 * Carries four non-null string fields that ShareQnaJsonAdapter reads from and writes to JSON.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShareQna(
    var contentImageUrl: String,
    var campaign: String,
    var feature: String,
    val webSite: String
)
