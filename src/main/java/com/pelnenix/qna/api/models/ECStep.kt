/*
 * Describes one numbered step with its text, explanation and HTML answer, all nullable.
 */
package com.pelnenix.qna.api.models

data class ECStep (
        val stepNumber: Int? = null,
        val text: String? = null,
        val explanation: String? = null,
        val answerHtml: String? = null,
)
