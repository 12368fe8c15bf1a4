/*
 * Fills six fields of IAPPaywallABTestingFragment, each from its own Provider. injectMembers calls
 * get on each provider in a fixed order and hands each value to a static setter that assigns the
 * field directly. create is the static entry that stores the providers. Because the setters write
 * the fields from this class, those fields cannot be private to the fragment.
 */
package com.pelnenix.iap.impl.ui;

import android.content.SharedPreferences;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.iap.api.paywall.IapFeatureConfig;
import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import auth.events.Listener;

public final class IAPPaywallABTestingFragment_MembersInjector implements MembersInjector<IAPPaywallABTestingFragment> {
    private final Provider<SubscriptionAnalytics> analyticsProvider;
    private final Provider<AnalyticsTracker> analyticsServiceProvider;
    private final Provider<Listener> authAnalyticsProvider;
    private final Provider<IapFeatureConfig> iapFeatureConfigProvider;
    private final Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfigurationProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * The parameter order differs from the field order: the auth Listener comes second and the
     * AnalyticsTracker third. Callers of this constructor and of create must pass providers in
     * this parameter order.
     */
    public IAPPaywallABTestingFragment_MembersInjector(Provider<SubscriptionAnalytics> analytics, Provider<Listener> authAnalytics, Provider<AnalyticsTracker> analyticsService, Provider<IapFeatureConfig> iapFeatureConfig, Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfiguration, Provider<SharedPreferences> sharedPreferences) {
        this.analyticsProvider = analytics;
        this.authAnalyticsProvider = authAnalytics;
        this.analyticsServiceProvider = analyticsService;
        this.iapFeatureConfigProvider = iapFeatureConfig;
        this.paywallABTestingFeatureConfigurationProvider = paywallABTestingFeatureConfiguration;
        this.sharedPreferencesProvider = sharedPreferences;
    }

    /**
     * Builds a new injector on every call; nothing is cached between calls.
     */
    public static MembersInjector<IAPPaywallABTestingFragment> create(Provider<SubscriptionAnalytics> analytics, Provider<Listener> authAnalytics, Provider<AnalyticsTracker> analyticsService, Provider<IapFeatureConfig> iapFeatureConfig, Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfiguration, Provider<SharedPreferences> sharedPreferences) {
        return new IAPPaywallABTestingFragment_MembersInjector(analytics, authAnalytics, analyticsService, iapFeatureConfig, paywallABTestingFeatureConfiguration, sharedPreferences);
    }

    @Override
    public void injectMembers(IAPPaywallABTestingFragment instance) {
        // Whether get returns a new or a shared instance depends on each binding's scope, and the
        // fragment keeps whatever it receives.
        injectAnalytics(instance, this.analyticsProvider.get());
        injectAuthAnalytics(instance, this.authAnalyticsProvider.get());
        injectAnalyticsService(instance, this.analyticsServiceProvider.get());
        injectIapFeatureConfig(instance, this.iapFeatureConfigProvider.get());
        // Unlike the plain paywall injector, this one also sets the A/B-testing feature
        // configuration.
        injectPaywallABTestingFeatureConfiguration(instance, this.paywallABTestingFeatureConfigurationProvider.get());
        injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
    }

    /**
     * Each static setter assigns its field directly, replacing any earlier value; a null argument
     * is stored as given.
     */
    public static void injectAnalytics(IAPPaywallABTestingFragment instance, SubscriptionAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectAuthAnalytics(IAPPaywallABTestingFragment instance, Listener authAnalytics) {
        instance.authAnalytics = authAnalytics;
    }

    public static void injectAnalyticsService(IAPPaywallABTestingFragment instance, AnalyticsTracker analyticsService) {
        instance.analyticsService = analyticsService;
    }

    public static void injectIapFeatureConfig(IAPPaywallABTestingFragment instance, IapFeatureConfig iapFeatureConfig) {
        instance.iapFeatureConfig = iapFeatureConfig;
    }

    public static void injectPaywallABTestingFeatureConfiguration(IAPPaywallABTestingFragment instance, PaywallABTestingFeatureConfiguration paywallABTestingFeatureConfiguration) {
        instance.paywallABTestingFeatureConfiguration = paywallABTestingFeatureConfiguration;
    }

    public static void injectSharedPreferences(IAPPaywallABTestingFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
