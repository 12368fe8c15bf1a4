/*
 * Supplies an IAPAnalyticsListener by handing a SubscriptionAnalytics and a PromptView to
 * StudyModule.provideIAPAnalyticsListener. A caller can build an instance through create and call
 * get, which pulls fresh values from both upstream providers on each call. A caller that already
 * holds the values can call the static method directly instead. Nothing is cached here, so whether
 * the listener is shared depends on the providers and the module.
 */
package com.pelnenix.di;

import com.pelnenix.iap.impl.IAPAnalyticsListener;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;

import access.state.PromptView;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideIAPAnalyticsListenerFactory implements Provider {
    private final StudyModule module;
    private final Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;
    /**
     * Supplies the PromptView that get passes as the module's second argument.
     */
    private final Provider<PromptView> spinOffUserProvider;

    public StudyModule_ProvideIAPAnalyticsListenerFactory(StudyModule module, Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider, Provider<PromptView> spinOffUserProvider) {
        this.module = module;
        this.subscriptionAnalyticsProvider = subscriptionAnalyticsProvider;
        this.spinOffUserProvider = spinOffUserProvider;
    }

    public static StudyModule_ProvideIAPAnalyticsListenerFactory create(StudyModule module, Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider, Provider<PromptView> spinOffUserProvider) {
        return new StudyModule_ProvideIAPAnalyticsListenerFactory(module, subscriptionAnalyticsProvider, spinOffUserProvider);
    }

    /**
     * Static form, usable without a factory instance. The module's result is passed to
     * Preconditions.checkNotNull before it is returned.
     */
    public static IAPAnalyticsListener provideIAPAnalyticsListener(StudyModule module, SubscriptionAnalytics subscriptionAnalytics, PromptView promptView) {
        IAPAnalyticsListener provideIAPAnalyticsListener = module.provideIAPAnalyticsListener(subscriptionAnalytics, promptView);
        Preconditions.checkNotNull(provideIAPAnalyticsListener);
        return provideIAPAnalyticsListener;
    }

    @Override // javax.inject.Provider
    public IAPAnalyticsListener get() {
        // The two upstream get calls run in argument order, SubscriptionAnalytics first, and a
        // null from the module surfaces here as a NullPointerException from checkNotNull.
        return provideIAPAnalyticsListener(this.module, this.subscriptionAnalyticsProvider.get(), this.spinOffUserProvider.get());
    }
}
