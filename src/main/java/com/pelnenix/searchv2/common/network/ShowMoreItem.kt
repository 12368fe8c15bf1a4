/*
 * Wraps a query and its SearchType in a Doc, so it can sit in a list beside other Doc values.
 */
package com.pelnenix.searchv2.common.network

import com.pelnenix.searchv2.common.SearchType

/**
 * The Doc fields default to null, but query and type must always be passed.
 */
data class ShowMoreItem(
    override val id: String? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String? = null,
    override val authors: List<String>? = null,
    override val edition: Int? = null,
    val query: String?,
    val type: SearchType
) : Doc
