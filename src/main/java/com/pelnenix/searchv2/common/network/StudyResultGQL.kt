/*
 * A Doc for one study result, adding chapter, problem, highlight, answer and rating counts.
 */
package com.pelnenix.searchv2.common.network

/**
 * id, title, url and the added fields have no default, so they must be passed even when null.
 */
data class StudyResultGQL(
    override val id: String?,
    override val title: String?,
    override val subtitle: String? = null,
    override val isbn13: String? = null,
    override val url: String?,
    override val authors: List<String>? = null,
    override val edition: Int? = null,
    val uuid: String?,
    val chapterName: String?,
    val problemName: String?,
    val questionHighlight: String?,
    val answerDisplay: String?,
    val ratingCountTotal: Int?,
    val ratingCountPositive: Int?
) : Doc
