package com.pelnenix.bookmarksdata.config

import com.pelnenix.bookmarks_platform.BookmarksConfigProvider
import com.pelnenix.bookmarks_platform.throwNotInit
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import configapi.ConfigSource
import app.remoteconfig2.ConfigResolver

@Module
class ConfigModule {
    @Provides
    @Singleton
    fun providesBookmarksConfig(
        configProvider: ConfigSource<BookmarksFeatureConfig>
    ): BookmarksFeatureConfig = ConfigResolver.resolve(configProvider)

    /**
     * The data config comes from the app's config provider; without one the feature was not set up.
     */
    @Provides
    fun providesBookmarksDataConfig(configProvider: BookmarksConfigProvider): BookmarksDataConfig =
        configProvider.getConfig(BookmarksDataConfig::class.java) ?: throwNotInit()
}
