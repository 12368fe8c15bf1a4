/*
 * Supplies a ContentFeedbackRepo to the Dagger graph, building it from the injected API, user
 * service and coroutine helper.
 */
package com.pelnenix.qna.screens.contentfeedback.di

import com.pelnenix.qna.di.QNACoroutine
import com.pelnenix.qna.network.QnaAPI
import com.pelnenix.qna.screens.contentfeedback.repo.ContentFeedbackRepo
import com.pelnenix.sdk.auth.UserService
import dagger.Module
import dagger.Provides

@Module
class ContentFeedbackModule {

    @Provides
    fun provideContentFeedbackRepo(
            qnaAPI: QnaAPI,
            userService: UserService,
            qnaCoroutine: QNACoroutine): ContentFeedbackRepo {

        // No scope annotation is present, so each injection request builds a new repo instance.
        return ContentFeedbackRepo(
                qnaAPI,
                userService,
               qnaCoroutine)
    }

}
