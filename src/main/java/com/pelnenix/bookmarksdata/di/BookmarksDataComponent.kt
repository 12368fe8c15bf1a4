/*
 * Declares the Dagger component for bookmarks data. It takes outside objects from
 * BookmarksDataDependencies and builds the rest from three modules. It serves as BookmarksDataAPI,
 * so callers get the API directly. Bindings marked BookmarksFeature are created once per component
 * instance.
 */
package com.pelnenix.bookmarksdata.di

import com.pelnenix.bookmarks_platform.BookmarksFeature
import com.pelnenix.bookmarksdata.BookmarksDataAPI
import com.pelnenix.bookmarksdata.config.ConfigModule
import com.pelnenix.bookmarksdata.internal.BookmarksDataModule
import com.pelnenix.bookmarksdata.internal.BookmarksRepoBinder
import dagger.Component

@BookmarksFeature
@Component(
    dependencies = [ BookmarksDataDependencies::class],
    modules = [
        ConfigModule::class,
        BookmarksDataModule::class,
        BookmarksRepoBinder::class
    ]
)
interface BookmarksDataComponent : BookmarksDataAPI {
    companion object {
        /**
         * Builds a new component on each call; BookmarksDataFeature calls it once and keeps the
         * result.
         */
        fun initAndGet(dependencies: BookmarksDataDependencies): BookmarksDataComponent {
            val builder = DaggerBookmarksDataComponent.builder()
            val component = builder
                .bookmarksDataDependencies(dependencies)
                .build()
            return component
        }
    }
}
