/*
 * Supplies MyFlashcardsBannerAnalytics objects to the Dagger graph. get() takes one
 * RioClientCommonFactory and one RioSdk from the held providers and passes them to newInstance,
 * which calls the constructor. create only wraps the two providers into a new factory.
 */
package com.pelnenix.home.fragments.home.analytics;

import javax.inject.Provider;

import rio.RioClientCommonFactory;
import rio.RioSdk;

public final class MyFlashcardsBannerAnalytics_Factory implements Provider<MyFlashcardsBannerAnalytics> {
  private final Provider<RioClientCommonFactory> paramsFactoryProvider;

  private final Provider<RioSdk> rioSDKProvider;

  public MyFlashcardsBannerAnalytics_Factory(Provider<RioClientCommonFactory> paramsFactoryProvider,
      Provider<RioSdk> rioSDKProvider) {
    this.paramsFactoryProvider = paramsFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public MyFlashcardsBannerAnalytics get() {
    // Nothing is cached here, so each call builds a new object from whatever the providers return
    // at that moment; any sharing comes from the providers or from how the graph wraps this
    // factory.
    return newInstance(paramsFactoryProvider.get(), rioSDKProvider.get());
  }

  public static MyFlashcardsBannerAnalytics_Factory create(
      Provider<RioClientCommonFactory> paramsFactoryProvider, Provider<RioSdk> rioSDKProvider) {
    return new MyFlashcardsBannerAnalytics_Factory(paramsFactoryProvider, rioSDKProvider);
  }

  /**
   * Argument order matches the constructor: the params factory first, then the SDK.
   */
  public static MyFlashcardsBannerAnalytics newInstance(RioClientCommonFactory paramsFactory,
      RioSdk rioSDK) {
    return new MyFlashcardsBannerAnalytics(paramsFactory, rioSDK);
  }
}
