/*
 * Builds RecommendationsViewModelFactory objects by pulling a RecommendationsRepository from the
 * stored provider and passing it straight to the constructor. No module method is involved, and
 * unlike the module-backed factories there is no null check, because a constructor cannot return
 * null. Nothing is cached, so sharing depends on the provider given.
 */
package com.pelnenix.home.home_cards.recommendations.mvvm;

import com.pelnenix.home.home_cards.recommendations.repository.RecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsViewModelFactory_Factory implements Factory<RecommendationsViewModelFactory> {
  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  public RecommendationsViewModelFactory_Factory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  @Override
  public RecommendationsViewModelFactory get() {
    return provideInstance(recommendationsRepositoryProvider);
  }

  public static RecommendationsViewModelFactory_Factory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    return new RecommendationsViewModelFactory_Factory(recommendationsRepositoryProvider);
  }

  public static RecommendationsViewModelFactory provideInstance(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    return new RecommendationsViewModelFactory(recommendationsRepositoryProvider.get());
  }

  /**
   * Takes an already built repository, so it skips the provider and lets a caller construct the
   * view-model factory without going through get().
   */
  public static RecommendationsViewModelFactory newRecommendationsViewModelFactory(
      RecommendationsRepository recommendationsRepository) {
    return new RecommendationsViewModelFactory(recommendationsRepository);
  }
}
