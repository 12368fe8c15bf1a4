/*
 * Supplies a LocalRecommendationsRepositoryInterface by passing a RecommendationsDao from
 * daoProvider to RecommendationsModule.getLocalRecommendationsRepository. Control runs from get()
 * to provideInstance and then to the static proxy method. Only the proxy touches the module, and
 * only after the DAO has been obtained. Nothing built is cached, so each get() asks daoProvider
 * once and calls the module once.
 */
package com.pelnenix.home.home_cards.recommendations.di;

import com.pelnenix.home.home_cards.recommendations.db.LocalRecommendationsRepositoryInterface;
import com.pelnenix.home.home_cards.recommendations.db.RecommendationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationsModule_GetLocalRecommendationsRepositoryFactory implements Factory<LocalRecommendationsRepositoryInterface> {
  public final RecommendationsModule module;

  // 注意依赖：需要 RecommendationsDao
  public final Provider<RecommendationsDao> daoProvider;

  public RecommendationsModule_GetLocalRecommendationsRepositoryFactory(
      RecommendationsModule module, Provider<com.pelnenix.home.home_cards.recommendations.db.RecommendationsDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  // 也是同样的步骤实例化 LocalRecommendationsRepositoryInterface，DAO 实例来自 daoProvider
  public LocalRecommendationsRepositoryInterface get() {
    return provideInstance(module, daoProvider);
  }

  /**
   * Static create gives the same result as the constructor: both only store the two references,
   * without calling the provider or the module.
   */
  public static RecommendationsModule_GetLocalRecommendationsRepositoryFactory create(
      RecommendationsModule module,
      Provider<com.pelnenix.home.home_cards.recommendations.db.RecommendationsDao> daoProvider) {
    return new RecommendationsModule_GetLocalRecommendationsRepositoryFactory(module, daoProvider);
  }

  public static LocalRecommendationsRepositoryInterface provideInstance(RecommendationsModule module,
      Provider<com.pelnenix.home.home_cards.recommendations.db.RecommendationsDao> daoProvider) {
    // daoProvider.get() runs before the module method, so a failure while getting the DAO surfaces
    // here and no repository is built.
    return proxyGetLocalRecommendationsRepository(module, daoProvider.get());
  }

  public static LocalRecommendationsRepositoryInterface proxyGetLocalRecommendationsRepository(
      RecommendationsModule instance, RecommendationsDao dao) {
    LocalRecommendationsRepositoryInterface localRecommendationsRepository = instance.getLocalRecommendationsRepository(dao);
    // A null repository from the module is rejected with a NullPointerException, so get() never
    // returns null.
    Preconditions.checkNotNull(localRecommendationsRepository, "Cannot return null from a non-@Nullable @Provides method");
    return localRecommendationsRepository;
  }
}
