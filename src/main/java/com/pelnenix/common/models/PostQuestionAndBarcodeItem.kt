/*
 * Holds one book record as seven nullable Doc properties, with only the behaviour a data class
 * generates.
 */
package com.pelnenix.common.models

/**
 * Every field defaults to null, so an instance with no arguments is valid.
 */
data class PostQuestionAndBarcodeItem(
                override val id: String? = null,
                override val title: String? = null,
                override val subtitle: String? = null,
                override val isbn13: String? = null,
                override val url: String? = null,
                override val authors: List<String>? = null,
                override val edition: Int? = null
) : Doc
