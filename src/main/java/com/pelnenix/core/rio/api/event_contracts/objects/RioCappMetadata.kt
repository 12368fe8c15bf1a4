/*
 * Holds optional metadata about a question or study session, such as answer tallies, user ratings,
 * view mode and free-solution counts, mapped to snake_case JSON keys through Moshi. Every property
 * is nullable and defaults to null, so any subset of keys can be present.
 */
package com.pelnenix.core.rio.api.event_contracts.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import models.AnswerSelectionMode
import models.QuestionType
import models.QuestionViewMode
import models.ThumbsRating
import models.VoteDirection

@JsonClass(generateAdapter = true)
data class RioCappMetadata @JvmOverloads constructor(
    @Json(name = "questions_answered_correctly")
    val questionsAnsweredCorrectly: Int? = null,
    @Json(name = "questions_answered_incorrectly")
    val questionsAnsweredIncorrectly: Int? = null,
    @Json(name = "questions_unattempted")
    val questionsUnattempted: Int? = null,
    @Json(name = "num_questions")
    val numQuestions: Int? = null,
    @Json(name = "num_topics")
    val numTopics: Int? = null,
    @Json(name = "study_guide_type")
    val studyGuideType: AnswerSelectionMode? = null,
    @Json(name = "question_ids")
    val questionIds: List<String>? = null,
    @Json(name = "question_rating_by_user")
    val questionRatingByUser: ThumbsRating? = null,
    @Json(name = "solution_rating_by_user")
    val solutionRatingByUser: VoteDirection? = null,
    @Json(name = "question_view_type")
    val questionViewType: QuestionViewMode? = null,
    @Json(name = "num_total_free_solutions")
    val numTotalFreeSolutions: Int? = null,
    @Json(name = "num_free_solutions_left")
    val numFreeSolutionsLeft: Int? = null,
    @Json(name = "is_solution_correct")
    val isSolutionCorrect: Boolean? = null,
    @Json(name = "question_type")
    val questionType: QuestionType? = null,
    @Json(name = "renewal_date")
    val renewalDate: String? = null
)
