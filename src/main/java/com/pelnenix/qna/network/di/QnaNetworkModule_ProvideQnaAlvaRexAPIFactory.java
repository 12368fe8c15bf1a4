/*
 * Supplies a QnaAlvaRexAPI for dependency injection. Each get call asks five providers for their
 * values and passes them, with the module, to the module's own provide method. The static
 * provideQnaAlvaRexAPI is the shared path: it forwards the arguments, refuses a null result and
 * returns it. create and the constructor do the same thing and neither touches the providers, so
 * dependencies are resolved only when get runs.
 */
package com.pelnenix.qna.network.di;

import com.pelnenix.bookmarksdata.internal.BookmarksRepository;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna.network.alvarex.QnaAlvaRexAPI;
import com.pelnenix.qna.network.alvarex.analytics.QnaApiAnalytics;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Preconditions;

public final class QnaNetworkModule_ProvideQnaAlvaRexAPIFactory implements Provider<QnaAlvaRexAPI> {
  /**
   * This is the module instance whose provideQnaAlvaRexAPI builds the API; it is kept so each get
   * can call it.
   */
  private final QnaNetworkModule module;

  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<QnaApiAnalytics> analyticsProvider;

  private final Provider<QNACoroutine> qnaCoroutineProvider;

  private final Provider<QnaFeatureConfig> qnaConfigProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  public QnaNetworkModule_ProvideQnaAlvaRexAPIFactory(QnaNetworkModule module,
      Provider<ApolloClient> apolloClientProvider, Provider<QnaApiAnalytics> analyticsProvider,
      Provider<QNACoroutine> qnaCoroutineProvider, Provider<QnaFeatureConfig> qnaConfigProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.qnaCoroutineProvider = qnaCoroutineProvider;
    this.qnaConfigProvider = qnaConfigProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  /**
   * Nothing is cached here: each call resolves all five providers again and asks the module for an
   * API. Whether callers share one instance therefore depends on the providers and the module.
   */
  @Override
  public QnaAlvaRexAPI get() {
    // Providers are read in the same order as the parameters of provideQnaAlvaRexAPI. Swapping
    // two of the same type would still compile.
    return provideQnaAlvaRexAPI(module, apolloClientProvider.get(), analyticsProvider.get(), qnaCoroutineProvider.get(), qnaConfigProvider.get(), bookmarksRepositoryProvider.get());
  }

  public static QnaNetworkModule_ProvideQnaAlvaRexAPIFactory create(QnaNetworkModule module,
      Provider<ApolloClient> apolloClientProvider, Provider<QnaApiAnalytics> analyticsProvider,
      Provider<QNACoroutine> qnaCoroutineProvider, Provider<QnaFeatureConfig> qnaConfigProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new QnaNetworkModule_ProvideQnaAlvaRexAPIFactory(module, apolloClientProvider, analyticsProvider, qnaCoroutineProvider, qnaConfigProvider, bookmarksRepositoryProvider);
  }

  public static QnaAlvaRexAPI provideQnaAlvaRexAPI(QnaNetworkModule instance,
      ApolloClient apolloClient, QnaApiAnalytics analytics, QNACoroutine qnaCoroutine,
      QnaFeatureConfig qnaConfig, BookmarksRepository bookmarksRepository) {
    QnaAlvaRexAPI api = instance.provideQnaAlvaRexAPI(apolloClient, analytics, qnaCoroutine, qnaConfig, bookmarksRepository);
    // Dagger's checkNotNull throws a NullPointerException if the module returns null, so callers
    // of get never receive null.
    Preconditions.checkNotNull(api);
    return api;
  }
}
