/*
 * Kept response wrapper that holds a non-null list of ExpertSubject nodes.
 */
package com.pelnenix.feature.prep.data.model

import androidx.annotation.Keep

@Keep
data class GetAllExpertSubjectsResponse(
    val nodes: List<ExpertSubject>
)
