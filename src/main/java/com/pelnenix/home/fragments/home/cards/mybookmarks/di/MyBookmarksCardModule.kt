/*
 * Dagger bindings for the bookmarks card: the repo receives a Provider of BookmarksDataAPI, and
 * the view model factory combines ConfigData with that repo.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.di

import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.config.ConfigData
import com.pelnenix.home.fragments.home.cards.mybookmarks.MyBookmarksCardViewModelFactory
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class MyBookmarksCardModule {

    @Provides
    internal fun provideMyBookmarksCardRepo(bookmarksDataAPI: Provider<BookmarksDataAPI>): MyBookmarksCardRepo {
        // Handing over a Provider rather than an instance lets the repo obtain BookmarksDataAPI
        // only when it calls get.
        return MyBookmarksCardRepo(bookmarksDataAPI)
    }

    @Provides
    internal fun provideViewModelFactory(
        configData: ConfigData,
        myBookmarksCardRepo: MyBookmarksCardRepo
    ): MyBookmarksCardViewModelFactory {
        return MyBookmarksCardViewModelFactory(configData, myBookmarksCardRepo)
    }
}
