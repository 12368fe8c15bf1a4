/*
 * Wraps an optional part name, which is null unless given.
 */
package com.pelnenix.qna.api.models

data class ECAnswerPart(
    val partName: String? = null
)
