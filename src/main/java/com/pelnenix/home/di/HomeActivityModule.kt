/*
 * Provides both home-card repositories as ActivityScope bindings. Each HomeActivityComponent
 * therefore creates at most one of each and shares it with everything it injects.
 */
package com.pelnenix.home.di

import com.pelnenix.app.di.ActivityScope
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.home.fragments.home.cards.mybookmarks.data.MyBookmarksCardRepo
import com.pelnenix.home.fragments.home.cards.myquestions.data.MyQuestionsCardRepository
import com.pelnenix.qna_old.repository.MyQuestionsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
class HomeActivityModule {

    /**
     * BookmarksDataAPI is passed as a Provider, so it is not obtained until the repo first reads
     * its bookmarks.
     */
    @Provides
    @ActivityScope
    internal fun provideMyBookmarksCardRepo(
        bookmarksDataAPI: Provider<BookmarksDataAPI>
    ) = MyBookmarksCardRepo(bookmarksDataAPI)

    @Provides
    @ActivityScope
    internal fun provideMyQuestionsCardRepository(
        myQuestionsRepository: MyQuestionsRepository
    ) = MyQuestionsCardRepository(myQuestionsRepository)
}
