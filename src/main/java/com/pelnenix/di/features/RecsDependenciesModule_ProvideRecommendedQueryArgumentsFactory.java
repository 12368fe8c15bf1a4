package com.pelnenix.di.features;

import javax.inject.Provider;

import recsquery.RecommendedQueryArguments;

import t8.b_2;

import dagger.internal.Preconditions;

/**
 * Each get() pulls a fresh value from apolloClientProvider and calls the module again. Nothing is
 * cached in this class.
 */
public final class RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory implements Provider {
  private final RecsDependenciesModule module;

  private final Provider<b_2> apolloClientProvider;

  public RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory(
      RecsDependenciesModule module, Provider<b_2> apolloClientProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public RecommendedQueryArguments get() {
    return provideRecommendedQueryArguments(module, apolloClientProvider.get());
  }

  public static RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory create(
      RecsDependenciesModule module, Provider<b_2> apolloClientProvider) {
    return new RecsDependenciesModule_ProvideRecommendedQueryArgumentsFactory(module, apolloClientProvider);
  }

  /**
   * The b_2 value is passed straight to the module. The query arguments it returns go through
   * Preconditions.checkNotNullFromProvides and are then returned unchanged.
   */
  public static RecommendedQueryArguments provideRecommendedQueryArguments(
      RecsDependenciesModule instance, b_2 apolloClient) {
    RecommendedQueryArguments queryArguments = instance.provideRecommendedQueryArguments(apolloClient);
    Preconditions.checkNotNullFromProvides(queryArguments);
    return queryArguments;
  }
}
