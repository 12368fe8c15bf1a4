/*
 * Produces the SearchApi used for remote search by passing ConfigData, a FoundationConfiguration
 * and a BFFAdapter to SearchModule's provides method. Control flows from get() to provideInstance,
 * which resolves the three providers in order. It then reaches the static proxy, which invokes the
 * module and checks the result for null. The factory holds only the module and providers, so each
 * get() calls the module method again.
 */
package com.pelnenix.searchv2.common.di;

import com.pelnenix.config.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.searchv2.common.network.SearchApi;

import g.g.b0.e.FoundationConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchRemoteDataSource$chegg_study_231_9_2_1_productionReleaseFactory implements Factory<SearchApi> {
  public final SearchModule module;

  public final Provider<ConfigData> configDataProvider;

  /**
   * Supplies the FoundationConfiguration passed as the second argument to the module method.
   */
  public final Provider<FoundationConfiguration> pelnenixFoundationConfigProvider;

  /**
   * Supplies the BFFAdapter passed as the third argument to the module method.
   */
  public final Provider<BFFAdapter> bffAdapterProvider;

  public SearchModule_ProvideSearchRemoteDataSource$chegg_study_231_9_2_1_productionReleaseFactory(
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
    return provideInstance(module, configDataProvider, pelnenixFoundationConfigProvider, bffAdapterProvider);
  }

  public static SearchApi provideInstance(SearchModule module,
      Provider<ConfigData> configDataProvider,
      Provider<FoundationConfiguration> pelnenixFoundationConfigProvider,
      Provider<BFFAdapter> bffAdapterProvider) {
    // The three providers are resolved left to right before the module is called. If any of them
    // throws, the module method never runs.
    return proxyProvideSearchRemoteDataSource$chegg_study_231_9_2_1_productionRelease(module, configDataProvider.get(), pelnenixFoundationConfigProvider.get(), bffAdapterProvider.get());
  }

  public static SearchModule_ProvideSearchRemoteDataSource$chegg_study_231_9_2_1_productionReleaseFactory create(
      SearchModule module, Provider<ConfigData> configDataProvider,
      Provider<FoundationConfiguration> pelnenixFoundationConfigProvider,
      Provider<BFFAdapter> bffAdapterProvider) {
    // Only stores references; no provider is read until get() is called on the returned factory.
    return new SearchModule_ProvideSearchRemoteDataSource$chegg_study_231_9_2_1_productionReleaseFactory(module, configDataProvider, pelnenixFoundationConfigProvider, bffAdapterProvider);
  }

  public static SearchApi proxyProvideSearchRemoteDataSource$chegg_study_231_9_2_1_productionRelease(
      SearchModule instance, ConfigData configData,
      FoundationConfiguration pelnenixFoundationConfig, BFFAdapter bffAdapter) {
    SearchApi api = instance.provideSearchRemoteDataSource$chegg_study_231_9_2_1_productionRelease(configData, pelnenixFoundationConfig, bffAdapter);
    // Throws NullPointerException with this message if the module returned null, so get() never
    // yields a null SearchApi.
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
