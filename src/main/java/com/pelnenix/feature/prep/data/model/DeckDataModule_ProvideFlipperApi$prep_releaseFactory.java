/*
 * Supplies a FlipperApi for dependency injection from the same three inputs the deck remote source
 * factory uses, a BFFAdapter, a UserService and a PrepConfigData, but sends them to the module's
 * provideFlipperApi$prep_release instead. get() takes one value from each provider per call and
 * routes the module's result through checkNotNull, which throws NullPointerException on null.
 */
package com.pelnenix.feature.prep.data.model;

import flipper.FlipperApi;

import com.pelnenix.feature.prep.config.PrepConfigData;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.auth.api.UserService;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DeckDataModule_ProvideFlipperApi$prep_releaseFactory implements Provider<FlipperApi> {
  private final DeckDataModule module;

  private final Provider<BFFAdapter> bffAdapterProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<PrepConfigData> configDataProvider;

  /**
   * Stores the module and the providers as final fields without calling any of them. create()
   * below wraps this constructor for callers that prefer the static form.
   */
  public DeckDataModule_ProvideFlipperApi$prep_releaseFactory(DeckDataModule module,
      Provider<BFFAdapter> bffAdapterProvider, Provider<UserService> userServiceProvider,
      Provider<PrepConfigData> configDataProvider) {
    this.module = module;
    this.bffAdapterProvider = bffAdapterProvider;
    this.userServiceProvider = userServiceProvider;
    this.configDataProvider = configDataProvider;
  }

  public static DeckDataModule_ProvideFlipperApi$prep_releaseFactory create(DeckDataModule module,
      Provider<BFFAdapter> bffAdapterProvider, Provider<UserService> userServiceProvider,
      Provider<PrepConfigData> configDataProvider) {
    return new DeckDataModule_ProvideFlipperApi$prep_releaseFactory(module, bffAdapterProvider, userServiceProvider, configDataProvider);
  }

  /**
   * For callers already holding the instances; the module's result is routed through
   * Preconditions.checkNotNull.
   */
  public static FlipperApi provideFlipperApi$prep_release(DeckDataModule module,
      BFFAdapter bffAdapter, UserService userService, PrepConfigData configData) {
    return Preconditions.checkNotNull(module.provideFlipperApi$prep_release(bffAdapter, userService, configData));
  }

  @Override
  public FlipperApi get() {
    // Every provider is looked up again on each call, since no result is kept in a field.
    return provideFlipperApi$prep_release(module, bffAdapterProvider.get(), userServiceProvider.get(), configDataProvider.get());
  }
}
