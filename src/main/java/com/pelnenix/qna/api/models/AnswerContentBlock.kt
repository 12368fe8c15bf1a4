/*
 * Sealed base for answer content pieces, each of which exposes its markup as html.
 */
package com.pelnenix.qna.api.models

sealed class AnswerContentBlock(open val html: String)
