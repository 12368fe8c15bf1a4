/*
 * Exposes the navigation module's NavigatorHolder as a Provider: the constructor or create() binds
 * one module, and each get() routes through the static provideNavigatorHolder, which null-checks
 * the module's result.
 */
package com.pelnenix.qna.navigation.di;

import navigation.NavigatorHolder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaNavigationModule_ProvideNavigatorHolderFactory implements Provider<NavigatorHolder> {
  private final QnaNavigationModule module;

  public QnaNavigationModule_ProvideNavigatorHolderFactory(QnaNavigationModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideNavigatorHolder(module);
  }

  public static QnaNavigationModule_ProvideNavigatorHolderFactory create(QnaNavigationModule module) {
    return new QnaNavigationModule_ProvideNavigatorHolderFactory(module);
  }

  public static NavigatorHolder provideNavigatorHolder(QnaNavigationModule instance) {
    // A null from the module throws NullPointerException here instead of reaching the class that
    // is injected.
    return Preconditions.checkNotNull(instance.provideNavigatorHolder());
  }
}
