/*
 * Supplies one shared BookmarksFeatureConfig per component, resolved from the injected
 * ConfigSource through ConfigResolver when it is first requested.
 */
package com.pelnenix.bookmarksdata.config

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
}
