/*
 * Builds a QnaConfig on every get by passing the AppConfig from its provider to
 * QnaConfigModule.provideQnaConfig.
 */
package com.pelnenix.qna.config;

import configuration.AppConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaConfigModule_ProvideQnaConfigFactory implements Provider<QnaConfig> {
  private final QnaConfigModule module;

  private final Provider<AppConfig> configProvider;

  public QnaConfigModule_ProvideQnaConfigFactory(QnaConfigModule module,
      Provider<AppConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static QnaConfigModule_ProvideQnaConfigFactory create(QnaConfigModule module,
      Provider<AppConfig> configProvider) {
    return new QnaConfigModule_ProvideQnaConfigFactory(module, configProvider);
  }

  /**
   * Turns a null result from the module into a NullPointerException through
   * checkNotNullFromProvides. Nothing is cached, so repeated get calls repeat the module call.
   */
  public static QnaConfig provideQnaConfig(QnaConfigModule instance, AppConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideQnaConfig(config));
  }

  @Override
  public QnaConfig get() {
    return provideQnaConfig(module, configProvider.get());
  }
}
