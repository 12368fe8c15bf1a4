/*
 * Wraps the posted questions that the myFolder request decodes into.
 */
package com.pelnenix.qna_old

import com.pelnenix.qna.network.model.QuestionResponse

data class MyFolderMyQuestions(
    val postedQuestions: List<QuestionResponse>
)
