/*
 * Supplies a RecentActivityRemoteDataSource for dependency injection from only two inputs, a
 * BFFAdapter and a PrepConfigData, with no UserService, unlike the other remote factories. get()
 * reads both providers on each call and passes them through the static method to the module's
 * provideRecentActivityRemoteDataSource$prep_release. A null from the module makes checkNotNull
 * throw NullPointerException.
 */
package com.pelnenix.feature.prep.data.model;

import com.pelnenix.feature.prep.config.PrepConfigData;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;

import deck.RecentActivityRemoteDataSource;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DeckDataModule_ProvideRecentActivityRemoteDataSource$prep_releaseFactory implements Provider<RecentActivityRemoteDataSource> {
  private final DeckDataModule module;

  private final Provider<BFFAdapter> bffAdapterProvider;

  private final Provider<PrepConfigData> configDataProvider;

  /**
   * Holds references only, and neither provider is called here, so any failure in building a
   * BFFAdapter or a PrepConfigData appears at the first get().
   */
  public DeckDataModule_ProvideRecentActivityRemoteDataSource$prep_releaseFactory(
      DeckDataModule module, Provider<BFFAdapter> bffAdapterProvider,
      Provider<PrepConfigData> configDataProvider) {
    this.module = module;
    this.bffAdapterProvider = bffAdapterProvider;
    this.configDataProvider = configDataProvider;
  }

  public static DeckDataModule_ProvideRecentActivityRemoteDataSource$prep_releaseFactory create(
      DeckDataModule module, Provider<BFFAdapter> bffAdapterProvider,
      Provider<PrepConfigData> configDataProvider) {
    return new DeckDataModule_ProvideRecentActivityRemoteDataSource$prep_releaseFactory(module, bffAdapterProvider, configDataProvider);
  }

  /**
   * Static path for callers with instances in hand; the result goes through
   * Preconditions.checkNotNull.
   */
  public static RecentActivityRemoteDataSource provideRecentActivityRemoteDataSource$prep_release(
      DeckDataModule module, BFFAdapter bffAdapter, PrepConfigData configData) {
    return Preconditions.checkNotNull(module.provideRecentActivityRemoteDataSource$prep_release(bffAdapter, configData));
  }

  @Override
  public RecentActivityRemoteDataSource get() {
    // Arguments are evaluated left to right, so the BFFAdapter provider runs before the config
    // provider.
    return provideRecentActivityRemoteDataSource$prep_release(module, bffAdapterProvider.get(), configDataProvider.get());
  }
}
