/*
 * Holds a book record in seven nullable Doc properties; equality and copy cover all seven.
 */
package com.pelnenix.common.models

/**
 * Defaults of null let callers pass only the fields they know, by name.
 */
data class PostQuestionItem(
                override val id: String? = null,
                override val title: String? = null,
                override val subtitle: String? = null,
                override val isbn13: String? = null,
                override val url: String? = null,
                override val authors: List<String>? = null,
                override val edition: Int? = null
) : Doc
