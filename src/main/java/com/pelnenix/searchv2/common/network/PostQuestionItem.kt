/*
 * Describes one search result document; every Doc field is nullable and defaults to null, so any
 * subset can be supplied.
 */
package com.pelnenix.searchv2.common.network

data class PostQuestionItem(
    override val id: String? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String? = null,
    override val authors: List<String>? = null,
    override val edition: Int? = null,
) : Doc
