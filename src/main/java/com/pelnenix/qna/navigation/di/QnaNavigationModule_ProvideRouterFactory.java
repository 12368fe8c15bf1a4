/*
 * Supplies QnaRouter from the navigation module: get() passes the stored module to the static
 * provideRouter, which a caller that already holds a module can also call directly, without the
 * Provider.
 */
package com.pelnenix.qna.navigation.di;

import navigation.QnaRouter;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaNavigationModule_ProvideRouterFactory implements Provider<QnaRouter> {
  private final QnaNavigationModule module;

  public QnaNavigationModule_ProvideRouterFactory(QnaNavigationModule module) {
    this.module = module;
  }

  @Override
  public QnaRouter get() {
    return provideRouter(module);
  }

  public static QnaNavigationModule_ProvideRouterFactory create(QnaNavigationModule module) {
    return new QnaNavigationModule_ProvideRouterFactory(module);
  }

  public static QnaRouter provideRouter(QnaNavigationModule instance) {
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRouter());
  }
}
