/*
 * Fills the three injected fields of an AnonymousCardFragment. injectMembers asks each provider
 * for a value and hands it to a static helper that assigns the matching field. The static helpers
 * can also be called on their own with a value already in hand, and create wraps the three
 * providers into a MembersInjector.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate;

import com.pelnenix.home.fragments.home.cards.anonymousstate.analytics.AnonymousStateCardAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import authstate.AuthStateNotifier;

import faf.FafConfig;

public final class AnonymousCardFragment_MembersInjector implements MembersInjector<AnonymousCardFragment> {
  private final Provider<AuthStateNotifier> authStateNotifierProvider;

  private final Provider<AnonymousStateCardAnalytics> anonymousStateCardAnalyticsProvider;

  private final Provider<FafConfig> fafConfigProvider;

  public AnonymousCardFragment_MembersInjector(
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<AnonymousStateCardAnalytics> anonymousStateCardAnalyticsProvider,
      Provider<FafConfig> fafConfigProvider) {
    this.authStateNotifierProvider = authStateNotifierProvider;
    this.anonymousStateCardAnalyticsProvider = anonymousStateCardAnalyticsProvider;
    this.fafConfigProvider = fafConfigProvider;
  }

  public static MembersInjector<AnonymousCardFragment> create(
      Provider<AuthStateNotifier> authStateNotifierProvider,
      Provider<AnonymousStateCardAnalytics> anonymousStateCardAnalyticsProvider,
      Provider<FafConfig> fafConfigProvider) {
    return new AnonymousCardFragment_MembersInjector(authStateNotifierProvider, anonymousStateCardAnalyticsProvider, fafConfigProvider);
  }

  @Override
  public void injectMembers(AnonymousCardFragment instance) {
    // Values are fetched in this fixed order on every call, so injecting the same fragment twice
    // overwrites all three fields with whatever the providers return the second time.
    injectAuthStateNotifier(instance, authStateNotifierProvider.get());
    injectAnonymousStateCardAnalytics(instance, anonymousStateCardAnalyticsProvider.get());
    injectFafConfig(instance, fafConfigProvider.get());
  }

  /**
   * The field is assigned directly, so authStateNotifier, anonymousStateCardAnalytics and
   * fafConfig on the fragment must be visible from this package rather than private.
   */
  public static void injectAuthStateNotifier(AnonymousCardFragment instance,
      AuthStateNotifier authStateNotifier) {
    instance.authStateNotifier = authStateNotifier;
  }

  public static void injectAnonymousStateCardAnalytics(AnonymousCardFragment instance,
      AnonymousStateCardAnalytics anonymousStateCardAnalytics) {
    instance.anonymousStateCardAnalytics = anonymousStateCardAnalytics;
  }

  public static void injectFafConfig(AnonymousCardFragment instance, FafConfig fafConfig) {
    instance.fafConfig = fafConfig;
  }
}
