package com.pelnenix.bookmarksdata.config

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import featureconfig.ConfigProvider
import featureconfig.ConfigResolver

@Module
class ConfigModule {
    @Provides
    @Singleton
    fun providesBookmarksConfig(
        configProvider: ConfigProvider<BookmarksFeatureConfig>
    ): BookmarksFeatureConfig = ConfigResolver.resolve(configProvider)
}
