/*
 * Builds the home-cards data layer for the home subcomponent. Each fetcher receives Providers of
 * six feature APIs plus the prep config. A local source and a remote source each wrap their
 * fetcher, and the repository combines both sources. No provider here is scoped, so each injection
 * of the repository calls these methods again and builds a fresh chain.
 */
package com.pelnenix.home.fragments.home.di

import com.pelnenix.feature.prep.api.PrepFeatureConfig
import com.pelnenix.home.fragments.home.data.cards.DefaultHomeCardsRepository
import com.pelnenix.home.fragments.home.data.cards.HomeCardsRepository
import com.pelnenix.home.fragments.home.data.cards.local.HomeCardsLocalSource
import com.pelnenix.home.fragments.home.data.cards.local.HomeCardsReposLocalFetcher
import com.pelnenix.home.fragments.home.data.cards.remote.HomeCardsRemoteSource
import com.pelnenix.home.fragments.home.data.cards.remote.HomeCardsReposRemoteFetcher
import com.pelnenix.qna.api.QnaAPI
import dagger.Module
import dagger.Provides
import norbeno.NorbeNoApi
import javax.inject.Provider
import recswidget.RecsWidgetApi
import brazeapi.BrazeApi
import prepfeature.PrepFeatureApi
import reminders.RemindersApi

@Module
class HomeFragmentModule {

    /**
     * Each source takes only its matching fetcher, and nothing else from the graph.
     */
    @Provides
    fun provideHomeCardsLocalSource(
        homeCardsLocalFetcher: HomeCardsReposLocalFetcher
    ): HomeCardsLocalSource {
        return HomeCardsLocalSource(homeCardsLocalFetcher)
    }

    @Provides
    fun provideHomeCardsRemoteSource(
        homeCardsRemoteFetcher: HomeCardsReposRemoteFetcher
    ): HomeCardsRemoteSource {
        return HomeCardsRemoteSource(homeCardsRemoteFetcher)
    }

    /**
     * Passing Providers rather than instances defers resolving each API until the fetcher calls
     * get() on it.
     */
    @Provides
    fun provideHomeCardsReposLocalFetcher(
        norbeNoAPI: Provider<NorbeNoApi>,
        recsWidgetApi: Provider<RecsWidgetApi>,
        brazeAPI: Provider<BrazeApi>,
        remindersApi: Provider<RemindersApi>,
        prepFeatureAPI: Provider<PrepFeatureApi>,
        qnaFeatureAPI: Provider<QnaAPI>,
        prepFeatureConfig: Provider<PrepFeatureConfig>
    ): HomeCardsReposLocalFetcher {
        return HomeCardsReposLocalFetcher(
            norbeNoAPI,
            recsWidgetApi,
            brazeAPI,
            remindersApi,
            prepFeatureAPI,
            qnaFeatureAPI,
            prepFeatureConfig
        )
    }

    /**
     * Takes the same seven Providers in the same order as the local fetcher above. Because the
     * arguments are positional, reordering either fetcher's constructor parameters means this call
     * must be updated.
     */
    @Provides
    fun provideHomeCardsReposRemoteFetcher(
        norbeNoAPI: Provider<NorbeNoApi>,
        recsWidgetApi: Provider<RecsWidgetApi>,
        brazeAPI: Provider<BrazeApi>,
        remindersApi: Provider<RemindersApi>,
        prepFeatureAPI: Provider<PrepFeatureApi>,
        qnaFeatureAPI: Provider<QnaAPI>,
        prepFeatureConfig: Provider<PrepFeatureConfig>
    ): HomeCardsReposRemoteFetcher {
        return HomeCardsReposRemoteFetcher(
            norbeNoAPI,
            recsWidgetApi,
            brazeAPI,
            remindersApi,
            prepFeatureAPI,
            qnaFeatureAPI,
            prepFeatureConfig
        )
    }

    /**
     * Binds the HomeCardsRepository interface to DefaultHomeCardsRepository, passing the remote
     * source first and the local source second.
     */
    @Provides
    fun provideHomeCardsRepository(
        homeCardsRemoteSource: HomeCardsRemoteSource,
        homeCardsLocalSource: HomeCardsLocalSource
    ): HomeCardsRepository {
        return DefaultHomeCardsRepository(
            homeCardsRemoteSource,
            homeCardsLocalSource
        )
    }
}
