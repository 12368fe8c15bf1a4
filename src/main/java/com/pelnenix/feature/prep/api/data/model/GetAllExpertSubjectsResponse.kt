/*
 * Wraps the list of expert subjects under a nodes field.
 */
package com.pelnenix.feature.prep.api.data.model

import androidx.annotation.Keep

@Keep
data class GetAllExpertSubjectsResponse (
    val nodes: List<ExpertSubject>
)
