/*
 * Wraps a response whose Subject list is exposed under subjectGroups.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

import com.pelnenix.qna.api.models.Subject

@Keep
data class GetQnaSubjectsListResponse(val subjectGroups: List<Subject>)
