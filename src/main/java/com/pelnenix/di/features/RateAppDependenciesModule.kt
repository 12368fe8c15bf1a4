/*
 * Provides the rate-app feature's remote config: one shared provider for its key, and a config
 * resolved from it.
 */
package com.pelnenix.di.features

import app.registry.ServiceFactory
import com.pelnenix.rateapp.config.RateAppFeatureConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve

@Module
class RateAppDependenciesModule {

    @Singleton
    @Provides
    fun getConfigProvider(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<RateAppFeatureConfig> =
        remoteConfigLibraryAPI.provide(RateAppFeatureConfig::class.java, "com_pelnenix_feature_rateapp")

    /**
     * Scoped as a singleton, so resolve() runs once per component and that one result is injected
     * everywhere.
     */
    @Singleton
    @Provides
    fun getRateAppConfig(configProvider: ConfigProvider<RateAppFeatureConfig>): RateAppFeatureConfig =
        configProvider.resolve()

}
