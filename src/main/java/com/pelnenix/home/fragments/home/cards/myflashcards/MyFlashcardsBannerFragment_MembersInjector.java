/*
 * Sets MyFlashcardsBannerFragment's two injected fields. The analytics object is resolved at
 * injection time, while the PrepFeatureApi provider is stored as is, so the fragment resolves that
 * API only when it calls get().
 */
package com.pelnenix.home.fragments.home.cards.myflashcards;

import com.pelnenix.home.fragments.home.analytics.MyFlashcardsBannerAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import prepfeature.PrepFeatureApi;

public final class MyFlashcardsBannerFragment_MembersInjector implements MembersInjector<MyFlashcardsBannerFragment> {
  private final Provider<MyFlashcardsBannerAnalytics> myFlashcardsBannerAnalyticsProvider;

  private final Provider<PrepFeatureApi> prepFeatureAPIProvider;

  public MyFlashcardsBannerFragment_MembersInjector(
      Provider<MyFlashcardsBannerAnalytics> myFlashcardsBannerAnalyticsProvider,
      Provider<PrepFeatureApi> prepFeatureAPIProvider) {
    this.myFlashcardsBannerAnalyticsProvider = myFlashcardsBannerAnalyticsProvider;
    this.prepFeatureAPIProvider = prepFeatureAPIProvider;
  }

  @Override
  public void injectMembers(MyFlashcardsBannerFragment instance) {
    // Each injection asks the provider again, so whether fragments share one analytics object
    // depends on that provider's scope.
    injectMyFlashcardsBannerAnalytics(instance, myFlashcardsBannerAnalyticsProvider.get());
    injectPrepFeatureAPIProvider(instance, prepFeatureAPIProvider);
  }

  /**
   * The providers are kept, not resolved, until injectMembers runs.
   */
  public static MembersInjector<MyFlashcardsBannerFragment> create(
      Provider<MyFlashcardsBannerAnalytics> myFlashcardsBannerAnalyticsProvider,
      Provider<PrepFeatureApi> prepFeatureAPIProvider) {
    return new MyFlashcardsBannerFragment_MembersInjector(myFlashcardsBannerAnalyticsProvider, prepFeatureAPIProvider);
  }

  public static void injectMyFlashcardsBannerAnalytics(MyFlashcardsBannerFragment instance,
      MyFlashcardsBannerAnalytics myFlashcardsBannerAnalytics) {
    // The field is assigned directly, so it must be reachable from this package; the same holds
    // for the provider field set below.
    instance.myFlashcardsBannerAnalytics = myFlashcardsBannerAnalytics;
  }

  public static void injectPrepFeatureAPIProvider(MyFlashcardsBannerFragment instance,
      Provider<PrepFeatureApi> prepFeatureAPIProvider) {
    instance.prepFeatureAPIProvider = prepFeatureAPIProvider;
  }
}
