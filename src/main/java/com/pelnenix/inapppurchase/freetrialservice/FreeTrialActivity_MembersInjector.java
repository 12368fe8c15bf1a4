/*
 * Injects the dependencies of an already created FreeTrialActivity. injectMembers first delegates
 * to the base activity's injector, then assigns the A/B-test, free-trial service and analytics
 * fields from their providers. The providers are kept from construction and queried again on every
 * injection, so whether instances are shared depends on the providers, not on this class. create()
 * is a static factory equivalent to the constructor.
 */
package com.pelnenix.inapppurchase.freetrialservice;

import com.pelnenix.abtest.FreemiumAbTest;
import com.pelnenix.activities.BasePelnenixAppActivity;
import com.pelnenix.services.analytics.FreeTrialAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeTrialActivity_MembersInjector
    implements MembersInjector<FreeTrialActivity> {
  private final MembersInjector<BasePelnenixAppActivity> supertypeInjector;
  private final Provider<FreemiumAbTest> freemiumTestProvider;
  private final Provider<FreeTrialService> freeTrialServiceProvider;
  private final Provider<FreeTrialAnalytics> freeTrialAnalyticsProvider;

  public FreeTrialActivity_MembersInjector(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<FreemiumAbTest> freemiumTestProvider,
      Provider<FreeTrialService> freeTrialServiceProvider,
      Provider<FreeTrialAnalytics> freeTrialAnalyticsProvider) {
    // The asserts reject null providers only when assertions are enabled; otherwise a null shows
    // up later as a failure in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert freemiumTestProvider != null;
    this.freemiumTestProvider = freemiumTestProvider;
    assert freeTrialServiceProvider != null;
    this.freeTrialServiceProvider = freeTrialServiceProvider;
    assert freeTrialAnalyticsProvider != null;
    this.freeTrialAnalyticsProvider = freeTrialAnalyticsProvider;
  }

  @Override
  public void injectMembers(FreeTrialActivity instance) {
    // A null activity fails fast with an explicit message instead of a less clear failure deeper
    // in the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared in BasePelnenixAppActivity are injected first, then this activity's own fields.
    supertypeInjector.injectMembers(instance);
    // The fields are assigned directly, so in FreeTrialActivity they must stay accessible from
    // this package and must not be made private.
    instance.freemiumTest = freemiumTestProvider.get();
    instance.freeTrialService = freeTrialServiceProvider.get();
    instance.freeTrialAnalytics = freeTrialAnalyticsProvider.get();
  }

  public static MembersInjector<FreeTrialActivity> create(
      MembersInjector<BasePelnenixAppActivity> supertypeInjector,
      Provider<FreemiumAbTest> freemiumTestProvider,
      Provider<FreeTrialService> freeTrialServiceProvider,
      Provider<FreeTrialAnalytics> freeTrialAnalyticsProvider) {
    return new FreeTrialActivity_MembersInjector(
        supertypeInjector, freemiumTestProvider, freeTrialServiceProvider, freeTrialAnalyticsProvider);
  }
}
