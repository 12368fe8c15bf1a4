/*
 * Dagger module that provides one shared remote-config provider for reminders, built from
 * RemindersFeatureConfig and the reminders feature key.
 */
package com.pelnenix.di.features

import com.pelnenix.feature.reminders.api.RemindersFeatureConfig
import dagger.Module
import dagger.Provides
import app.remoteconfig2.ConfigProvider
import app.registry.ServiceFactory as RemoteConfigLibraryApi
import javax.inject.Singleton

@Module
internal class RemindersDependenciesModule {

    /**
     * The provider itself is the singleton, not a resolved value, so callers read the config
     * through it.
     */
    @Provides
    @Singleton
    fun getConfigProvider(
        remoteConfigLibraryAPI: RemoteConfigLibraryApi
    ): ConfigProvider<RemindersFeatureConfig> =
        remoteConfigLibraryAPI.provide(RemindersFeatureConfig::class.java, "com_pelnenix_feature_reminders")
}
