/*
 * Fills a PaqEditorFragment's injected member: injectMembers pulls a PaqAnalytics from the held
 * provider on each call and writes it to the fragment's paqAnalytics field through the static
 * injectPaqAnalytics, which can also be called directly with a ready value.
 */
package com.pelnenix.paq.screens.postquestion.ui;

import com.pelnenix.paq.analytics.PaqAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaqEditorFragment_MembersInjector implements MembersInjector<PaqEditorFragment> {
    private final Provider<PaqAnalytics> paqAnalyticsProvider;

    public PaqEditorFragment_MembersInjector(Provider<PaqAnalytics> provider) {
        this.paqAnalyticsProvider = provider;
    }

    public static MembersInjector<PaqEditorFragment> create(Provider<PaqAnalytics> provider) {
        return new PaqEditorFragment_MembersInjector(provider);
    }

    public static void injectPaqAnalytics(PaqEditorFragment paqEditorFragment, PaqAnalytics paqAnalytics) {
        paqEditorFragment.paqAnalytics = paqAnalytics;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PaqEditorFragment paqEditorFragment) {
        // A new provider lookup happens per call; whether it yields a shared instance depends on
        // how PaqAnalytics is bound.
        injectPaqAnalytics(paqEditorFragment, this.paqAnalyticsProvider.get());
    }
}
