/*
 * Dagger module supplying two singletons: an ExperimentsProvider that merges the active
 * experiments of FeatureConfiguration and SharedFeatureConfiguration, and a FeatureConfig obtained
 * by resolving the injected ConfigProvider. Each is created once per component and then reused.
 */
package com.pelnenix.featureconfiguration.di

import com.pelnenix.analytics.api.ExperimentsProvider
import com.pelnenix.featureconfiguration.FeatureConfiguration
import com.pelnenix.featureconfiguration.SharedFeatureConfiguration
import com.pelnenix.featureconfiguration.models.FeatureConfig
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.ConfigResolver
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FeatureConfigurationModule {

    @Provides
    @Singleton
    fun provideExperiments(
        featureConfiguration: FeatureConfiguration,
        sharedFeatureConfiguration: SharedFeatureConfiguration,
    ): ExperimentsProvider {
        return object : ExperimentsProvider {
            /**
             * Map plus keeps the keys from both sides, and when an experiment key appears in both,
             * the value from the shared configuration wins.
             */
            override fun getExperiments(): Map<String, String> =
                featureConfiguration.getActiveExperiments() + sharedFeatureConfiguration.getActiveExperiments()
        }
    }

    @Provides
    @Singleton
    fun provideFeatureConfigProvider(configProvider: ConfigProvider<FeatureConfig>): FeatureConfig {
        return ConfigResolver.resolve(configProvider)
    }

}
