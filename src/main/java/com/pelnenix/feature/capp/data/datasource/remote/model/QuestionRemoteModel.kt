/*
 * Holds one question as Gson deserializes it: an id, a title, an answer object, four fragment
 * lists (question body, general guidance, hints, solution) and three optional course fields.
 */
package com.pelnenix.feature.capp.data.datasource.remote.model

import androidx.annotation.Keep
import answer.AnswerRemoteModel
import com.google.gson.annotations.SerializedName

@Keep
data class QuestionRemoteModel(
    @SerializedName("questionUuid")
    val questionUuid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("answer")
    val answer: AnswerRemoteModel,
    @SerializedName("question")
    val question: List<CappContentFrag>,
    @SerializedName("generalGuidance")
    val generalGuidance: List<CappContentFrag>,
    @SerializedName("hints")
    val hints: List<CappContentFrag>,
    @SerializedName("solution")
    val solution: List<CappContentFrag>,
    @SerializedName("courseDisplayName")
    val courseDisplayName: String?,
    @SerializedName("courseId")
    val courseId: String?,
    @SerializedName("courseName")
    val courseName: String?
)
