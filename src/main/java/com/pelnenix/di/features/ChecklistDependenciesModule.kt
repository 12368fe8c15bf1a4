/*
 * Dagger module that gives a single scoped ConfigProvider for ChecklistConfig, obtained from the
 * injected service factory by passing the class and the checklist key to provide.
 */
package com.pelnenix.di.features

import com.pelnenix.feature.achievement.api.confg.ChecklistConfig
import app.remoteconfig2.ConfigProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.registry.ServiceFactory as RemoteConfigLibraryAPI

@Module
class ChecklistDependenciesModule {
    @Provides
    @Singleton
    fun getConfigProvider(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigProvider<ChecklistConfig> {
        return remoteConfigLibraryAPI.provide(
            ChecklistConfig::class.java, "com_pelnenix_feature_checklist"
        )
    }
}
