/*
 * Carries one search result that implements Doc, adding low and high resolution cover URLs and
 * optional lastTbsProblem and lastTbsChapter strings that default to null.
 */
package com.pelnenix.searchv2.common.network

data class TbsBooksResultGQL(
        override val id: String?,
        override val title: String?,
        override val subtitle: String?,
        override val isbn13: String?,
        override val url: String?,
        override val authors: List<String>?,
        override val edition: Int?,
        val coverLowResolution: String?,
        val coverHighResolution: String?,
        val lastTbsProblem: String? = null,
        val lastTbsChapter: String? = null
): Doc
