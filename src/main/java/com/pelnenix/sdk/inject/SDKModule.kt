/*
 * Dagger module that provides the ConfigProvider for KillSwitchConfig through
 * RemoteConfigLibraryAPI.configProvider(). Through the nested abstract Bindings module it
 * includes, it also binds the market apps implementation to its interface.
 */
package com.pelnenix.sdk.inject

import com.pelnenix.sdk.promo.KillSwitchConfig
import app.remoteconfig2.ConfigProvider
import configfactory.configProvider
import dagger.Binds
import dagger.Provides
import market.CheggMarketApps
import market.CheggMarketAppsImpl
import remoteconfig.RemoteConfigLibraryAPI

@dagger.Module(includes = [SDKModule.Bindings::class])
class SDKModule {
    @Provides
    internal fun provideKillSwitchConfigProvider(
        remoteConfigLibraryAPI: RemoteConfigLibraryAPI
    ): ConfigProvider<KillSwitchConfig> =
        remoteConfigLibraryAPI.configProvider()

    @dagger.Module
    abstract class Bindings {
        @Binds
        abstract fun bindPelnenixMarketApps(pelnenixMarketAppsImpl: CheggMarketAppsImpl): CheggMarketApps
    }
}
