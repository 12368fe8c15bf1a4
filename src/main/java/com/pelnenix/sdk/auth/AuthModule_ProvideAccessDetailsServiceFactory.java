/*
 * Dagger Provider that builds AccessDetailsService through AuthModule.provideAccessDetailsService.
 * It holds the module instance so the service receives the offers list and map given to that
 * module. Each get() resolves the asset API and then storage, and passes both in. A null result
 * causes Preconditions.checkNotNull to throw NullPointerException.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.sdk.access.AccessDetailsService;
import com.pelnenix.sdk.access.AssetAccessApi;

import javax.inject.Provider;

import storage.PersistentStorage;

import dagger.internal.Preconditions;

public final class AuthModule_ProvideAccessDetailsServiceFactory implements Provider<AccessDetailsService> {
  /**
   * Module instance whose detailsOffers and userOffersAssets end up in every service this factory
   * builds.
   */
  private final AuthModule module;

  private final Provider<AssetAccessApi> assetAccessApiProvider;

  private final Provider<PersistentStorage> persistentStorageProvider;

  public AuthModule_ProvideAccessDetailsServiceFactory(AuthModule module,
      Provider<AssetAccessApi> assetAccessApiProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    this.module = module;
    this.assetAccessApiProvider = assetAccessApiProvider;
    this.persistentStorageProvider = persistentStorageProvider;
  }

  @Override
  public AccessDetailsService get() {
    // Each call asks both dependency providers again and builds a new service, with no caching in
    // this class.
    return provideAccessDetailsService(module, assetAccessApiProvider.get(), persistentStorageProvider.get());
  }

  public static AuthModule_ProvideAccessDetailsServiceFactory create(AuthModule module,
      Provider<AssetAccessApi> assetAccessApiProvider,
      Provider<PersistentStorage> persistentStorageProvider) {
    // Convenience alternative to the constructor. Neither path checks its arguments.
    return new AuthModule_ProvideAccessDetailsServiceFactory(module, assetAccessApiProvider, persistentStorageProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The module's result goes through
   * Preconditions.checkNotNull.
   */
  public static AccessDetailsService provideAccessDetailsService(AuthModule instance,
      AssetAccessApi assetAccessApi, PersistentStorage persistentStorage) {
    return Preconditions.checkNotNull(instance.provideAccessDetailsService(assetAccessApi, persistentStorage));
  }
}
