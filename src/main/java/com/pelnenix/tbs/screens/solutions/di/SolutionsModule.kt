/*
 * Dagger module for the solutions screen. It casts the injected Activity to SolutionsActivity and
 * looks up the recent chapter selection for the injected book by its ISBN-13. Its nested Bindings
 * module binds SolutionsPresenter and SolutionsActivity to their contract interfaces.
 */
package com.pelnenix.tbs.screens.solutions.di

import android.app.Activity
import com.pelnenix.tbs.models.local.TBSBook
import com.pelnenix.tbs.screens.solutions.SolutionsActivity
import com.pelnenix.tbs.screens.solutions.SolutionsContract
import com.pelnenix.tbs.screens.solutions.SolutionsPresenter
import dagger.Binds
import dagger.Module
import dagger.Provides
import recentbooks.BookChapterSelection
import recentbooks.RecentBookSelectionService

@Module(includes = [SolutionsModule.Bindings::class])
object SolutionsModule {

    @Provides
    fun provideView(activity: Activity): SolutionsActivity {
        // The cast throws ClassCastException if this module is installed for any other Activity.
        return activity as SolutionsActivity
    }

    @Provides
    fun providesTBSRecentBookDetails(
        tbsRecentBookSelectionService: RecentBookSelectionService,
        tbsBook: TBSBook
    ): BookChapterSelection {
        return tbsRecentBookSelectionService.getSelectionByIsbn(tbsBook.isbn13)
    }

    @Module
    abstract class Bindings {
        @Binds
        abstract fun bindSolutionsPresenter(impl: SolutionsPresenter): SolutionsContract.Presenter

        @Binds
        abstract fun bindSolutionView(impl: SolutionsActivity): SolutionsContract.ContentAccessView
    }
}
