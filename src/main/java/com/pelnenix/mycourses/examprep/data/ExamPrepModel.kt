/*
 * Sealed result for exam prep data: either a deck with optional details or the single EmptyModel
 * object.
 */
package com.pelnenix.mycourses.examprep.data

import androidx.annotation.Keep

@Keep
sealed class ExamPrepModel {
    @Keep
    data class ExamPrepDeck(
        val id: String,
        val title: String?,
        val cardCount: Int?,
        val expert: Boolean?,
        val numImages: Int?
    ) : ExamPrepModel()

    object EmptyModel : ExamPrepModel()
}
