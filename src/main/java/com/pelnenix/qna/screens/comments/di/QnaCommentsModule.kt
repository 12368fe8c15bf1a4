/*
 * Dagger module that supplies QnaCommentsRepo, built from the API client, user service and
 * coroutine holder. The provider is unscoped, so each injection receives a new repo.
 */
package com.pelnenix.qna.screens.comments.di

import com.pelnenix.qna.di.QNACoroutine
import com.pelnenix.qna.network.QnaAPI
import com.pelnenix.qna.screens.comments.repo.QnaCommentsRepo
import com.pelnenix.sdk.auth.UserService
import dagger.Module
import dagger.Provides

@Module
class QnaCommentsModule {

    @Provides
    fun provideQNACommentsRepo(
        qnaAPI: QnaAPI,
        userService: UserService,
        qnaCoroutine: QNACoroutine
    ): QnaCommentsRepo = QnaCommentsRepo(qnaAPI, userService, qnaCoroutine)

}
