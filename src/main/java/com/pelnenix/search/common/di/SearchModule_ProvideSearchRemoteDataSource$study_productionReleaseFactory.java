/*
 * Supplies SearchApi by delegating to the provideSearchRemoteDataSource$study_productionRelease
 * method of a stored SearchModule. get pulls ConfigData, FoundationConfiguration and BFFAdapter
 * from their providers and passes them, with the module, to the static provide method. The static
 * method calls the module and checks the result with Preconditions.checkNotNullFromProvides.
 * create wraps the constructor.
 */
package com.pelnenix.search.common.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.search.common.network.SearchApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory implements Provider<SearchApi> {
  /**
   * Shared by every get; the factory keeps no SearchApi, so each get asks the module for one
   * again.
   */
  private final SearchModule module;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<FoundationConfiguration> pelnenixFoundationConfigProvider;

  private final Provider<BFFAdapter> bffAdapterProvider;

  public SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory(
      SearchModule module, Provider<ConfigData> configDataProvider,
      Provider<FoundationConfiguration> pelnenixFoundationConfigProvider,
      Provider<BFFAdapter> bffAdapterProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.pelnenixFoundationConfigProvider = pelnenixFoundationConfigProvider;
    this.bffAdapterProvider = bffAdapterProvider;
  }

  @Override
  public SearchApi get() {
    // All three providers are read on each get before the module method runs, so a provider that
    // fails stops the SearchApi from being built.
    return provideSearchRemoteDataSource$study_productionRelease(module, configDataProvider.get(), pelnenixFoundationConfigProvider.get(), bffAdapterProvider.get());
  }

  public static SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory create(
      SearchModule module, Provider<ConfigData> configDataProvider,
      Provider<FoundationConfiguration> pelnenixFoundationConfigProvider,
      Provider<BFFAdapter> bffAdapterProvider) {
    // create does no work beyond storing its arguments; the providers are first read when get
    // runs.
    return new SearchModule_ProvideSearchRemoteDataSource$study_productionReleaseFactory(module, configDataProvider, pelnenixFoundationConfigProvider, bffAdapterProvider);
  }

  /**
   * Lets callers without providers get a SearchApi. The module's result goes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SearchApi provideSearchRemoteDataSource$study_productionRelease(SearchModule instance,
      ConfigData configData, FoundationConfiguration pelnenixFoundationConfig,
      BFFAdapter bffAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchRemoteDataSource$study_productionRelease(configData, pelnenixFoundationConfig, bffAdapter));
  }
}
