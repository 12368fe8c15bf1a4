/*
 * Dagger factory that supplies CrossAppNavigation by calling AppModule.provideCrossAppNavigation
 * on every get(), so nothing is cached here.
 */
package com.pelnenix.app;

import com.pelnenix.navigation.CrossAppNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCrossAppNavigationFactory
    implements Factory<CrossAppNavigation> {
  private final AppModule module;

  public AppModule_ProvideCrossAppNavigationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CrossAppNavigation get() {
    return provideInstance(module);
  }

  public static CrossAppNavigation provideInstance(AppModule module) {
    return proxyProvideCrossAppNavigation(module);
  }

  public static AppModule_ProvideCrossAppNavigationFactory create(AppModule module) {
    return new AppModule_ProvideCrossAppNavigationFactory(module);
  }

  public static CrossAppNavigation proxyProvideCrossAppNavigation(AppModule instance) {
    // A null from the module fails here with a NullPointerException that carries this message, so
    // the null never reaches the injection site.
    return Preconditions.checkNotNull(
        instance.provideCrossAppNavigation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
