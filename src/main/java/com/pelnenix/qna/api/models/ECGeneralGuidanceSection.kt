/*
 * Pairs an optional title with optional text, both defaulting to null.
 */
package com.pelnenix.qna.api.models

data class ECGeneralGuidanceSection (
        val title: String? = null,
        val text: String? = null,
)
