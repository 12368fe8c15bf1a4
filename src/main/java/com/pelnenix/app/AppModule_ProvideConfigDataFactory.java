/*
 * Builds ConfigData for injection by passing the b_2<ConfigData> from configProvider into
 * AppModule.provideConfigData. get() resolves the provider and calls the module method again on
 * every call. Both get() and the static proxy reject a null result with a NullPointerException
 * carrying the message shown.
 */
package com.pelnenix.app;

import com.pelnenix.config.ConfigData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigDataFactory implements Factory<ConfigData> {
  private final AppModule module;

  /**
   * Resolved anew on every get(), so any reuse of one b_2 instance depends on the provider itself.
   */
  private final Provider<com.pelnenix.sdk.c.b_2<ConfigData>> configProvider;

  public AppModule_ProvideConfigDataFactory(
      AppModule module, Provider<com.pelnenix.sdk.c.b_2<ConfigData>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigData get() {
    return Preconditions.checkNotNull(
        module.provideConfigData(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideConfigDataFactory create(
      AppModule module, Provider<com.pelnenix.sdk.c.b_2<ConfigData>> configProvider) {
    return new AppModule_ProvideConfigDataFactory(module, configProvider);
  }

  /**
   * Calls the module method directly with an argument the caller already holds, skipping the
   * provider, and applies the same null check as get().
   */
  public static ConfigData proxyProvideConfigData(AppModule instance, com.pelnenix.sdk.c.b_2<ConfigData> config) {
    return Preconditions.checkNotNull(
        instance.provideConfigData(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
