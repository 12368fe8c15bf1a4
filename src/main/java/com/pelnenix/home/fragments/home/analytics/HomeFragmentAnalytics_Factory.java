/*
 * Supplies HomeFragmentAnalytics instances. get() asks each of four stored providers for a value
 * and passes the values, in the constructor's parameter order, to newInstance. Nothing is cached
 * here, so every get() creates a fresh object and calls every provider again.
 */
package com.pelnenix.home.fragments.home.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class HomeFragmentAnalytics_Factory implements Provider<HomeFragmentAnalytics> {
    private final Provider<HomeFragmentRioFactory> rioFactoryProvider;

    /**
     * Despite the name, this yields an AnalyticsProvider, which becomes the second constructor
     * argument.
     */
    private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

    /**
     * Yields an AnalyticsTracker. The name analyticsProvider does not match the AnalyticsProvider
     * type held by the field above.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    private final Provider<AnalyticsSession> rioSDKProvider;

    public HomeFragmentAnalytics_Factory(Provider<HomeFragmentRioFactory> provider, Provider<AnalyticsProvider> provider2, Provider<AnalyticsTracker> provider3, Provider<AnalyticsSession> provider4) {
        this.rioFactoryProvider = provider;
        this.clientCommonFactoryProvider = provider2;
        this.analyticsProvider = provider3;
        this.rioSDKProvider = provider4;
    }

    public static HomeFragmentAnalytics_Factory create(Provider<HomeFragmentRioFactory> provider, Provider<AnalyticsProvider> provider2, Provider<AnalyticsTracker> provider3, Provider<AnalyticsSession> provider4) {
        return new HomeFragmentAnalytics_Factory(provider, provider2, provider3, provider4);
    }

    public static HomeFragmentAnalytics newInstance(HomeFragmentRioFactory homeFragmentRioFactory, AnalyticsProvider analyticsProvider2, AnalyticsTracker analyticsTracker, AnalyticsSession analyticsSession) {
        return new HomeFragmentAnalytics(homeFragmentRioFactory, analyticsProvider2, analyticsTracker, analyticsSession);
    }

    @Override
    public HomeFragmentAnalytics get() {
        // Java evaluates the arguments left to right, so if one provider throws, the later ones
        // are never called and no object is built.
        return newInstance(this.rioFactoryProvider.get(), this.clientCommonFactoryProvider.get(), this.analyticsProvider.get(), this.rioSDKProvider.get());
    }
}
