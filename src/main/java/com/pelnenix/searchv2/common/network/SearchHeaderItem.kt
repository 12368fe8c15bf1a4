/*
 * Header row in search results: all inherited Doc fields are optional, but type has no default and
 * must always be given.
 */
package com.pelnenix.searchv2.common.network

import com.pelnenix.searchv2.common.SearchType

data class SearchHeaderItem(
    override val id: String? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String? = null,
    override val authors: List<String>? = null,
    override val edition: Int? = null,

    val type: SearchType,
) : Doc
