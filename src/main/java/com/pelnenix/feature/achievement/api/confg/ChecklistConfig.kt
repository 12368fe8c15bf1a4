/*
 * Checklist feature config read through Moshi; enabled defaults to true when the key is absent.
 */
package com.pelnenix.feature.achievement.api.confg

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ChecklistConfig(
    val enabled: Boolean = true,
)
