/*
 * Hands its HTML to the AnswerContentBlock constructor and overrides that base's html property.
 */
package com.pelnenix.qna.api.models

data class ExplanationContent(
    override val html: String
) : AnswerContentBlock(html)
