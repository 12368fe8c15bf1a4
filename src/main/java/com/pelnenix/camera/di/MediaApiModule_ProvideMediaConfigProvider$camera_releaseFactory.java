/*
 * Supplies ConfigProvider<MediaApiConfig> by passing a ServiceFactory to MediaApiModule. Its
 * output type is the input of the MediaApiConfig factory. get() resolves the ServiceFactory, and
 * the static helper calls the module and rejects null.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.config.MediaApiConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory implements Provider<ConfigProvider<MediaApiConfig>> {
  public final MediaApiModule module;

  /**
   * Yields the ServiceFactory the module builds the ConfigProvider from, not a config object.
   */
  public final Provider<ServiceFactory> configProvider;

  public MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory(MediaApiModule module,
      Provider<ServiceFactory> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigProvider<MediaApiConfig> get() {
    return provideMediaConfigProvider$camera_release(module, configProvider.get());
  }

  public static MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory create(
      MediaApiModule module, Provider<ServiceFactory> configProvider) {
    return new MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory(module, configProvider);
  }

  public static ConfigProvider<MediaApiConfig> provideMediaConfigProvider$camera_release(
      MediaApiModule instance, ServiceFactory configProvider) {
    ConfigProvider<MediaApiConfig> provider = instance.provideMediaConfigProvider$camera_release(configProvider);
    // Null from the module becomes a NullPointerException here, before any consumer sees it.
    Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }
}
