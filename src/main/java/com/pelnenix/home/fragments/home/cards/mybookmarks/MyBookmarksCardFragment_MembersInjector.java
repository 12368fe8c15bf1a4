/*
 * Fills the two injectable fields of an already-built MyBookmarksCardFragment. injectMembers pulls
 * one MyBookmarksCardViewModelFactory and one MyBookmarksCardFragmentAnalytics from the stored
 * providers and assigns them through the static inject methods. The fields are written directly
 * from this class, so they cannot be private. They keep whatever the fragment held until
 * injectMembers is called, which must happen before the fragment uses them.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks;

import com.pelnenix.home.fragments.home.cards.mybookmarks.analytics.MyBookmarksCardFragmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBookmarksCardFragment_MembersInjector implements MembersInjector<MyBookmarksCardFragment> {
  private final Provider<MyBookmarksCardViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyBookmarksCardFragmentAnalytics> myBookmarksCardFragmentAnalyticsProvider;

  public MyBookmarksCardFragment_MembersInjector(
      Provider<MyBookmarksCardViewModelFactory> viewModelFactoryProvider,
      Provider<MyBookmarksCardFragmentAnalytics> myBookmarksCardFragmentAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myBookmarksCardFragmentAnalyticsProvider = myBookmarksCardFragmentAnalyticsProvider;
  }

  public static MembersInjector<MyBookmarksCardFragment> create(
      Provider<MyBookmarksCardViewModelFactory> viewModelFactoryProvider,
      Provider<MyBookmarksCardFragmentAnalytics> myBookmarksCardFragmentAnalyticsProvider) {
    return new MyBookmarksCardFragment_MembersInjector(viewModelFactoryProvider, myBookmarksCardFragmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyBookmarksCardFragment instance) {
    // Each injectMembers call asks both providers anew, and the view-model factory is resolved and
    // assigned before the analytics object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMyBookmarksCardFragmentAnalytics(instance, myBookmarksCardFragmentAnalyticsProvider.get());
  }

  /**
   * Static so that a caller can set this one field with an instance it already has, skipping the
   * provider.
   */
  public static void injectViewModelFactory(MyBookmarksCardFragment instance,
      MyBookmarksCardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMyBookmarksCardFragmentAnalytics(MyBookmarksCardFragment instance,
      MyBookmarksCardFragmentAnalytics myBookmarksCardFragmentAnalytics) {
    instance.myBookmarksCardFragmentAnalytics = myBookmarksCardFragmentAnalytics;
  }
}
