/*
 * Builds PaqSubjectsRepositoryImpl from six providers: the PAQ API, PaqAnalytics,
 * SharedPreferences, Gson, a QNACoroutine and an AccessDataSource. create stores them, get
 * resolves all six at call time in constructor order, and newInstance runs the constructor.
 * Because nothing is resolved before get, the factory can exist before any of these dependencies
 * are available.
 */
package com.pelnenix.paq.repo;

import android.content.SharedPreferences;

import com.pelnenix.di.QNACoroutine;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.network.PaqAPI;
import com.google.gson.Gson;

import access.state.AccessDataSource;

import javax.inject.Provider;

public final class PaqSubjectsRepositoryImpl_Factory implements Provider {
  private final Provider<PaqAPI> paqAPIProvider;

  private final Provider<PaqAnalytics> paqAnalyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  /**
   * Becomes the sixth and last constructor argument.
   */
  private final Provider<AccessDataSource> subscriptionManagerProvider;

  public PaqSubjectsRepositoryImpl_Factory(Provider<PaqAPI> paqAPIProvider,
      Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<AccessDataSource> subscriptionManagerProvider) {
    this.paqAPIProvider = paqAPIProvider;
    this.paqAnalyticsProvider = paqAnalyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public PaqSubjectsRepositoryImpl get() {
    // Each call resolves every provider again and builds a new repository. If any provider throws,
    // no repository is built and the error propagates out of get.
    return newInstance(paqAPIProvider.get(), paqAnalyticsProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), qnaCoroutineProvider.get(), subscriptionManagerProvider.get());
  }

  public static PaqSubjectsRepositoryImpl_Factory create(Provider<PaqAPI> paqAPIProvider,
      Provider<PaqAnalytics> paqAnalyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<QNACoroutine> qnaCoroutineProvider,
      Provider<AccessDataSource> subscriptionManagerProvider) {
    return new PaqSubjectsRepositoryImpl_Factory(paqAPIProvider, paqAnalyticsProvider, sharedPreferencesProvider, gsonProvider, qnaCoroutineProvider, subscriptionManagerProvider);
  }

  public static PaqSubjectsRepositoryImpl newInstance(PaqAPI paqAPI, PaqAnalytics paqAnalytics,
      SharedPreferences sharedPreferences, Gson gson, QNACoroutine qnaCoroutine,
      AccessDataSource subscriptionManager) {
    return new PaqSubjectsRepositoryImpl(paqAPI, paqAnalytics, sharedPreferences, gson, qnaCoroutine, subscriptionManager);
  }
}
