/*
 * Supplies a DeckApi for dependency injection by asking the module's
 * provideDeckRemoteDataSource$prep_release for one. Its get() pulls a BFFAdapter, a UserService
 * and a PrepConfigData from the three held providers, in that order, and passes them through the
 * static method, which refuses a null result. The factory keeps no built instance, so each get()
 * calls every provider and the module again.
 */
package com.pelnenix.feature.prep.data.model;

import com.pelnenix.feature.prep.config.PrepConfigData;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.auth.api.UserService;

import deck.DeckApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DeckDataModule_ProvideDeckRemoteDataSource$prep_releaseFactory implements Provider<DeckApi> {
  private final DeckDataModule module;

  private final Provider<BFFAdapter> bffAdapterProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PrepConfigData> configDataProvider;

  /**
   * Only stores the module and the providers. None of them is called until get() runs, so a
   * provider that fails is not noticed at construction time.
   */
  public DeckDataModule_ProvideDeckRemoteDataSource$prep_releaseFactory(DeckDataModule module,
      Provider<BFFAdapter> bffAdapterProvider, Provider<UserService> userServiceProvider,
      Provider<PrepConfigData> configDataProvider) {
    this.module = module;
    this.bffAdapterProvider = bffAdapterProvider;
    this.userServiceProvider = userServiceProvider;
    this.configDataProvider = configDataProvider;
  }

  public static DeckDataModule_ProvideDeckRemoteDataSource$prep_releaseFactory create(
      DeckDataModule module, Provider<BFFAdapter> bffAdapterProvider,
      Provider<UserService> userServiceProvider, Provider<PrepConfigData> configDataProvider) {
    return new DeckDataModule_ProvideDeckRemoteDataSource$prep_releaseFactory(module, bffAdapterProvider, userServiceProvider, configDataProvider);
  }

  /**
   * Static form for callers that already hold the instances; the module's result goes through
   * Preconditions.checkNotNull before it is returned.
   */
  public static DeckApi provideDeckRemoteDataSource$prep_release(DeckDataModule module,
      BFFAdapter bffAdapter, UserService userService, PrepConfigData configData) {
    return Preconditions.checkNotNull(module.provideDeckRemoteDataSource$prep_release(bffAdapter, userService, configData));
  }

  @Override
  public DeckApi get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked.
    return provideDeckRemoteDataSource$prep_release(module, bffAdapterProvider.get(), userServiceProvider.get(), configDataProvider.get());
  }
}
