/*
 * Builds a QuestionItem from a QuestionInfo, copying only id, textBody, url and questionState and
 * passing null for every other constructor argument.
 */
@file:JvmName("MyQuestionsCardRepositoryKt")

package com.pelnenix.home.fragments.home.cards.myquestions.data

import com.pelnenix.common.models.QuestionItem
import com.pelnenix.qna_old.search.models.QuestionInfo

fun QuestionInfo.oldQuestionObjectToGQL(): QuestionItem {
    return QuestionItem(
            id,
            textBody,
            null,
            null,
            url,
            null,
            null,
            null,
            null,
            questionState
    )
}
