/*
 * Dagger module wiring the in-app purchase feature. Its nested Bindings interface maps IAPApi and
 * IAPPaywallFactory to their implementations. Its provider methods build the PelnenixIAP entry
 * point, the library callbacks, the result notifier and the remote feature config. Every provider
 * is singleton-scoped, so all consumers in a component share one callbacks object and one
 * notifier. The feature config is resolved from a ConfigProvider that the ServiceFactory creates
 * under the "com_pelnenix_core_iap" key.
 */
package com.pelnenix.iap.impl.di

import android.content.Context
import app.registry.ServiceFactory
import access.state.AccessDataSource
import com.pelnenix.auth.api.UserService
import com.pelnenix.iap.api.PelnenixIAP
import com.pelnenix.iap.api.network.IAPApi
import com.pelnenix.iap.api.paywall.IAPPaywallFactory
import com.pelnenix.iap.api.paywall.IapFeatureConfig
import com.pelnenix.iap.impl.IAPLibraryCallbacks
import com.pelnenix.iap.impl.IAPPaywallFactoryImpl
import com.pelnenix.iap.impl.IAPResultNotifier
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics
import com.pelnenix.iap.impl.api.IAPApiImpl
import app.remoteconfig2.ConfigProvider
import app.remoteconfig2.resolve
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(includes = [IAPModule.Bindings::class])
class IAPModule {

    @Singleton
    @Provides
    fun providePelnenixIAP(context: Context, iapApi: IAPApi, iapLibraryCallbacks: IAPLibraryCallbacks): PelnenixIAP =
        PelnenixIAP.Factory.create(context, iapApi, iapLibraryCallbacks)

    @Module
    interface Bindings {

        // Binding to IAPApiImpl, which is itself a @Singleton with an @Inject constructor, gives
        // every IAPApi consumer the same Apollo-backed instance.
        @Binds
        fun bindIAPapi(iapApiImpl: IAPApiImpl): IAPApi

        @Binds
        fun bindIapPaywallFactory(impl: IAPPaywallFactoryImpl): IAPPaywallFactory
    }

    /**
     * One IAPLibraryCallbacks per component. The PelnenixIAP provider and anything else needing the
     * callbacks share this instance and its notifier.
     */
    @Provides
    @Singleton
    fun provideIAPLibraryCallback(
        userService: UserService,
        subscriptionManager: AccessDataSource,
        subscriptionAnalytics: SubscriptionAnalytics,
        resultNotifier: IAPResultNotifier
    ): IAPLibraryCallbacks {
        return IAPLibraryCallbacks(
            userService,
            subscriptionManager,
            subscriptionAnalytics,
            resultNotifier
        )
    }

    @Provides
    @Singleton
    fun provideIAPPurchaseResultNotifier(): IAPResultNotifier {
        return IAPResultNotifier()
    }

    @Provides
    @Singleton
    fun provideIapFeatureConfig(configProvider: ConfigProvider<IapFeatureConfig>): IapFeatureConfig {
        // Because of the singleton scope, resolve runs once per component and every injection
        // receives that first resolved instance.
        return configProvider.resolve()
    }

    @Provides
    @Singleton
    fun provideIapFeatureConfigProvider(remoteConfigLibraryAPI: ServiceFactory): ConfigProvider<IapFeatureConfig> {
        return remoteConfigLibraryAPI.provide(IapFeatureConfig::class.java, "com_pelnenix_core_iap")
    }

}
