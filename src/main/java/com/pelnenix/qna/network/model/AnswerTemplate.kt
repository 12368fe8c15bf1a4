/*
 * Holds the template name that AnswerResponse.isEC and isHtml compare.
 */
package com.pelnenix.qna.network.model

import androidx.annotation.Keep

@Keep
data class AnswerTemplate(
    val templateName: String?
)
