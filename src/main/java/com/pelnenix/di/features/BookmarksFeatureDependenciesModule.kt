/*
 * Gives Dagger one ConfigProvider for BookmarksFeatureConfig, built by ServiceFactory from the
 * config class and the feature key that picks this feature's settings.
 */
package com.pelnenix.di.features

import app.registry.ServiceFactory
import com.pelnenix.bookmarksdata.config.BookmarksFeatureConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider

@Module
class BookmarksFeatureDependenciesModule {

    @Singleton
    @Provides
    fun getConfigProvider(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<BookmarksFeatureConfig> {
        return remoteConfigLibraryAPI.provide(config = BookmarksFeatureConfig::class.java, featureKey = "com_pelnenix_feature_bookmarks")
    }
}
