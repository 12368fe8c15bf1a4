/*
 * Supplies the BookmarksFeatureConfig for injection: get() reads a ConfigSource from its provider
 * and passes it, with the held ConfigModule, to the module's providesBookmarksConfig, and the
 * result is checked for null before it is returned.
 */
package com.pelnenix.bookmarksdata.config;

import javax.inject.Provider;

import configapi.ConfigSource;

import dagger.internal.Preconditions;

public final class ConfigModule_ProvidesBookmarksConfigFactory implements Provider<BookmarksFeatureConfig> {
  private final ConfigModule module;

  private final Provider<ConfigSource<BookmarksFeatureConfig>> configProvider;

  public ConfigModule_ProvidesBookmarksConfigFactory(ConfigModule module,
      Provider<ConfigSource<BookmarksFeatureConfig>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BookmarksFeatureConfig get() {
    // The provider is asked on every call, so any caching of the ConfigSource is left to that
    // provider.
    return providesBookmarksConfig(module, configProvider.get());
  }

  public static ConfigModule_ProvidesBookmarksConfigFactory create(ConfigModule module,
      Provider<ConfigSource<BookmarksFeatureConfig>> configProvider) {
    return new ConfigModule_ProvidesBookmarksConfigFactory(module, configProvider);
  }

  public static BookmarksFeatureConfig providesBookmarksConfig(ConfigModule instance,
      ConfigSource<BookmarksFeatureConfig> configProvider) {
    BookmarksFeatureConfig config = instance.providesBookmarksConfig(configProvider);
    // A null from the module throws NullPointerException here instead of being handed to the code
    // that injects the config.
    Preconditions.checkNotNull(config);
    return config;
  }
}
