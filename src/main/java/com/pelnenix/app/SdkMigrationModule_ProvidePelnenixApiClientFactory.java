/*
 * Dagger factory that calls SdkMigrationModule.providePelnenixApiClient on every get(). The static
 * create and provideInstance entry points lead to the same null-checked call.
 */
package com.pelnenix.app;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvidePelnenixApiClientFactory
    implements Factory<PelnenixAPIClient> {
  private final SdkMigrationModule module;

  public SdkMigrationModule_ProvidePelnenixApiClientFactory(SdkMigrationModule module) {
    this.module = module;
  }

  @Override
  public PelnenixAPIClient get() {
    return provideInstance(module);
  }

  public static PelnenixAPIClient provideInstance(SdkMigrationModule module) {
    return proxyProvidePelnenixApiClient(module);
  }

  public static SdkMigrationModule_ProvidePelnenixApiClientFactory create(SdkMigrationModule module) {
    return new SdkMigrationModule_ProvidePelnenixApiClientFactory(module);
  }

  public static PelnenixAPIClient proxyProvidePelnenixApiClient(SdkMigrationModule instance) {
    // Rejects null with a NullPointerException, because the provides method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.providePelnenixApiClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
