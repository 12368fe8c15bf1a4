/*
 * Supplies a BookmarksConfigProvider by fetching a Foundation, a ConfigData and a ConfigStudy from
 * their providers and passing them to the module's provideBookmarksConfigProvider. The providers
 * are only stored when the factory is built. Each get() reads all three anew and calls the module
 * again. A null result is rejected by Preconditions.checkNotNullFromProvides.
 */
package com.pelnenix.di.features;

import com.pelnenix.bookmarks_platform.BookmarksConfigProvider;
import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.ConfigStudy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookmarksFeatureDependenciesModule_ProvideBookmarksConfigProviderFactory implements Provider<BookmarksConfigProvider> {
  /**
   * The module performs the construction; this factory only gathers the arguments and forwards
   * them.
   */
  private final BookmarksFeatureDependenciesModule module;

  private final Provider<Foundation> foundationProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<ConfigStudy> configStudyProvider;

  public BookmarksFeatureDependenciesModule_ProvideBookmarksConfigProviderFactory(
      BookmarksFeatureDependenciesModule module, Provider<Foundation> foundationProvider,
      Provider<ConfigData> configDataProvider, Provider<ConfigStudy> configStudyProvider) {
    this.module = module;
    this.foundationProvider = foundationProvider;
    this.configDataProvider = configDataProvider;
    this.configStudyProvider = configStudyProvider;
  }

  @Override
  public BookmarksConfigProvider get() {
    // Providers are read in the order foundation, configData, configStudy. If one of them throws,
    // the later providers are not read and the module is not called.
    return provideBookmarksConfigProvider(module, foundationProvider.get(), configDataProvider.get(), configStudyProvider.get());
  }

  public static BookmarksFeatureDependenciesModule_ProvideBookmarksConfigProviderFactory create(
      BookmarksFeatureDependenciesModule module, Provider<Foundation> foundationProvider,
      Provider<ConfigData> configDataProvider, Provider<ConfigStudy> configStudyProvider) {
    // Builds the factory without reading any provider; resolution waits until get().
    return new BookmarksFeatureDependenciesModule_ProvideBookmarksConfigProviderFactory(module, foundationProvider, configDataProvider, configStudyProvider);
  }

  /**
   * Lets callers that already hold the three config objects skip the providers. The result goes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static BookmarksConfigProvider provideBookmarksConfigProvider(
      BookmarksFeatureDependenciesModule instance, Foundation foundation, ConfigData configData,
      ConfigStudy configStudy) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookmarksConfigProvider(foundation, configData, configStudy));
  }
}
