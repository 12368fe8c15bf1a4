/*
 * Turns SdkMigrationModule.getOkHttpClient into a Provider of OkHttpClient. get forwards to the
 * static helper using the module captured by create.
 */
package com.pelnenix.app;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

public final class SdkMigrationModule_GetOkHttpClientFactory implements Provider<OkHttpClient> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_GetOkHttpClientFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return getOkHttpClient(module);
  }

  public static SdkMigrationModule_GetOkHttpClientFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_GetOkHttpClientFactory(module);
  }

  /**
   * Each call reads the module again, so the client returned is whatever the module stored at
   * construction.
   */
  public static OkHttpClient getOkHttpClient(SdkMigrationModule instance) {
    // Result passes through Preconditions.checkNotNull before being handed out.
    return Preconditions.checkNotNull(instance.getOkHttpClient());
  }
}
