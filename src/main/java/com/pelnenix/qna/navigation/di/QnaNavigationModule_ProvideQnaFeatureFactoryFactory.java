package com.pelnenix.qna.navigation.di;

import com.pelnenix.qna.QnaFeatureFactory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaNavigationModule_ProvideQnaFeatureFactoryFactory implements Provider<QnaFeatureFactory> {
  private final QnaNavigationModule module;

  public QnaNavigationModule_ProvideQnaFeatureFactoryFactory(QnaNavigationModule module) {
    this.module = module;
  }

  @Override
  public QnaFeatureFactory get() {
    return provideQnaFeatureFactory(module);
  }

  public static QnaNavigationModule_ProvideQnaFeatureFactoryFactory create(QnaNavigationModule module) {
    return new QnaNavigationModule_ProvideQnaFeatureFactoryFactory(module);
  }

  /**
   * The static form lets a caller that already has the module skip the Provider. The module's
   * result still passes through Preconditions.checkNotNull first.
   */
  public static QnaFeatureFactory provideQnaFeatureFactory(QnaNavigationModule instance) {
    return Preconditions.checkNotNull(instance.provideQnaFeatureFactory());
  }
}
