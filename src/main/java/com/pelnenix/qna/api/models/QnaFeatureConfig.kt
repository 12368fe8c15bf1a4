/*
 * Moshi's generated adapter reads feature settings by property name, and @Keep stops shrinking
 * from removing this class.
 */
package com.pelnenix.qna.api.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class QnaFeatureConfig(
    val numOfQnaInferredCourse: Int,
    val answerUkAntiCheatEnabled: Boolean,
    val paqConfig: PaqConfig,
    val shareQna: ShareQna,
    val sqnaPlayerUrl: String,
    val unlimitedQuestionEndDate: String,
    val forceSearchMatchPercentage: Int?,
    val questionsLimit: Int,
    val myQuestionsQueryLimit: Int,
    val questionsLimitBannerDisplay: Int,
)
