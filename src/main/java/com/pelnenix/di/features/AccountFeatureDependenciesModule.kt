/*
 * Dagger module that supplies one scoped ConfigProvider for AccountFeatureConfig, obtained by
 * handing the injected service factory the config class together with the account feature key.
 */
package com.pelnenix.di.features

import com.pelnenix.feature.account.api.config.AccountFeatureConfig
import app.remoteconfig2.ConfigProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import app.registry.ServiceFactory as RemoteConfigLibraryAPI

@Module
class AccountFeatureDependenciesModule {

    @Provides
    @Singleton
    fun getConfigProvider(remoteConfigLibraryAPI: RemoteConfigLibraryAPI): ConfigProvider<AccountFeatureConfig> {
        return remoteConfigLibraryAPI.provide(
            AccountFeatureConfig::class.java, "com_pelnenix_feature_account"
        )
    }

}
