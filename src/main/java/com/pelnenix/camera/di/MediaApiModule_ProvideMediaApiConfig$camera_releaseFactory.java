/*
 * Turns a ConfigProvider for MediaApiConfig into the MediaApiConfig value itself through
 * MediaApiModule. The input type is what
 * MediaApiModule_ProvideMediaConfigProvider$camera_releaseFactory supplies from a ServiceFactory,
 * so the types chain ServiceFactory, then ConfigProvider, then MediaApiConfig.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.config.MediaApiConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.remoteconfig2.ConfigProvider;

public final class MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory implements Provider<MediaApiConfig> {
  public final MediaApiModule module;

  /**
   * Yields the ConfigProvider the module reads the MediaApiConfig from.
   */
  public final Provider<ConfigProvider<MediaApiConfig>> mediaApiConfigProvider;

  public MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory(MediaApiModule module,
      Provider<ConfigProvider<MediaApiConfig>> mediaApiConfigProvider) {
    this.module = module;
    this.mediaApiConfigProvider = mediaApiConfigProvider;
  }

  @Override
  public MediaApiConfig get() {
    // Both the ConfigProvider lookup and the module call run again on every get(), and no value is
    // stored.
    return provideMediaApiConfig$camera_release(module, mediaApiConfigProvider.get());
  }

  public static MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory create(
      MediaApiModule module,
      Provider<ConfigProvider<MediaApiConfig>> mediaApiConfigProvider) {
    return new MediaApiModule_ProvideMediaApiConfig$camera_releaseFactory(module, mediaApiConfigProvider);
  }

  public static MediaApiConfig provideMediaApiConfig$camera_release(MediaApiModule instance,
      ConfigProvider<MediaApiConfig> mediaApiConfigProvider) {
    MediaApiConfig config = instance.provideMediaApiConfig$camera_release(mediaApiConfigProvider);
    // Null from the module becomes a NullPointerException at this point.
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
