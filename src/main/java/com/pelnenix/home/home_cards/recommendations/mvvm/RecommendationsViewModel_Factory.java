/*
 * Creates a RecommendationsViewModel by calling its constructor with a RecommendationsRepository
 * fetched from the stored provider on every get(). No instance is kept, so whether view models
 * share a repository depends on the provider passed in.
 */
package com.pelnenix.home.home_cards.recommendations.mvvm;

import com.pelnenix.home.home_cards.recommendations.repository.RecommendationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsViewModel_Factory implements Factory<RecommendationsViewModel> {
  public final Provider<RecommendationsRepository> recommendationsRepositoryProvider;

  public RecommendationsViewModel_Factory(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    this.recommendationsRepositoryProvider = recommendationsRepositoryProvider;
  }

  @Override
  public RecommendationsViewModel get() {
    return provideInstance(recommendationsRepositoryProvider);
  }

  public static RecommendationsViewModel_Factory create(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    return new RecommendationsViewModel_Factory(recommendationsRepositoryProvider);
  }

  public static RecommendationsViewModel provideInstance(
      Provider<RecommendationsRepository> recommendationsRepositoryProvider) {
    // The provider is asked once per view model built, so two get() calls mean two provider calls.
    return new RecommendationsViewModel(recommendationsRepositoryProvider.get());
  }

  /**
   * Does the same construction as provideInstance, but with a repository the caller already holds.
   */
  public static RecommendationsViewModel newRecommendationsViewModel(
      RecommendationsRepository recommendationsRepository) {
    return new RecommendationsViewModel(recommendationsRepository);
  }
}
