/*
 * Dagger module that resolves the TBS feature config from the remote config library under its
 * feature key.
 */
package com.pelnenix.di.features

import com.pelnenix.tbs.screens.TbsFeatureConfig
import dagger.Module
import dagger.Provides
import app.remoteconfig2.resolve
import app.registry.ServiceFactory as RemoteConfigLibraryApi
import javax.inject.Singleton

@Module
internal class TbsDependenciesModule {

    @Provides
    @Singleton
    fun provideShareTbsConfig(
        remoteConfigLibraryAPI: RemoteConfigLibraryApi
    ): TbsFeatureConfig {
        // Because of @Singleton, resolve runs once per component and that result is reused for
        // every injection.
        return remoteConfigLibraryAPI.provide(TbsFeatureConfig::class.java, "com_pelnenix_feature_tbs").resolve()
    }
}
