/*
 * Describes question-and-answer metadata as one immutable Moshi model whose properties map
 * one-to-one onto snake_case JSON keys through their @Json names. Every property is nullable and
 * defaults to null, so a payload carrying any subset of the keys still parses, and any absent key
 * stays null.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.QuestionStatus
import models.UserRating

@JsonClass(generateAdapter = true)
data class RioQNAMetadata @JvmOverloads constructor(
    @Json(name = "is_answer_to_own_question") val isAnswerToOwnQuestion: Boolean? = null,
    @Json(name = "blocked_by_honor_shield") val isBlockedByHonorShield: Boolean? = null,
    @Json(name = "rating_by_user") val rating: UserRating? = null,
    @Json(name = "is_enhanced_content") val isEC: Boolean? = null,
    @Json(name = "is_bookmarked_by_user") val isBookmarked: Boolean? = null,
    @Json(name = "positive_ratings") val positiveRatings: Int? = null,
    @Json(name = "negative_ratings") val negativeRatings: Int? = null,
    @Json(name = "total_ratings") val totalRatings: Int? = null,
    @Json(name = "steps_in_answer") val stepsInAnswer: Int? = null,
    @Json(name = "has_answer_preview") val hasAnswerPreview: Boolean? = null,
    @Json(name = "has_image") val hasImage: Boolean? = null,
    @Json(name = "has_transcribed_text") val hasTranscribedText: Boolean? = null,
    @Json(name = "question_status") val questionStatus: QuestionStatus? = null,
    @Json(name = "character_count") val characterCount: Int? = null,
    @Json(name = "photo_count") val photoCount: Int? = null,
    @Json(name = "has_draft") val hasDraft: Boolean? = null,
    @Json(name = "photo_taken_first") val isPhotoTakenFirst: Boolean? = null,
    @Json(name = "is_flagged_by_user") val isFlaggedByUser: Boolean? = null,
    @Json(name = "number_of_comments") val numberOfComments: Int? = null,
    @Json(name = "solution_ids") val solutionIds: List<Int>? = null,
    @Json(name = "solution_source") val solutionSource: String? = null,
    @Json(name = "solution_uuids") val solutionUuids: List<String>? = null,
    @Json(name = "current_step") val currentStep: Int? = null,
    @Json(name = "percent_thumbs_up_rating") val percentThumbsRating: Int? = null,
    @Json(name = "solution_type") val solutionType: String? = null,
    @Json(name = "question_created") val questionCreated: String? = null,
    @Json(name = "is_ghost_question") val isGhostQuestion: Boolean? = null
)
