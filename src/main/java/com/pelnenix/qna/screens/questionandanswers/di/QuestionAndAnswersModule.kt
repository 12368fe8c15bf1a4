/*
 * Dagger module that builds QuestionAndAnswersRepo from the API, user service, coroutine holder,
 * fraud detector and loaded callback supplied by the graph. The method is unscoped, so each
 * injection gets a new repo.
 */
package com.pelnenix.qna.screens.questionandanswers.di

import com.pelnenix.qna.di.QNACoroutine
import com.pelnenix.qna.di.QnaLoadedCallback
import com.pelnenix.qna.network.QnaAPI
import com.pelnenix.qna.screens.questionandanswers.repo.QuestionAndAnswersRepo
import com.pelnenix.sdk.auth.UserService
import dagger.Module
import dagger.Provides
import fraud.FraudDetector

@Module
class QuestionAndAnswersModule {
    @Provides
    fun provideQuestionAndAnswersRepo(
        qnaAPI: QnaAPI,
        userService: UserService,
        qnaCoroutine: QNACoroutine,
        fraudDetector: FraudDetector,
        qnaLoadedCallback: QnaLoadedCallback
    ): QuestionAndAnswersRepo {
        // Arguments are positional and must match the repo constructor's parameter order.
        return QuestionAndAnswersRepo(
            qnaAPI,
            userService,
            qnaCoroutine,
            fraudDetector,
            qnaLoadedCallback
        )
    }
}
