/*
 * Copies an analytics object from a provider into an EmptyStateCardFragment's field. It does this
 * either through injectMembers or through the static setter, which other injection code can call
 * directly with a ready value.
 */
package com.pelnenix.home.fragments.home.cards.emptystate;

import com.pelnenix.home.fragments.home.cards.emptystate.analytics.EmptyStateCardFragmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyStateCardFragment_MembersInjector implements MembersInjector<EmptyStateCardFragment> {
  private final Provider<EmptyStateCardFragmentAnalytics> emptyStateCardFragmentAnalyticsProvider;

  public EmptyStateCardFragment_MembersInjector(
      Provider<EmptyStateCardFragmentAnalytics> emptyStateCardFragmentAnalyticsProvider) {
    this.emptyStateCardFragmentAnalyticsProvider = emptyStateCardFragmentAnalyticsProvider;
  }

  public static MembersInjector<EmptyStateCardFragment> create(
      Provider<EmptyStateCardFragmentAnalytics> emptyStateCardFragmentAnalyticsProvider) {
    return new EmptyStateCardFragment_MembersInjector(emptyStateCardFragmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(EmptyStateCardFragment instance) {
    // Calls get on the provider at every injection, so each fragment instance receives whatever
    // object the binding supplies at that moment.
    injectEmptyStateCardFragmentAnalytics(instance, emptyStateCardFragmentAnalyticsProvider.get());
  }

  public static void injectEmptyStateCardFragmentAnalytics(
      EmptyStateCardFragment instance,
      EmptyStateCardFragmentAnalytics emptyStateCardFragmentAnalytics) {
    // Writes the field directly, so it must stay visible to this package; a null argument is
    // stored as is.
    instance.emptyStateCardFragmentAnalytics = emptyStateCardFragmentAnalytics;
  }
}
