/*
 * Answer payload with nullable fields; its helpers classify the answer from its template name and
 * access details.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep
import com.pelnenix.qna.api.models.Reviews

@Keep
data class AnswerResponse(
    val accessDetails: AccessDetails?,
    val uuid: String?,
    val createdDate: String?,
    val answerTemplate: AnswerTemplate?,
    val body: String?,
    val reviews: Reviews?,
    val author: Author?,
    val legacyId: Int?
) {
    // A restricted answer that carries an exam restriction.
    fun isGhost(): Boolean {
        // A missing accessDetails or contentRestrictions makes this false, not an error.
        return isRestricted() && accessDetails?.contentRestrictions?.examRestriction != null
    }

    fun isEC(): Boolean {
        // Either enhanced-content version counts; any other name, or a null one, gives false.
        return answerTemplate?.templateName == "ENHANCED_CONTENT_V1" || answerTemplate?.templateName == "ENHANCED_CONTENT_V2"
    }

    fun isHtml(): Boolean {
        return answerTemplate?.templateName == "HTML_ONLY"
    }

    private fun isRestricted(): Boolean {
        // The Elvis operator turns a missing accessDetails or restriction list into false instead
        // of null.
        return accessDetails?.accessRestrictions?.contains("CONTENT_RESTRICTED") ?: false
    }
}
