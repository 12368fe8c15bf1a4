/*
 * Fills a PaQAppWidget's analytics and sharedPreferences fields from two providers. injectMembers
 * reads each provider once per call, analytics first, and writes straight into the fields, so
 * those fields must be reachable from this package. The static injectors let a caller set one
 * field with a value it already holds.
 */
package com.pelnenix.paq.PaQWidget;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaQAppWidget_MembersInjector implements MembersInjector<PaQAppWidget> {
  private final Provider<PaqWidgetAnalytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PaQAppWidget_MembersInjector(Provider<PaqWidgetAnalytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<PaQAppWidget> create(
      Provider<PaqWidgetAnalytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PaQAppWidget_MembersInjector(analyticsProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PaQAppWidget instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectAnalytics(PaQAppWidget instance, PaqWidgetAnalytics analytics) {
    // Overwrites any earlier value, and no null check is made.
    instance.analytics = analytics;
  }

  public static void injectSharedPreferences(PaQAppWidget instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
