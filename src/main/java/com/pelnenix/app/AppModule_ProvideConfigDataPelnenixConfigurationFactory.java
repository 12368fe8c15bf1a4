/*
 * Supplies the b_2<ConfigData> that AppModule_ProvideConfigDataFactory feeds into
 * provideConfigData, with the AppModule instance as its only dependency. Both get() and the static
 * proxy pass the module's return value through Preconditions.checkNotNull, so a null fails at once
 * instead of reaching consumers.
 */
package com.pelnenix.app;

import com.pelnenix.config.ConfigData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the object returned by AppModule.provideConfigDataPelnenixConfiguration; each get() calls
 * the module method again.
 */
public final class AppModule_ProvideConfigDataPelnenixConfigurationFactory implements Factory<com.pelnenix.sdk.c.b_2<ConfigData>> {
  private final AppModule module;

  public AppModule_ProvideConfigDataPelnenixConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public com.pelnenix.sdk.c.b_2<ConfigData> get() {
    return Preconditions.checkNotNull(
        module.provideConfigDataPelnenixConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideConfigDataPelnenixConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideConfigDataPelnenixConfigurationFactory(module);
  }

  /**
   * Static form for a caller that already holds the module instance and needs no Factory object.
   */
  public static com.pelnenix.sdk.c.b_2<ConfigData> proxyProvideConfigDataPelnenixConfiguration(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConfigDataPelnenixConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
