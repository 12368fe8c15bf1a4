/*
 * A Dagger members injector that sets the analytics field of NavPageMyOrders. injectMembers asks
 * the stored provider for a value on each call and passes it to the static setter. The setter
 * writes the field directly and can be called without an injector instance.
 */
package com.pelnenix.mobileapi.navtopage;

import com.pelnenix.services.analytics.KermitAppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavPageMyOrders_MembersInjector implements MembersInjector<NavPageMyOrders> {
    private final Provider<KermitAppAnalytics> mKermitAnalyticsProvider;

    public NavPageMyOrders_MembersInjector(Provider<KermitAppAnalytics> mKermitAnalyticsProvider) {  
        this.mKermitAnalyticsProvider = mKermitAnalyticsProvider;
    }

    public static MembersInjector<NavPageMyOrders> create(Provider<KermitAppAnalytics> mKermitAnalyticsProvider) {
        return new NavPageMyOrders_MembersInjector(mKermitAnalyticsProvider);
    }

    @Override
    public void injectMembers(NavPageMyOrders instance) {
        injectMKermitAnalytics(instance, mKermitAnalyticsProvider.get());
    }

    public static void injectMKermitAnalytics(NavPageMyOrders instance, KermitAppAnalytics mKermitAnalytics) {
        instance.mKermitAnalytics = mKermitAnalytics;
    }
}
