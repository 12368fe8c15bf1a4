/*
 * Exposes one ConfigProvider for AccessDetailsConfig, keyed by the core access details key. The
 * module is declared as an object, so Dagger can call its provider without creating a module
 * instance.
 */
package com.pelnenix.di.features

import app.registry.ServiceFactory
import com.pelnenix.contentaccess.api.models.AccessDetailsConfig
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.remoteconfig2.ConfigProvider

@Module
object ContentAccessDependenciesModule {

    @Provides
    @Singleton
    fun provideContentAccessConfigProvider(
        remoteConfigLibraryAPI: ServiceFactory,
    ): ConfigProvider<AccessDetailsConfig> {
        return remoteConfigLibraryAPI.provide(
            config = AccessDetailsConfig::class.java,
            featureKey = "com_pelnenix_core_accessdetails",
        )
    }
}
