/*
 * Sets the view-model factory and analytics fields of a TBSCardFragment. Both Providers are held
 * from construction. injectMembers resolves each one and passes the value to its own static
 * setter, which assigns the field without any check.
 */
package com.pelnenix.home.fragments.home.cards.tbs;

import com.pelnenix.home.fragments.home.cards.tbs.analytics.TbsCardAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TBSCardFragment_MembersInjector implements MembersInjector<TBSCardFragment> {
  private final Provider<TBSCardViewModelFactory> viewModelFactoryProvider;

  private final Provider<TbsCardAnalytics> analyticsProvider;

  public TBSCardFragment_MembersInjector(Provider<TBSCardViewModelFactory> viewModelFactoryProvider,
      Provider<TbsCardAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<TBSCardFragment> create(
      Provider<TBSCardViewModelFactory> viewModelFactoryProvider,
      Provider<TbsCardAnalytics> analyticsProvider) {
    return new TBSCardFragment_MembersInjector(viewModelFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(TBSCardFragment instance) {
    // Fields are set in this order, so if the analytics provider throws, the view-model factory
    // field has already been written and stays set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelFactory(TBSCardFragment instance,
      TBSCardViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(TBSCardFragment instance, TbsCardAnalytics analytics) {
    instance.analytics = analytics;
  }
}
