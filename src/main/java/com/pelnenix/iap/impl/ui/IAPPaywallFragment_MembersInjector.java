/*
 * Fills five fields of IAPPaywallFragment from their providers. injectMembers calls get on each
 * provider in a fixed order and passes the value to a static setter that assigns the field
 * directly. create builds the injector from the same five providers.
 */
package com.pelnenix.iap.impl.ui;

import android.content.SharedPreferences;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.iap.api.paywall.IapFeatureConfig;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import auth.events.Listener;

public final class IAPPaywallFragment_MembersInjector implements MembersInjector<IAPPaywallFragment> {
    private final Provider<SubscriptionAnalytics> analyticsProvider;
    private final Provider<AnalyticsTracker> analyticsServiceProvider;
    private final Provider<Listener> authAnalyticsProvider;
    private final Provider<IapFeatureConfig> iapFeatureConfigProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The auth Listener provider comes before the AnalyticsTracker provider here, which is not the
     * field order, so callers must match this parameter order.
     */
    public IAPPaywallFragment_MembersInjector(Provider<SubscriptionAnalytics> analytics, Provider<Listener> authAnalytics, Provider<AnalyticsTracker> analyticsService, Provider<IapFeatureConfig> iapFeatureConfig, Provider<SharedPreferences> sharedPreferences) {
        this.analyticsProvider = analytics;
        this.authAnalyticsProvider = authAnalytics;
        this.analyticsServiceProvider = analyticsService;
        this.iapFeatureConfigProvider = iapFeatureConfig;
        this.sharedPreferencesProvider = sharedPreferences;
    }

    public static MembersInjector<IAPPaywallFragment> create(Provider<SubscriptionAnalytics> analytics, Provider<Listener> authAnalytics, Provider<AnalyticsTracker> analyticsService, Provider<IapFeatureConfig> iapFeatureConfig, Provider<SharedPreferences> sharedPreferences) {
        return new IAPPaywallFragment_MembersInjector(analytics, authAnalytics, analyticsService, iapFeatureConfig, sharedPreferences);
    }

    @Override
    public void injectMembers(IAPPaywallFragment instance) {
        // Each dependency is fetched at injection time, so the binding's scope decides whether the
        // fragment gets a fresh or a shared instance.
        injectAnalytics(instance, this.analyticsProvider.get());
        injectAuthAnalytics(instance, this.authAnalyticsProvider.get());
        injectAnalyticsService(instance, this.analyticsServiceProvider.get());
        injectIapFeatureConfig(instance, this.iapFeatureConfigProvider.get());
        injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    }

    public static void injectAnalytics(IAPPaywallFragment instance, SubscriptionAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAuthAnalytics(IAPPaywallFragment instance, Listener authAnalytics) {
        instance.authAnalytics = authAnalytics;
    }

    public static void injectAnalyticsService(IAPPaywallFragment instance, AnalyticsTracker analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void injectIapFeatureConfig(IAPPaywallFragment instance, IapFeatureConfig iapFeatureConfig) {
        instance.iapFeatureConfig = iapFeatureConfig;
    }

    /**
     * A direct field assignment with no null check; the value passed in is stored as is.
     */
    public static void injectSharedPreferences(IAPPaywallFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
