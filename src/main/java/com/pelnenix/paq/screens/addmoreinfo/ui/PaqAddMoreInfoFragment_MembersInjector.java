/*
 * Fills PaqAddMoreInfoFragment's paqAnalytics field from the held Provider. create and the
 * constructor only store the provider, and injectMembers asks it for a PaqAnalytics on every call,
 * so whether fragments share an instance depends on that provider's scope.
 */
package com.pelnenix.paq.screens.addmoreinfo.ui;

import com.pelnenix.paq.analytics.PaqAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaqAddMoreInfoFragment_MembersInjector implements MembersInjector<PaqAddMoreInfoFragment> {
    private final Provider<PaqAnalytics> paqAnalyticsProvider;

    public PaqAddMoreInfoFragment_MembersInjector(Provider<PaqAnalytics> provider) {
        this.paqAnalyticsProvider = provider;
    }

    public static MembersInjector<PaqAddMoreInfoFragment> create(Provider<PaqAnalytics> provider) {
        return new PaqAddMoreInfoFragment_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PaqAddMoreInfoFragment paqAddMoreInfoFragment) {
        injectPaqAnalytics(paqAddMoreInfoFragment, this.paqAnalyticsProvider.get());
    }

    /**
     * Static so the component can assign an instance it already holds; it writes the field
     * directly, so the field cannot be private.
     */
    public static void injectPaqAnalytics(PaqAddMoreInfoFragment paqAddMoreInfoFragment, PaqAnalytics paqAnalytics) {
        paqAddMoreInfoFragment.paqAnalytics = paqAnalytics;
    }
}
