/*
 * Wires the bookmarks data layer for Dagger. It binds BookmarksRepositoryImpl as the repository,
 * wraps the network client in BookmarkApi, adapts the standard dispatchers and the app scope into
 * BookmarksCoroutine, exposes the repository through BookmarksDataAPI and creates the local cache.
 * Every binding is a singleton, so all consumers in a component share one repository and one
 * cache.
 */
package com.pelnenix.bookmarksdata.internal

import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient

import app.config3.AppCoroutineScope

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module(includes = [BookmarksDataModule.Bindings::class])
class BookmarksDataModule {

    @Module
    abstract class Bindings {
        /**
         * Lets Dagger supply the implementation wherever the interface is requested, without a
         * provider body.
         */
        @Binds
        @Singleton
        internal abstract fun bindBookmarksRepo(repo: BookmarksRepositoryImpl): BookmarksRepository
    }

    @Provides
    @Singleton
    @JvmName("provideBookmarkApi\$bookmarks_release")
    internal fun provideBookmarkApi(apiClient: PelnenixAPIClient): BookmarkApi = BookmarkApi(apiClient)

    @Provides
    @Singleton
    @JvmName("provideBookmarksCoroutine\$bookmarks_release")
    internal fun provideBookmarksCoroutine(coroutineScope: AppCoroutineScope): BookmarksCoroutine =
        object : BookmarksCoroutine {

            override val dispatchersDefault: CoroutineDispatcher
                get() = Dispatchers.Default

            override val dispatchersMain: CoroutineDispatcher
                get() = Dispatchers.Main

            override val dispatchersIO: CoroutineDispatcher
                get() = Dispatchers.IO

            override val dispatchersUnconfined: CoroutineDispatcher
                get() = Dispatchers.Unconfined

            override val appScope: CoroutineScope
                get() = coroutineScope
        }

    @Provides
    @Singleton
    fun provideBookmarksFeatureAPI(
        repo: BookmarksRepository
    ): BookmarksDataAPI =
        object : BookmarksDataAPI {
            override val bookmarksRepo: BookmarksRepository
                get() = repo
        }

    @Provides
    @Singleton
    @JvmName("provideLocalDataSource\$bookmarks_release")
    internal fun provideLocalDataSource(): BookmarksLocalDataSource = BookmarksLocalDataSource()
}
