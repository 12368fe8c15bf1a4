/*
 * Fills the fields of an existing MyQuestionsCardFragment with a MyQuestionsViewModelFactory and a
 * MyQuestionsCardFragmentAnalytics, each taken from its stored provider when injectMembers runs.
 * The static inject methods write the fields directly, so a caller can also set one field by hand
 * without any provider. The fragment must be injected before it reads either field.
 */
package com.pelnenix.home.fragments.home.cards.myquestions;

import com.pelnenix.home.fragments.home.cards.myquestions.analytics.MyQuestionsCardFragmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQuestionsCardFragment_MembersInjector implements MembersInjector<MyQuestionsCardFragment> {
  private final Provider<MyQuestionsViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyQuestionsCardFragmentAnalytics> myQuestionsCardFragmentAnalyticsProvider;

  public MyQuestionsCardFragment_MembersInjector(
      Provider<MyQuestionsViewModelFactory> viewModelFactoryProvider,
      Provider<MyQuestionsCardFragmentAnalytics> myQuestionsCardFragmentAnalyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.myQuestionsCardFragmentAnalyticsProvider = myQuestionsCardFragmentAnalyticsProvider;
  }

  public static MembersInjector<MyQuestionsCardFragment> create(
      Provider<MyQuestionsViewModelFactory> viewModelFactoryProvider,
      Provider<MyQuestionsCardFragmentAnalytics> myQuestionsCardFragmentAnalyticsProvider) {
    return new MyQuestionsCardFragment_MembersInjector(viewModelFactoryProvider, myQuestionsCardFragmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyQuestionsCardFragment instance) {
    // Both providers are asked on every injectMembers call, view-model factory first, so injecting
    // the same fragment twice replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMyQuestionsCardFragmentAnalytics(instance, myQuestionsCardFragmentAnalyticsProvider.get());
  }

  public static void injectViewModelFactory(MyQuestionsCardFragment instance,
      MyQuestionsViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites any earlier value, and a null argument is stored as is because no check is made.
   */
  public static void injectMyQuestionsCardFragmentAnalytics(MyQuestionsCardFragment instance,
      MyQuestionsCardFragmentAnalytics myQuestionsCardFragmentAnalytics) {
    instance.myQuestionsCardFragmentAnalytics = myQuestionsCardFragmentAnalytics;
  }
}
