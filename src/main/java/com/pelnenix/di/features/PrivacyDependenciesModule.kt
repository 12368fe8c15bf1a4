/*
 * Gives Dagger one ConfigProvider for PrivacyFeatureConfig, built by ServiceFactory from the
 * config class and the core privacy feature key.
 */
package com.pelnenix.di.features

import app.registry.ServiceFactory
import com.pelnenix.core.privacy.api.PrivacyFeatureConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider

@Module
class PrivacyDependenciesModule {

    @Singleton
    @Provides
    fun getConfigProvider(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<PrivacyFeatureConfig> {
        return remoteConfigLibraryAPI.provide(config = PrivacyFeatureConfig::class.java, featureKey = "com_pelnenix_core_privacy")
    }
}
