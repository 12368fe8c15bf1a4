/*
 * Provides RecommendedQueryArguments built from an ApolloClient. get() resolves the client from
 * its Provider, and the static provideRecommendedQueryArguments hands it to the module and
 * null-checks the result. Nothing is stored, so whether the same client or arguments object is
 * reused depends on the client provider and the module.
 */
package com.pelnenix.di.features;

import javax.inject.Provider;

import recsquery.RecommendedQueryArguments;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Preconditions;

public final class RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory implements Provider {
  private final RecsDependenciesModule module;

  /**
   * This is held as a Provider so the ApolloClient is obtained only when get() runs, not when the
   * factory is created.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  public RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory(
      RecsDependenciesModule module, Provider<ApolloClient> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RecommendedQueryArguments get() {
    return provideRecommendedQueryArguments(module, apolloClientProvider.get());
  }

  public static RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory create(
      RecsDependenciesModule module, Provider<ApolloClient> apolloClientProvider) {
    return new RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory(module, apolloClientProvider);
  }

  /**
   * The ApolloClient value is passed straight to the module. The query arguments it returns go through
   * Preconditions.checkNotNullFromProvides and are then returned unchanged.
   */
  public static RecommendedQueryArguments provideRecommendedQueryArguments(
      RecsDependenciesModule instance, ApolloClient apolloClient) {
    RecommendedQueryArguments queryArguments = instance.provideRecommendedQueryArguments(apolloClient);
    Preconditions.checkNotNullFromProvides(queryArguments);
    return queryArguments;
  }
}
