/*
 * Dagger factory for FreemiumAbTest. Each get() constructs a fresh instance from the three
 * providers, then runs the members injector on it, so field and method injection happen after the
 * constructor. create() is a static entry point that just wraps the constructor.
 */
package com.pelnenix.abtest;

import android.content.Context;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreemiumAbTest_Factory implements Factory<FreemiumAbTest> {
  private final MembersInjector<FreemiumAbTest> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AmazonABTestService> abTestServiceProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public FreemiumAbTest_Factory(
      MembersInjector<FreemiumAbTest> membersInjector,
      Provider<Context> contextProvider,
      Provider<AmazonABTestService> abTestServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {  
    // These checks run only with assertions enabled; a null provider otherwise fails later inside
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert abTestServiceProvider != null;
    this.abTestServiceProvider = abTestServiceProvider;
    assert analyticsServiceProvider != null;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FreemiumAbTest get() {  
    FreemiumAbTest instance = new FreemiumAbTest(
        contextProvider.get(), abTestServiceProvider.get(), analyticsServiceProvider.get());
    // Injection follows construction, so injected members are not yet set while the base
    // constructor runs loadTestVariant.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FreemiumAbTest> create(
      MembersInjector<FreemiumAbTest> membersInjector,
      Provider<Context> contextProvider,
      Provider<AmazonABTestService> abTestServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {  
    return new FreemiumAbTest_Factory(
        membersInjector, contextProvider, abTestServiceProvider, analyticsServiceProvider);
  }
}
