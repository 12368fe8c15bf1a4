package com.pelnenix.qna.api.models

/**
 * Answer content block holding an HTML string.
 */
data class HtmlContent(override val html: String) : AnswerContentBlock(html)
