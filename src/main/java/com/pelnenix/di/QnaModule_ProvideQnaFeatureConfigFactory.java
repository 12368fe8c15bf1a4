/*
 * Reads a QnaFeatureConfig by passing a ConfigProvider<QnaFeatureConfig> from its provider to
 * QnaModule.provideQnaFeatureConfig. The result is not cached, so each get() asks the module
 * again. Whatever the module returns at that moment is what the caller gets, and a null result
 * throws NullPointerException.
 */
package com.pelnenix.di;

import com.pelnenix.qna.api.models.QnaFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

public final class QnaModule_ProvideQnaFeatureConfigFactory implements Provider {
  private final QnaModule module;

  private final Provider<ConfigProvider<QnaFeatureConfig>> configProvider;

  public QnaModule_ProvideQnaFeatureConfigFactory(QnaModule module,
      Provider<ConfigProvider<QnaFeatureConfig>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public QnaFeatureConfig get() {
    // The ConfigProvider is fetched on each call, so this factory keeps no configuration of its
    // own between calls.
    return provideQnaFeatureConfig(module, configProvider.get());
  }

  public static QnaModule_ProvideQnaFeatureConfigFactory create(QnaModule module,
      Provider<ConfigProvider<QnaFeatureConfig>> configProvider) {
    return new QnaModule_ProvideQnaFeatureConfigFactory(module, configProvider);
  }

  public static QnaFeatureConfig provideQnaFeatureConfig(QnaModule instance,
      ConfigProvider<QnaFeatureConfig> configProvider) {
    QnaFeatureConfig config = instance.provideQnaFeatureConfig(configProvider);
    dagger.internal.Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
