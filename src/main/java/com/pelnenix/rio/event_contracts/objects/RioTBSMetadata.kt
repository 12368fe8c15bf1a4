/*
 * Holds per-item rating, bookmark, solution and comment metadata read from and written to JSON
 * through Moshi, with snake_case keys mapped to camelCase properties. Some names differ from their
 * keys, such as isBookmarked for "is_bookmarked_by_user" and percentThumbsRating for
 * "percent_thumbs_up_rating".
 */
package com.pelnenix.rio.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RioTBSMetadata @JvmOverloads constructor(
    @Json(name = "is_rated_by_user") val isRatedByUser: Boolean? = null,
    @Json(name = "is_bookmarked_by_user") val isBookmarked: Boolean? = null,
    @Json(name = "positive_ratings") val positiveRatings: Int? = null,
    @Json(name = "negative_ratings") val negativeRatings: Int? = null,
    @Json(name = "total_ratings") val totalRatings: Int? = null,
    @Json(name = "steps_in_solution") val stepsInSolution: Int? = null,
    @Json(name = "has_solution_preview") val hasSolutionPreview: Boolean? = null,
    @Json(name = "has_video") val hasVideo: Boolean? = null,
    @Json(name = "is_free_solution") val isFreeSolution: Boolean? = null,
    @Json(name = "chapter_id") val chapterId: Int? = null,
    @Json(name = "solution_ids") val solutionIds: List<Int>? = null,
    @Json(name = "isbn13") val isbn13: List<Long>? = null,
    @Json(name = "number_of_comments") val numberOfComments: Int? = null,
    @Json(name = "current_step") val currentStep: Int? = null,
    @Json(name = "is_flagged_by_user") val isFlaggedByUser: Boolean? = null,
    @Json(name = "percent_thumbs_up_rating") val percentThumbsRating: Int? = null,
    @Json(name = "is_licensed") val isLicensed: Boolean? = null,
    @Json(name = "is_answered") val isAnswered: Boolean? = null
)
