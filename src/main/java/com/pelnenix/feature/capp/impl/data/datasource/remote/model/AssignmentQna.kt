/*
 * Gson model for one assignment and its questions. Each SerializedName fixes its JSON key, and
 * @Keep stops code shrinking from removing the class.
 */
package com.pelnenix.feature.capp.impl.data.datasource.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AssignmentQna(
    @SerializedName("assignmentUUID")
    val assignmentUUID: String,
    @SerializedName("assignmentCategory")
    val assignmentCategory: String,
    @SerializedName("assignmentType")
    val assignmentType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("numQuestions")
    val numQuestions: Int,
    @SerializedName("questions")
    val questions: List<QuestionRemoteModel>,
)
