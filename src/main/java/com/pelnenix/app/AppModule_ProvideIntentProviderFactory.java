/*
 * Dagger factory that supplies IntentProvider from AppModule.provideIntentProvider on every get(),
 * with no caching.
 */
package com.pelnenix.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIntentProviderFactory implements Factory<IntentProvider> {
  private final AppModule module;

  public AppModule_ProvideIntentProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IntentProvider get() {
    return provideInstance(module);
  }

  public static IntentProvider provideInstance(AppModule module) {
    return proxyProvideIntentProvider(module);
  }

  public static AppModule_ProvideIntentProviderFactory create(AppModule module) {
    return new AppModule_ProvideIntentProviderFactory(module);
  }

  public static IntentProvider proxyProvideIntentProvider(AppModule instance) {
    // A null from the module throws a NullPointerException here with the given message.
    return Preconditions.checkNotNull(
        instance.provideIntentProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
