/*
 * Dagger provider that builds a BrazeManagerConfigProvider from three inputs: the Braze feature's
 * ConfigProvider, the UserService and a BrazeState. get resolves each input from its own provider
 * in that order. It then passes them, with the stored BrazeDependenciesModule, to the static
 * getBrazeManagerConfigProvider, which calls the module and rejects null. No result is cached, so
 * every get resolves all three providers and calls the module again.
 */
package com.pelnenix.di.features;

import brazeconfig.BrazeManagerConfigProvider;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.feature.braze.api.config.BrazeFeatureConfig;

import brazestate.BrazeState;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

public final class BrazeDependenciesModule_GetBrazeManagerConfigProviderFactory implements Provider {
  private final BrazeDependenciesModule module;

  private final Provider<ConfigProvider<BrazeFeatureConfig>> brazeConfigProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<BrazeState> stateProvider;

  public BrazeDependenciesModule_GetBrazeManagerConfigProviderFactory(
      BrazeDependenciesModule module,
      Provider<ConfigProvider<BrazeFeatureConfig>> brazeConfigProvider,
      Provider<UserService> userServiceProvider, Provider<BrazeState> stateProvider) {
    this.module = module;
    this.brazeConfigProvider = brazeConfigProvider;
    this.userServiceProvider = userServiceProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public BrazeManagerConfigProvider get() {
    // Arguments are resolved left to right. If one provider throws, the later ones are not asked
    // and the module is not called.
    return getBrazeManagerConfigProvider(module, brazeConfigProvider.get(), userServiceProvider.get(), stateProvider.get());
  }

  public static BrazeDependenciesModule_GetBrazeManagerConfigProviderFactory create(
      BrazeDependenciesModule module,
      Provider<ConfigProvider<BrazeFeatureConfig>> brazeConfigProvider,
      Provider<UserService> userServiceProvider, Provider<BrazeState> stateProvider) {
    return new BrazeDependenciesModule_GetBrazeManagerConfigProviderFactory(module, brazeConfigProvider, userServiceProvider, stateProvider);
  }

  /**
   * The parameters named with Provider hold resolved values, not Provider objects. This static
   * form can be called without a factory instance when the values are already at hand.
   */
  public static BrazeManagerConfigProvider getBrazeManagerConfigProvider(
      BrazeDependenciesModule module, ConfigProvider<BrazeFeatureConfig> brazeConfigProvider,
      UserService userServiceProvider, BrazeState stateProvider) {
    BrazeManagerConfigProvider brazeManagerConfigProvider = module.getBrazeManagerConfigProvider(brazeConfigProvider, userServiceProvider, stateProvider);
    Preconditions.checkNotNullFromProvides(brazeManagerConfigProvider);
    return brazeManagerConfigProvider;
  }
}
