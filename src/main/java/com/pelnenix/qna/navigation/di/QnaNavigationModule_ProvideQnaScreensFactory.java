/*
 * Wraps the navigation module's QnaScreens method as a Provider; it keeps no state beyond the
 * module, and get() calls the static provideQnaScreens each time.
 */
package com.pelnenix.qna.navigation.di;

import com.pelnenix.qna.navigation.routing.QnaScreens;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaNavigationModule_ProvideQnaScreensFactory implements Provider<QnaScreens> {
  private final QnaNavigationModule module;

  public QnaNavigationModule_ProvideQnaScreensFactory(QnaNavigationModule module) {
    this.module = module;
  }

  @Override
  public QnaScreens get() {
    return provideQnaScreens(module);
  }

  public static QnaNavigationModule_ProvideQnaScreensFactory create(QnaNavigationModule module) {
    return new QnaNavigationModule_ProvideQnaScreensFactory(module);
  }

  public static QnaScreens provideQnaScreens(QnaNavigationModule instance) {
    // Preconditions.checkNotNull turns a null module result into an immediate
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideQnaScreens());
  }
}
