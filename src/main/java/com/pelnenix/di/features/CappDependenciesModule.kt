/*
 * Supplies the capp feature's Dagger bindings: an ExternalNavigator that forwards authentication
 * requests to the app's AppNavigator, and a ConfigProvider for CappFeatureConfig obtained from the
 * remote config service factory. Both are singletons, so the whole component shares one instance
 * of each.
 */
package com.pelnenix.di.features

import android.app.Activity
import com.pelnenix.feature.capp.api.config.CappFeatureConfig
import com.pelnenix.navigation.AppNavigator
import dagger.Provides
import app.registry.ServiceFactory as RemoteConfigLibraryApi
import app.remoteconfig2.ConfigProvider
import javax.inject.Singleton
import cappnavigation.ExternalNavigator

@dagger.Module
class CappDependenciesModule {

    @Singleton
    @Provides
    fun getCappExternalNavigator(appNavigator: AppNavigator): ExternalNavigator = object: ExternalNavigator {
        override fun navigateToAuthenticate(activity: Activity) = appNavigator.navigateToAuthentication(activity)
    }

    /**
     * The featureKey string selects which remote config entry is parsed into CappFeatureConfig,
     * so renaming it reads a different entry.
     */
    @Singleton
    @Provides
    fun getConfigProvider(remoteConfigLibraryAPI: RemoteConfigLibraryApi): ConfigProvider<CappFeatureConfig> =
        remoteConfigLibraryAPI.provide(
            featureKey = "com_pelnenix_feature_capp",
            config = CappFeatureConfig::class.java
        )
}
