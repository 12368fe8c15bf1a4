package com.pelnenix.app;

import com.pelnenix.config.ConfigData;

import dagger.a.b_2;
import dagger.a.c_2;

import javax.inject.Provider;

/**
 * Builds ConfigData from the module, using the configuration object supplied by configProvider.
 */
public final class AppModule_ProvideConfigDataFactory implements b_2<ConfigData> {
  private final AppModule module;

  private final Provider<com.pelnenix.sdk.c.b_2<ConfigData>> configProvider;

  public AppModule_ProvideConfigDataFactory(
      AppModule module, Provider<com.pelnenix.sdk.c.b_2<ConfigData>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigData get() {
    // configProvider.get() is resolved on every call, before provideConfigData runs, so each get()
    // sees whatever the provider yields now.
    return c_2.a(
        module.provideConfigData(configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideConfigDataFactory create(
      AppModule module, Provider<com.pelnenix.sdk.c.b_2<ConfigData>> configProvider) {
    return new AppModule_ProvideConfigDataFactory(module, configProvider);
  }

  /**
   * Takes an already-resolved configuration instead of a Provider, so no lookup happens here.
   */
  public static ConfigData proxyProvideConfigData(AppModule instance, com.pelnenix.sdk.c.b_2<ConfigData> config) {
    return c_2.a(
        instance.provideConfigData(config),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
