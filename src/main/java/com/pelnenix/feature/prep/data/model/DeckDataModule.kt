/*
 * Dagger module that builds the deck, flipper and recent-activity network sources and the deck
 * repository. DeckApi, FlipperApi and RecentActivityRemoteDataSource each wrap the BFFAdapter and
 * PrepConfigData. The repository pairs the DeckApi with the local DAOs and the coroutine config.
 * No scope annotation is shown, so Dagger builds a new instance for each request.
 */
package com.pelnenix.feature.prep.data.model

import com.pelnenix.feature.prep.config.PrepConfigData
import com.pelnenix.feature.prep.config.PrepCoroutine
import com.pelnenix.feature.prep.data.db.DeckDao
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter
import com.pelnenix.sdk.auth.UserService

import dagger.Module
import dagger.Provides

import deck.DeckApi
import deck.DeckRepository
import deck.RecentActivityRemoteDataSource

import bookmarks.BookmarksDao

import courses.CourseDao

import scoring.ScoringSessionDao

import flipper.FlipperApi

@Module
class DeckDataModule {

    @Provides
    internal fun provideDeckRemoteDataSource(
        bffAdapter: BFFAdapter,
        userService: UserService,
        configData: PrepConfigData
    ): DeckApi = DeckApi(bffAdapter, userService, configData)

    /**
     * Gets whatever DeckApi binding the component resolves, such as provideDeckRemoteDataSource,
     * along with four DAOs.
     */
    @Provides
    internal fun provideDeckRepository(
        deckApi: DeckApi,
        deckDao: DeckDao,
        bookmarksDao: BookmarksDao,
        scoringSessionDao: ScoringSessionDao,
        courseDao: CourseDao,
        prepCoroutine: PrepCoroutine
    ): DeckRepository =
        DeckRepository(deckApi, deckDao, bookmarksDao, scoringSessionDao, courseDao, prepCoroutine)

    @Provides
    internal fun provideFlipperApi(
        bffAdapter: BFFAdapter,
        userService: UserService,
        configData: PrepConfigData
    ): FlipperApi =
        FlipperApi(bffAdapter, userService, configData)

    /**
     * Unlike the two API providers, this source is built without a UserService.
     */
    @Provides
    internal fun provideRecentActivityRemoteDataSource(
        bffAdapter: BFFAdapter,
        configData: PrepConfigData,
    ): RecentActivityRemoteDataSource =
        RecentActivityRemoteDataSource(bffAdapter, configData)

}
