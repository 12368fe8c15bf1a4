/*
 * Fills the paqAnalytics field of a PaqSubjectSelectorFragment. injectMembers asks the stored
 * provider for an instance and passes it to the static setter, which writes the field directly and
 * can also be called with an instance already in hand.
 */
package com.pelnenix.paq.screens.subject.ui;

import com.pelnenix.paq.analytics.PaqAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaqSubjectSelectorFragment_MembersInjector implements MembersInjector<PaqSubjectSelectorFragment> {
  private final Provider<PaqAnalytics> paqAnalyticsProvider;

  public PaqSubjectSelectorFragment_MembersInjector(Provider<PaqAnalytics> paqAnalyticsProvider) {
    this.paqAnalyticsProvider = paqAnalyticsProvider;
  }

  public static MembersInjector<PaqSubjectSelectorFragment> create(
      Provider<PaqAnalytics> paqAnalyticsProvider) {
    return new PaqSubjectSelectorFragment_MembersInjector(paqAnalyticsProvider);
  }

  @Override
  public void injectMembers(PaqSubjectSelectorFragment instance) {
    // get runs on each call, so whether fragments share one PaqAnalytics depends on the provider.
    injectPaqAnalytics(instance, paqAnalyticsProvider.get());
  }

  public static void injectPaqAnalytics(PaqSubjectSelectorFragment instance,
      PaqAnalytics paqAnalytics) {
    instance.paqAnalytics = paqAnalytics;
  }
}
