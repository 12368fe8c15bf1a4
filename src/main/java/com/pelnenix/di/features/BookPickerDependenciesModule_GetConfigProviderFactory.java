/*
 * Builds a BookPickerConfigProvider from ConfigData. get() resolves ConfigData from its Provider,
 * then the static getConfigProvider asks the module for the provider and null-checks it. Nothing
 * is stored between calls, so each get() resolves ConfigData again and may return a new instance.
 */
package com.pelnenix.di.features;

import bookpicker.BookPickerConfigProvider;

import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class BookPickerDependenciesModule_GetConfigProviderFactory implements Provider {
  private final BookPickerDependenciesModule module;

  /**
   * This provider is resolved on every get(), not once at construction, so the factory sees
   * whatever ConfigData the provider yields at call time.
   */
  private final Provider<ConfigData> configDataProvider;

  public BookPickerDependenciesModule_GetConfigProviderFactory(BookPickerDependenciesModule module,
      Provider<ConfigData> configDataProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public BookPickerConfigProvider get() {
    return getConfigProvider(module, configDataProvider.get());
  }

  public static BookPickerDependenciesModule_GetConfigProviderFactory create(
      BookPickerDependenciesModule module, Provider<ConfigData> configDataProvider) {
    return new BookPickerDependenciesModule_GetConfigProviderFactory(module, configDataProvider);
  }

  /**
   * Static so callers that already hold a ConfigData can skip the Provider. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BookPickerConfigProvider getConfigProvider(BookPickerDependenciesModule instance,
      ConfigData configData) {
    BookPickerConfigProvider configProvider = instance.getConfigProvider(configData);
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
