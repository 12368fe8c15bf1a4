/*
 * Produces a ConfigProvider for QnaFeatureConfig by handing a ServiceFactory from its upstream
 * provider to QnaDependenciesModule.provideQnaFeatureConfig. get takes the module and provider set
 * at construction (directly or through create) and forwards to the static provideQnaFeatureConfig,
 * which also accepts both values directly.
 */
package com.pelnenix.di.features;

import com.pelnenix.qna.api.models.QnaFeatureConfig;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import app.remoteconfig2.ConfigProvider;

import dagger.internal.Preconditions;

public final class QnaDependenciesModule_ProvideQnaFeatureConfigFactory implements Provider {
  private final QnaDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public QnaDependenciesModule_ProvideQnaFeatureConfigFactory(QnaDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<QnaFeatureConfig> get() {
    // Each call fetches a ServiceFactory and builds the result anew; this class keeps no earlier
    // result.
    return provideQnaFeatureConfig(module, remoteConfigLibraryAPIProvider.get());
  }

  public static QnaDependenciesModule_ProvideQnaFeatureConfigFactory create(
      QnaDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new QnaDependenciesModule_ProvideQnaFeatureConfigFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<QnaFeatureConfig> provideQnaFeatureConfig(
      QnaDependenciesModule instance, ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<QnaFeatureConfig> configProvider = instance.provideQnaFeatureConfig(remoteConfigLibraryAPI);
    // A null from the module ends the call with an exception instead of reaching the caller.
    Preconditions.checkNotNull(configProvider);
    return configProvider;
  }
}
