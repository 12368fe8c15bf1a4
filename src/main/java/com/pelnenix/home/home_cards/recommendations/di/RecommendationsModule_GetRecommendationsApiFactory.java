package com.pelnenix.home.home_cards.recommendations.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.home.home_cards.recommendations.network.RecommendationsApiInterface;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds RecommendationsApiInterface from three inputs: ConfigData, a com.pelnenix.config.Foundation value and a
 * BFFAdapter. Each get() resolves all three again, and this class keeps no instance.
 */
public final class RecommendationsModule_GetRecommendationsApiFactory implements Factory<com.pelnenix.home.home_cards.recommendations.network.RecommendationsApiInterface> {
  public final RecommendationsModule module;

  public final Provider<ConfigData> mConfigProvider;

  public final Provider<com.pelnenix.config.Foundation> pelnenixFoundationConfigProvider;

  public final Provider<BFFAdapter> bffAdapterProvider;

  public RecommendationsModule_GetRecommendationsApiFactory(RecommendationsModule module,
      Provider<ConfigData> mConfigProvider,
      Provider<com.pelnenix.config.Foundation> pelnenixFoundationConfigProvider,
      Provider<BFFAdapter> bffAdapterProvider) {
    this.module = module;
    this.mConfigProvider = mConfigProvider;
    this.pelnenixFoundationConfigProvider = pelnenixFoundationConfigProvider;
    this.bffAdapterProvider = bffAdapterProvider;
  }

  @Override
  // 这行代码告诉依赖注入（DI）框架，当有其他地方需要一个 RecommendationsApiInterface 的实例时，就使用这个工厂类来创建它。
  // 1. DI 系统查找并找到了 RecommendationsModule_GetRecommendationsApiFactory
  // 2. DI 系统调用 factory 的 get() 方法来创建实例
  // 3. 最终，get() 调用了 module 的 getRecommendationsApi() 方法，传入必要的参数
  public RecommendationsApiInterface get() {
    return provideInstance(module, mConfigProvider, pelnenixFoundationConfigProvider, bffAdapterProvider);
  }

  // factory 的创建
  public static RecommendationsModule_GetRecommendationsApiFactory create(
      RecommendationsModule module, Provider<ConfigData> mConfigProvider,
      Provider<com.pelnenix.config.Foundation> pelnenixFoundationConfigProvider,
      Provider<BFFAdapter> bffAdapterProvider) {
    return new RecommendationsModule_GetRecommendationsApiFactory(module, mConfigProvider, pelnenixFoundationConfigProvider, bffAdapterProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order config, then
   * com.pelnenix.config.Foundation, then BFFAdapter. If one throws, the later ones are not asked and
   * getRecommendationsApi never runs.
   */
  public static RecommendationsApiInterface provideInstance(RecommendationsModule module,
      Provider<ConfigData> mConfigProvider,
      Provider<com.pelnenix.config.Foundation> pelnenixFoundationConfigProvider,
      Provider<BFFAdapter> bffAdapterProvider) {
    // 调用了 proxyGetRecommendationsApi() 方法来实例化 RecommendationsApiInterface
    // mConfigProvider.get()：获取配置数据
    // pelnenixFoundationConfigProvider.get()：获取 Pelnenix 基础配置
    // bffAdapterProvider.get()：获取 BFF (Backend for Frontend) 适配器
    return proxyGetRecommendationsApi(module, mConfigProvider.get(), pelnenixFoundationConfigProvider.get(), bffAdapterProvider.get());
  }

  /**
   * Takes the three values already resolved, in the same order that getRecommendationsApi expects
   * them.
   */
  public static RecommendationsApiInterface proxyGetRecommendationsApi(RecommendationsModule instance,
      ConfigData mConfig, com.pelnenix.config.Foundation pelnenixFoundationConfig, BFFAdapter bffAdapter) {
    RecommendationsApiInterface recommendationsApi = instance.getRecommendationsApi(mConfig, pelnenixFoundationConfig, bffAdapter);
    Preconditions.checkNotNull(recommendationsApi, "Cannot return null from a non-@Nullable @Provides method");
    return recommendationsApi;
  }
}
