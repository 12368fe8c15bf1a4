/*
 * Turns SdkMigrationModule.provideAssetAccessApi into a Provider of AssetAccessApi. get forwards
 * to the static helper using the module captured by create.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.access.AssetAccessApi;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideAssetAccessApiFactory implements Provider<AssetAccessApi> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvideAssetAccessApiFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public AssetAccessApi get() {
    return provideAssetAccessApi(module);
  }

  public static SdkMigrationModule_ProvideAssetAccessApiFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvideAssetAccessApiFactory(module);
  }

  /**
   * The object returned is the module's stored AssetAccessApiImpl, seen here only through the
   * AssetAccessApi interface.
   */
  public static AssetAccessApi provideAssetAccessApi(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.provideAssetAccessApi());
  }
}
