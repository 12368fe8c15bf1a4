/*
 * Book record that overrides seven nullable properties declared by Doc and adds low- and
 * high-resolution cover links.
 */
package com.pelnenix.common.models

/**
 * The four trailing fields default to null, so construction may omit them.
 */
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
    val lastTbsProblemName: String? = null,
    val lastTbsChapter: String? = null,
    val lastTbsChapterName: String? = null
) : Doc
