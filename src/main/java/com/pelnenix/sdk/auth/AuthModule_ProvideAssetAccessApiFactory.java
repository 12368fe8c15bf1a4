/*
 * Dagger Provider for AssetAccessApi. Each get() resolves the API client and the user service and
 * passes them to AuthModule.provideAssetAccessApi, and a null result is rejected through
 * Preconditions.checkNotNull.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.sdk.access.AssetAccessApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideAssetAccessApiFactory implements Provider<AssetAccessApi> {
  private final AuthModule module;

  private final Provider<PelnenixAPIClient> apiClientProvider;

  /**
   * The module binds UserService to the shared PelnenixAccountManager, so this provider yields
   * that object.
   */
  private final Provider<UserService> userServiceProvider;

  public AuthModule_ProvideAssetAccessApiFactory(AuthModule module,
      Provider<PelnenixAPIClient> apiClientProvider, Provider<UserService> userServiceProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public AssetAccessApi get() {
    // The client is resolved before the user service. Every call builds a new AssetAccessApiImpl.
    return provideAssetAccessApi(module, apiClientProvider.get(), userServiceProvider.get());
  }

  public static AuthModule_ProvideAssetAccessApiFactory create(AuthModule module,
      Provider<PelnenixAPIClient> apiClientProvider, Provider<UserService> userServiceProvider) {
    return new AuthModule_ProvideAssetAccessApiFactory(module, apiClientProvider, userServiceProvider);
  }

  /**
   * The module's result goes through Preconditions.checkNotNull before it is returned.
   */
  public static AssetAccessApi provideAssetAccessApi(AuthModule instance,
      PelnenixAPIClient pelnenixAPIClient, UserService userService) {
    return Preconditions.checkNotNull(instance.provideAssetAccessApi(pelnenixAPIClient, userService));
  }
}
