/*
 * Dagger module that builds the QnaAlvaRexAPI from an Apollo client, QnaApiAnalytics,
 * QNACoroutine, the feature config and the bookmarks repository. Dagger resolves each parameter
 * from its graph, so every one of them needs a binding in the component that installs this module.
 */
package com.pelnenix.qna.network.di

import com.pelnenix.bookmarksdata.internal.BookmarksRepository
import com.pelnenix.di.QNACoroutine
import com.pelnenix.qna.api.models.QnaFeatureConfig
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI
import com.pelnenix.qna.network.alvarex.analytics.QnaApiAnalytics
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import com.apollographql.apollo3.ApolloClient

@Module
class QnaNetworkModule {

    /**
     * Singleton gives one QnaAlvaRexAPI per component, shared by every consumer that injects it.
     */
    @Provides
    @Singleton
    fun provideQnaAlvaRexAPI(
        apolloClient: ApolloClient,
        analytics: QnaApiAnalytics,
        qnaCoroutine: QNACoroutine,
        qnaConfig: QnaFeatureConfig,
        bookmarksRepository: BookmarksRepository
    ): QnaAlvaRexAPI {
        return QnaAlvaRexAPI(apolloClient, analytics, qnaCoroutine, qnaConfig, bookmarksRepository)
    }
}
