/*
 * Holds a book record as seven nullable Doc properties, with no logic beyond generated data class
 * members.
 */
package com.pelnenix.common.models

/**
 * All fields default to null; two instances are equal when all seven values match.
 */
data class RecentTitleItem(
                override val id: String? = null,
                override val title: String? = null,
                override val subtitle: String? = null,
                override val isbn13: String? = null,
                override val url: String? = null,
                override val authors: List<String>? = null,
                override val edition: Int? = null
) : Doc
