/*
 * Shared constants; EMPTY_CONTENT_FORMAT takes the subject name as its one argument.
 */
package com.pelnenix.qna.screens.questionandanswers.model

private const val NBSP_CHAR = "\u00A0"

const val EMPTY_CONTENT_FORMAT = "Question in %s"
