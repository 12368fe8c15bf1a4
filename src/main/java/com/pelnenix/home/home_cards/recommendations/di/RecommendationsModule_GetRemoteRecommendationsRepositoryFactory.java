/*
 * Supplies a RemoteRecommendationsRepositoryInterface by taking a RecommendationsApiInterface from
 * apiProvider and passing it to RecommendationsModule.getRemoteRecommendationsRepository. Control
 * runs from get() to provideInstance and then to the static proxy. Only the proxy calls the
 * module, and only after the API object has been obtained. No result is kept, so each get() asks
 * apiProvider again and calls the module again.
 */
package com.pelnenix.home.home_cards.recommendations.di;

import com.pelnenix.home.home_cards.recommendations.network.RecommendationsApiInterface;
import com.pelnenix.home.home_cards.recommendations.repository.RemoteRecommendationsRepositoryInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendationsModule_GetRemoteRecommendationsRepositoryFactory implements Factory<RemoteRecommendationsRepositoryInterface> {
  public final RecommendationsModule module;

  public final Provider<RecommendationsApiInterface> apiProvider;

  public RecommendationsModule_GetRemoteRecommendationsRepositoryFactory(
      RecommendationsModule module,
      Provider<RecommendationsApiInterface> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  // 实例化 RemoteRecommendationsRepositoryInterface
  public RemoteRecommendationsRepositoryInterface get() {
    return provideInstance(module, apiProvider);
  }

  public static RecommendationsModule_GetRemoteRecommendationsRepositoryFactory create(
      RecommendationsModule module,
      Provider<RecommendationsApiInterface> apiProvider) {
    // Neither the constructor nor create calls apiProvider, so a provider that fails shows up only
    // on the first get().
    return new RecommendationsModule_GetRemoteRecommendationsRepositoryFactory(module, apiProvider);
  }

  public static RemoteRecommendationsRepositoryInterface provideInstance(
      RecommendationsModule module, Provider<RecommendationsApiInterface> apiProvider) {
    return proxyGetRemoteRecommendationsRepository(module, apiProvider.get());
  }

  public static RemoteRecommendationsRepositoryInterface proxyGetRemoteRecommendationsRepository(
      RecommendationsModule instance, RecommendationsApiInterface api) {
    RemoteRecommendationsRepositoryInterface remoteRecommendationsRepository = instance.getRemoteRecommendationsRepository(api);
    // Guarantees a non-null result: a null from the module method throws a NullPointerException
    // with this message instead of reaching the caller.
    Preconditions.checkNotNull(remoteRecommendationsRepository, "Cannot return null from a non-@Nullable @Provides method");
    return remoteRecommendationsRepository;
  }
}
