/*
 * Injects three fields of MtcNotDialogActivity: a RouterRegistry, a RouterProvider and a
 * HomeFragmentAnalytics. injectMembers resolves each provider once, in that order, and hands the
 * value to a static setter that writes the field directly, so those fields must stay visible from
 * this package. The setters can also be called on their own.
 */
package com.pelnenix.app;

import com.pelnenix.home.fragments.home.analytics.HomeFragmentAnalytics;

import app.router.RouterProvider;
import app.router.RouterRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MtcNotDialogActivity_MembersInjector implements MembersInjector<MtcNotDialogActivity> {
  /**
   * Supplies a RouterRegistry to the ciceroneProvider field; the name follows the field, not the
   * type.
   */
  private final Provider<RouterRegistry> ciceroneProvider;

  /**
   * Supplies a RouterProvider to the navigationLibraryAPI field.
   */
  private final Provider<RouterProvider> navigationLibraryAPIProvider;

  private final Provider<HomeFragmentAnalytics> analyticsProvider;

  public MtcNotDialogActivity_MembersInjector(Provider<RouterRegistry> ciceroneProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider,
      Provider<HomeFragmentAnalytics> analyticsProvider) {
    this.ciceroneProvider = ciceroneProvider;
    this.navigationLibraryAPIProvider = navigationLibraryAPIProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MtcNotDialogActivity> create(
      Provider<RouterRegistry> ciceroneProvider,
      Provider<RouterProvider> navigationLibraryAPIProvider,
      Provider<HomeFragmentAnalytics> analyticsProvider) {
    return new MtcNotDialogActivity_MembersInjector(ciceroneProvider, navigationLibraryAPIProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MtcNotDialogActivity instance) {
    // If a provider throws, the earlier fields stay assigned and the later ones are left
    // untouched.
    injectCiceroneProvider(instance, ciceroneProvider.get());
    injectNavigationLibraryAPI(instance, navigationLibraryAPIProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectCiceroneProvider(MtcNotDialogActivity instance,
      RouterRegistry ciceroneProvider) {
    instance.ciceroneProvider = ciceroneProvider;
  }

  public static void injectNavigationLibraryAPI(MtcNotDialogActivity instance,
      RouterProvider navigationLibraryAPI) {
    instance.navigationLibraryAPI = navigationLibraryAPI;
  }

  public static void injectAnalytics(MtcNotDialogActivity instance,
      HomeFragmentAnalytics analytics) {
    instance.analytics = analytics;
  }
}
