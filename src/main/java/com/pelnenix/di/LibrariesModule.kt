/*
 * Dagger module that registers one singleton ConfigProvider for each core library configuration
 * type. Each provider is obtained from ServiceFactory by passing the config class and its remote
 * key. Nothing is resolved here, so consumers hold the provider and read the typed value
 * themselves. Each provider depends only on the injected ServiceFactory.
 */
package com.pelnenix.di

import com.pelnenix.analytics.api.AnalyticsConfig
import com.pelnenix.core.rio.api.RenteRa
import com.pelnenix.killswitch.KillSwitchConfig
import com.pelnenix.performance.api.PerformanceConfig
import com.pelnenix.evreren.EvreRenConfig
import com.pelnenix.screenshots.api.ScreenshotsConfig
import app.registry.ServiceFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider

/**
 * Each method returns an unresolved ConfigProvider for the remote config key named after the
 * library, following the com_pelnenix_core_<name> pattern. A singleton provider is created once per
 * component, so a changed key only takes effect in a new component.
 */
@Module
class LibrariesModule {

    @Provides
    @Singleton
    fun provideKillSwitchConfig(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<KillSwitchConfig> {
        // A typo in a key causes no compile error, because only this string ties the class to its
        // remote entry.
        return remoteConfigLibraryAPI.provide(KillSwitchConfig::class.java, "com_pelnenix_core_killswitch")
    }

    @Provides
    @Singleton
    fun provideEvreRenConfig(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<EvreRenConfig> {
        return remoteConfigLibraryAPI.provide(EvreRenConfig::class.java, "com_pelnenix_core_evreren")
    }

    @Provides
    @Singleton
    fun provideRenteRa(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<RenteRa> {
        // The key suffix here is rio, the package segment, rather than the RenteRa class name.
        return remoteConfigLibraryAPI.provide(RenteRa::class.java, "com_pelnenix_core_rio")
    }


    @Provides
    @Singleton
    fun provideAnalyticsConfig(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<AnalyticsConfig> {
        return remoteConfigLibraryAPI.provide(AnalyticsConfig::class.java, "com_pelnenix_core_analytics")
    }

    @Provides
    @Singleton
    fun provideScreenshotsConfigProvider(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<ScreenshotsConfig> {
        // ScreenshotsConfig is a library type, separate from the ScreenshotSettings used in
        // AppModule.
        return remoteConfigLibraryAPI.provide(ScreenshotsConfig::class.java, "com_pelnenix_core_screenshots")
    }

    @Provides
    @Singleton
    fun providePerformanceConfigProvider(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<PerformanceConfig> {
        return remoteConfigLibraryAPI.provide(
            PerformanceConfig::class.java, "com_pelnenix_core_performance"
        )
    }

}
