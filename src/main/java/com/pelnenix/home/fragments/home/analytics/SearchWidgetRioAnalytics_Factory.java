/*
 * Supplies SearchWidgetRioAnalytics objects to the Dagger graph. get() resolves a RioSdk and a
 * RioClientCommonFactory from the held providers and forwards them to newInstance, which calls the
 * constructor. create only bundles the two providers.
 */
package com.pelnenix.home.fragments.home.analytics;

import javax.inject.Provider;

import rio.RioClientCommonFactory;
import rio.RioSdk;

public final class SearchWidgetRioAnalytics_Factory implements Provider<SearchWidgetRioAnalytics> {
  private final Provider<RioSdk> rioSDKProvider;

  private final Provider<RioClientCommonFactory> paramsFactoryProvider;

  public SearchWidgetRioAnalytics_Factory(Provider<RioSdk> rioSDKProvider,
      Provider<RioClientCommonFactory> paramsFactoryProvider) {
    this.rioSDKProvider = rioSDKProvider;
    this.paramsFactoryProvider = paramsFactoryProvider;
  }

  @Override
  public SearchWidgetRioAnalytics get() {
    // The SDK comes first here, the reverse of MyFlashcardsBannerAnalytics_Factory, because the
    // order follows this class's constructor.
    return newInstance(rioSDKProvider.get(), paramsFactoryProvider.get());
  }

  public static SearchWidgetRioAnalytics_Factory create(Provider<RioSdk> rioSDKProvider,
      Provider<RioClientCommonFactory> paramsFactoryProvider) {
    return new SearchWidgetRioAnalytics_Factory(rioSDKProvider, paramsFactoryProvider);
  }

  /**
   * Each call builds a new instance; no value is kept between calls.
   */
  public static SearchWidgetRioAnalytics newInstance(RioSdk rioSDK,
      RioClientCommonFactory paramsFactory) {
    return new SearchWidgetRioAnalytics(rioSDK, paramsFactory);
  }
}
