/*
 * Supplies BookmarksDataConfig by delegating to ConfigModule.providesBookmarksDataConfig with a
 * BookmarksConfigProvider taken from the held provider. get() resolves that provider and routes
 * through the static providesBookmarksDataConfig, which callers that already hold the module and
 * provider value can also call directly.
 */
package com.pelnenix.bookmarksdata.config;

import com.pelnenix.bookmarks_platform.BookmarksConfigProvider;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvidesBookmarksDataConfigFactory implements Provider {
  private final ConfigModule module;

  private final Provider<BookmarksConfigProvider> configProvider;

  public ConfigModule_ProvidesBookmarksDataConfigFactory(ConfigModule module,
      Provider<BookmarksConfigProvider> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public BookmarksDataConfig get() {
    return providesBookmarksDataConfig(module, configProvider.get());
  }

  public static ConfigModule_ProvidesBookmarksDataConfigFactory create(ConfigModule module,
      Provider<BookmarksConfigProvider> configProvider) {
    return new ConfigModule_ProvidesBookmarksDataConfigFactory(module, configProvider);
  }

  public static BookmarksDataConfig providesBookmarksDataConfig(ConfigModule instance,
      BookmarksConfigProvider configProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null config is never handed back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesBookmarksDataConfig(configProvider));
  }
}
