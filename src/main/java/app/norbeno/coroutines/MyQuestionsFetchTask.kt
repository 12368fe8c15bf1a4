/*
 * Delegates to the my-questions repository's fetch and returns whatever that call returns.
 */
package app.norbeno.coroutines

import com.pelnenix.feature.norbeno.impl.ui.viewmodel.NorbeNoViewModel

internal suspend fun NorbeNoViewModel.myQuestionsFetchTask() =
    myQuestionsRepository.fetchMyQuestions()
