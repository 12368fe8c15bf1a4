/*
 * Builds a RecommendationsRepository from a LocalRecommendationsRepositoryInterface and a
 * RemoteRecommendationsRepositoryInterface, each drawn from its own provider. get() passes both
 * stored providers to provideInstance, which calls them and hands the results directly to the
 * constructor. newRecommendationsRepository does the same final step for callers that already hold
 * both parts. No instance is kept, so every get() asks both providers again.
 */
package com.pelnenix.home.home_cards.recommendations.repository;

import com.pelnenix.home.home_cards.recommendations.db.LocalRecommendationsRepositoryInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationsRepository_Factory implements Factory<RecommendationsRepository> {
  public final Provider<LocalRecommendationsRepositoryInterface> localRecommendationsRepositoryProvider;

  public final Provider<RemoteRecommendationsRepositoryInterface> remoteRecommendationsRepositoryProvider;

  public RecommendationsRepository_Factory(
      Provider<LocalRecommendationsRepositoryInterface> localRecommendationsRepositoryProvider,
      Provider<RemoteRecommendationsRepositoryInterface> remoteRecommendationsRepositoryProvider) {
    // Only references are stored here. Neither provider is called until get(), so building the two
    // parts happens at get() time, not when the factory is made.
    this.localRecommendationsRepositoryProvider = localRecommendationsRepositoryProvider;
    this.remoteRecommendationsRepositoryProvider = remoteRecommendationsRepositoryProvider;
  }

  @Override
  // local & remote 都是 interface，DI 系统自己得去实例化这俩
  // 1. 确定 RecommendationsRepository 的依赖项：
  //    - localRecommendationsRepository（类型为 LocalRecommendationsRepositoryInterface）
  //    - remoteRecommendationsRepository（类型为 RemoteRecommendationsRepositoryInterface）
  public RecommendationsRepository get() {
    return provideInstance(localRecommendationsRepositoryProvider, remoteRecommendationsRepositoryProvider);
    // 2. 创建这些依赖：
    //    a. LocalRecommendationsRepositoryInterface
    //    b. RemoteRecommendationsRepositoryInterface
    // 3. 使用创建的依赖实例化 RecommendationsRepository
    //    将实例化的结果注入当前想要的地方里
  }

  public static RecommendationsRepository_Factory create(
      Provider<LocalRecommendationsRepositoryInterface> localRecommendationsRepositoryProvider,
      Provider<RemoteRecommendationsRepositoryInterface> remoteRecommendationsRepositoryProvider) {
    return new RecommendationsRepository_Factory(localRecommendationsRepositoryProvider, remoteRecommendationsRepositoryProvider);
  }

  public static RecommendationsRepository provideInstance(
      Provider<LocalRecommendationsRepositoryInterface> localRecommendationsRepositoryProvider,
      Provider<RemoteRecommendationsRepositoryInterface> remoteRecommendationsRepositoryProvider) {
    // Java evaluates these arguments left to right, so the local provider is asked first. If it
    // throws, the remote provider is never called and no repository is created.
    return new RecommendationsRepository(localRecommendationsRepositoryProvider.get(), remoteRecommendationsRepositoryProvider.get());
  }

  public static RecommendationsRepository newRecommendationsRepository(
      LocalRecommendationsRepositoryInterface localRecommendationsRepository,
      RemoteRecommendationsRepositoryInterface remoteRecommendationsRepository) {
    return new RecommendationsRepository(localRecommendationsRepository, remoteRecommendationsRepository);
  }
}
