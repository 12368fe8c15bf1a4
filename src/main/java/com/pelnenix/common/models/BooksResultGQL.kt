/*
 * Implements Doc with no defaults, so every field must be passed, and adds separate low- and
 * high-resolution cover strings.
 */
package com.pelnenix.common.models

data class BooksResultGQL(
        override val id: String?,
        override val title: String?,
        override val subtitle: String?,
        override val isbn13: String?,
        override val url: String?,
        override val authors: List<String>?,
        override val edition: Int?,
        val coverLowResolution: String?,
        val coverHighResolution: String?,
) : Doc
