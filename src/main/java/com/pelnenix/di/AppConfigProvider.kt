/*
 * Dagger module that creates one app-wide ConfigProvider for FeatureConfig from ServiceFactory
 * under a fixed remote config key, and leaves it to consumers to read the value.
 */
package com.pelnenix.di

import com.pelnenix.featureconfiguration.models.FeatureConfig
import app.remoteconfig2.ConfigProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.registry.ServiceFactory

@Module
class AppConfigProvider {

    @Provides
    @Singleton
    fun provideFeatureConfigurtionConfig(
        remoteConfigLibraryAPI: ServiceFactory,
    ): ConfigProvider<FeatureConfig> {
        return remoteConfigLibraryAPI.provide(FeatureConfig::class.java, "com_pelnenix_core_featureconfiguration")
    }


}
