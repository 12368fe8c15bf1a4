package com.pelnenix.di.features

import com.pelnenix.feature.onboarding.api.OnboardingFeatureConfig
import app.remoteconfig2.ConfigProvider
import dagger.Module
import dagger.Provides
import app.registry.ServiceFactory as RemoteConfigLibraryAPI
import javax.inject.Singleton

@Module
class OnboardingDependenciesModule {

    /**
     * Singleton so every injection point shares one provider for the
     * "com_pelnenix_feature_onboarding" config key.
     */
    @Singleton
    @Provides
    fun getConfigProvider(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigProvider<OnboardingFeatureConfig> =
        remoteConfigLibraryAPI.provide(OnboardingFeatureConfig::class.java, "com_pelnenix_feature_onboarding")
}
