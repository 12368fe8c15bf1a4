/*
 * Represents a recent title as a Doc, with each field optional and null unless given at
 * construction.
 */
package com.pelnenix.searchv2.common.network

data class RecentTitleItem(
    override val id: String? = null,
    override val title: String? = null,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String? = null,
    override val authors: List<String>? = null,
    override val edition: Int? = null,
) : Doc
