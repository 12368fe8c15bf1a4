/*
 * Holds the text of one answer paragraph as a plain string.
 */
package com.pelnenix.qna.api.models

data class AEParagraphAnswer(val content: String)
