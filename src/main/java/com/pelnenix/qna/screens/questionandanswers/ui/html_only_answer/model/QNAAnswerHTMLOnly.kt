package com.pelnenix.qna.screens.questionandanswers.ui.html_only_answer.model

import androidx.annotation.Keep
import com.pelnenix.qna.api.models.BestAnswer
import com.pelnenix.qna.api.models.Reviews

@Keep
data class QNAAnswerHTMLOnly(
    val uuid: String,
    val authorDisplayName: String,
    val answerHtml: String,
    val reviews: Reviews?,
    val legacyId: String? = null,
    val bestAnswer: BestAnswer?,
    val answerTime: Long
) {
    // First character of the author's display name, or null when the name is empty
    fun getAuthorFirstInitial() =
        if (authorDisplayName.isEmpty()) null else authorDisplayName[0].toString()
}
