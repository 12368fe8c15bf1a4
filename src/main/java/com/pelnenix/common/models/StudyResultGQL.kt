/*
 * Models one study search hit read through Gson; every field is nullable, and the first seven
 * properties override Doc so the hit can be used as a Doc.
 */
package com.pelnenix.common.models

import com.google.gson.annotations.SerializedName

/**
 * Only authors, edition and subtitle default to null, so Kotlin callers must still pass every
 * other argument.
 */
data class StudyResultGQL(
    override val id: String?,
    override val isbn13: String?,
    override val title: String?,
    override val url: String?,
    override val authors: List<String>? = null,
    override val edition: Int? = null,
    override val subtitle: String? = null,
    @SerializedName("__typename") // Graphql __typename field is identifying the type here
    val typename: String?,
    val uuid: String?,
    val problemRemoteId: String?,
    val chapterRemoteId: String?,
    val chapterName: String?,
    val problemName: String?,
    val bookEditionNumber: String?,
    val question: String?,
    val questionHighlight: String?,
    val answerDisplay: String?,
    val ratingCountTotal: Int?,
    val ratingCountPositive: Int?,
    val solutionId: Int?
) : Doc
