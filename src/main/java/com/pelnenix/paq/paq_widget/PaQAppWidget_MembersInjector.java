/*
 * Fills the analytics field of a PaQAppWidget. injectMembers takes a value from the provider on
 * each call and writes it through the static injectAnalytics.
 */
package com.pelnenix.paq.paq_widget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaQAppWidget_MembersInjector implements MembersInjector<PaQAppWidget> {
  private final Provider<PaqWidgetAnalytics> analyticsProvider;

  public PaQAppWidget_MembersInjector(Provider<PaqWidgetAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PaQAppWidget> create(
      Provider<PaqWidgetAnalytics> analyticsProvider) {
    return new PaQAppWidget_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PaQAppWidget instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(PaQAppWidget instance, PaqWidgetAnalytics analytics) {
    // The field is assigned directly, so it must be visible to this class in the same package.
    instance.analytics = analytics;
  }
}
