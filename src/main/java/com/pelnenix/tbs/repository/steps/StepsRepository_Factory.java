/*
 * Builds StepsRepository for dependency injection in two stages: it passes the context, network
 * layer and analytics values to the constructor, then sets the bookDataManager field through
 * StepsRepository_MembersInjector. The static newInstance covers only the first stage, so a
 * repository built with it alone has no BookDataManager until one is injected.
 */
package com.pelnenix.tbs.repository.steps;

import android.content.Context;

import analytics.TbsAnalytics;

import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.tbs.repository.BookDataManager;

import javax.inject.Provider;

public final class StepsRepository_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkLayer> networkLayerProvider;

  private final Provider<TbsAnalytics> tbsAnalyticsProvider;

  /**
   * Held apart from the constructor arguments because BookDataManager is a field dependency, not a
   * constructor parameter.
   */
  private final Provider<BookDataManager> bookDataManagerProvider;

  public StepsRepository_Factory(Provider<Context> contextProvider,
      Provider<NetworkLayer> networkLayerProvider, Provider<TbsAnalytics> tbsAnalyticsProvider,
      Provider<BookDataManager> bookDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.networkLayerProvider = networkLayerProvider;
    this.tbsAnalyticsProvider = tbsAnalyticsProvider;
    this.bookDataManagerProvider = bookDataManagerProvider;
  }

  public static StepsRepository_Factory create(Provider<Context> contextProvider,
      Provider<NetworkLayer> networkLayerProvider, Provider<TbsAnalytics> tbsAnalyticsProvider,
      Provider<BookDataManager> bookDataManagerProvider) {
    return new StepsRepository_Factory(contextProvider, networkLayerProvider, tbsAnalyticsProvider, bookDataManagerProvider);
  }

  public static StepsRepository newInstance(Context context, NetworkLayer networkLayer,
      TbsAnalytics tbsAnalytics) {
    return new StepsRepository(context, networkLayer, tbsAnalytics);
  }

  @Override
  public StepsRepository get() {
    StepsRepository instance = newInstance(contextProvider.get(), networkLayerProvider.get(), tbsAnalyticsProvider.get());
    // Injection must follow construction, and loadStepContent relies on this field as soon as a
    // step passes the content-type check.
    StepsRepository_MembersInjector.injectBookDataManager(instance, bookDataManagerProvider.get());
    return instance;
  }
}
