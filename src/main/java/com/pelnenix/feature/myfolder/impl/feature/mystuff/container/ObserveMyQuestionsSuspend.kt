/*
 * Collects the questions repository's observable, after musify, through a MyQuestionsFlowCollector
 * whose onObserve callback copies each emitted list into tabQuestions. run suspends for as long as
 * that collection lasts.
 */
package com.pelnenix.feature.myfolder.impl.feature.mystuff.container

import app.mystuff.MyQuestionsFlowCollector
import app.search.analytics.musify
import kotlinx.coroutines.flow.update

internal class ObserveMyQuestionsSuspend(
    private val viewModel: MyStuffViewModel,
) {

    suspend fun run() {
        with(viewModel) {
            myQuestionsRepository
                .myQuestionsObservable
                .musify()
                .collect(MyQuestionsFlowCollector(
                    onObserve = {
                        with(viewModel) {
                            // Show all is visible only for a non-empty list: null or an empty list
                            // hides it, and a list with one question shows it.
                            val isShowAll = !it.isNullOrEmpty()
                            uiState.update { state ->
                                state.copy(
                                    tabQuestions = it,
                                    isShowAllVisible = isShowAll,
                                )
                            }
                        }
                    },
                    viewModel = viewModel
                ))
        }
    }
}
