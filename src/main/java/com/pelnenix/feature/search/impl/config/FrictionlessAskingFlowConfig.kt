/*
 * Frictionless asking flow settings read from JSON; the experiment flag defaults to false when
 * absent.
 */
package com.pelnenix.feature.search.impl.config

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FrictionlessAskingFlowConfig(

    val experimentEnabled: Boolean = false,
    val minimumMatchScore: Int,
    val questionDraftReportLimit: Int,
)
