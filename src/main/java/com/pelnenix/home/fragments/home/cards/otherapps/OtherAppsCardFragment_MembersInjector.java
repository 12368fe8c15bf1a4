/*
 * Fills three fields of an OtherAppsCardFragment that already exists: its view-model factory, its
 * OtherApps instance and its analytics helper. The injector stores one Provider per field.
 * injectMembers resolves each provider and writes the result through a static setter, and those
 * setters can also be called on their own with values already in hand. The fields are assigned
 * directly, so they must be reachable from this package, and the fragment should not read them
 * before injectMembers has run.
 */
package com.pelnenix.home.fragments.home.cards.otherapps;

import com.pelnenix.app.OtherApps;
import com.pelnenix.home.fragments.home.cards.otherapps.analytics.OtherAppsCardFragmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherAppsCardFragment_MembersInjector implements MembersInjector<OtherAppsCardFragment> {
  private final Provider<OtherAppsViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtherApps> otherAppsProvider;

  private final Provider<OtherAppsCardFragmentAnalytics> otherAppsCardFragmentAnalyticsProvider;

  public OtherAppsCardFragment_MembersInjector(
      Provider<OtherAppsViewModelFactory> viewModelFactoryProvider,
      Provider<OtherApps> otherAppsProvider,
      Provider<OtherAppsCardFragmentAnalytics> otherAppsCardFragmentAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otherAppsProvider = otherAppsProvider;
    this.otherAppsCardFragmentAnalyticsProvider = otherAppsCardFragmentAnalyticsProvider;
  }

  public static MembersInjector<OtherAppsCardFragment> create(
      Provider<OtherAppsViewModelFactory> viewModelFactoryProvider,
      Provider<OtherApps> otherAppsProvider,
      Provider<OtherAppsCardFragmentAnalytics> otherAppsCardFragmentAnalyticsProvider) {
    return new OtherAppsCardFragment_MembersInjector(viewModelFactoryProvider, otherAppsProvider, otherAppsCardFragmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(OtherAppsCardFragment instance) {
    // Fields are set one at a time in this order, so if a later provider throws, the earlier
    // fields stay assigned and the rest stay unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOtherApps(instance, otherAppsProvider.get());
    injectOtherAppsCardFragmentAnalytics(instance, otherAppsCardFragmentAnalyticsProvider.get());
  }

  /**
   * Overwrites any value the field already held.
   */
  public static void injectViewModelFactory(OtherAppsCardFragment instance,
      OtherAppsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOtherApps(OtherAppsCardFragment instance, OtherApps otherApps) {
    instance.otherApps = otherApps;
  }

  public static void injectOtherAppsCardFragmentAnalytics(OtherAppsCardFragment instance,
      OtherAppsCardFragmentAnalytics otherAppsCardFragmentAnalytics) {
    instance.otherAppsCardFragmentAnalytics = otherAppsCardFragmentAnalytics;
  }
}
