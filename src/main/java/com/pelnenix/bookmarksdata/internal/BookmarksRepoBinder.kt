/*
 * Binds BookmarksRepositoryImpl as BookmarksRepository, one instance per bookmarks component
 * scope.
 */
package com.pelnenix.bookmarksdata.internal

import com.pelnenix.bookmarks_platform.BookmarksFeature
import dagger.Binds
import dagger.Module

@Module
internal abstract class BookmarksRepoBinder {
    @Binds
    @BookmarksFeature
    abstract fun bindBookmarksRepo(repo: BookmarksRepositoryImpl): BookmarksRepository
}
