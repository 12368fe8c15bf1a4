package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Only enableSelmeViaTestVariants may be absent from the JSON; it then defaults to false.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PaqConfig(
    val uaeEnabled: Boolean,
    val ukAntiCheatEnabled: Boolean,
    val isPaqSuccessExitEnabled: Boolean,
    val enableSelmeViaTestVariants: Boolean = false
)
