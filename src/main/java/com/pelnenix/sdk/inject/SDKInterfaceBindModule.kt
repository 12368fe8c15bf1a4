/*
 * Tells Dagger which concrete class to supply for each of four SDK interfaces. Any dependency on
 * AuthStateNotifier, AnalyticsService, RioClientCommonFactory or SubscriptionManager is met by the
 * matching Impl, so each Impl must itself be providable by the graph. A new interface binding is
 * one more abstract @Binds method taking its implementation.
 */
package com.pelnenix.sdk.inject

import com.pelnenix.sdk.analytics.AnalyticsService
import com.pelnenix.sdk.analytics.AnalyticsServiceImpl
import com.pelnenix.sdk.auth.AuthStateNotifier
import com.pelnenix.sdk.auth.AuthStateNotifierImpl
import dagger.Binds
import dagger.Module
import subscription.SubscriptionManager
import subscription.SubscriptionManagerImpl
import rio.RioClientCommonFactory
import rio.RioClientCommonFactoryImpl

@Module
abstract class SDKInterfaceBindModule {

    @Binds
    abstract fun provideAuthStateNotifier(authStateNotifierImpl: AuthStateNotifierImpl): AuthStateNotifier

    @Binds
    abstract fun provideAnalyticsService(analyticsService: AnalyticsServiceImpl): AnalyticsService

    @Binds
    abstract fun provideRioClientCommonFactory(clientCommonFactory: RioClientCommonFactoryImpl): RioClientCommonFactory

    @Binds
    abstract fun provideSubscriptionManager(subscriptionManagerImpl: SubscriptionManagerImpl): SubscriptionManager
}
