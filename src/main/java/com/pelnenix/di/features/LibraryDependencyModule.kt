/*
 * Dagger module that exposes one scoped ConfigProvider for LibraryConfig, built by handing the
 * injected service factory the config class and the library feature key.
 */
package com.pelnenix.di.features

import com.pelnenix.feature.examplelibrary.config.LibraryConfig
import app.remoteconfig2.ConfigProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.registry.ServiceFactory as RemoteConfigLibraryAPI

@Module
class LibraryDependencyModule {
    @Provides
    @Singleton
    fun getConfigProvider(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigProvider<LibraryConfig> =
        remoteConfigLibraryAPI.provide(LibraryConfig::class.java, "com_pelnenix_feature_library")
}
