/*
 * Wraps providePelnenixLegacyApi on SdkMigrationModule as a Dagger Factory. Every path, whether
 * get(), provideInstance or the proxy, ends in the same module call and null check.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PelnenixLegacyAPIClient by delegating to the module on every get(). Nothing here caches
 * the result, so each call runs providePelnenixLegacyApi again.
 */
public final class SdkMigrationModule_ProvidePelnenixLegacyApiFactory implements Factory<PelnenixLegacyAPIClient> {
    /**
     * Set once in the constructor and never replaced, so every get() on this factory reaches the
     * same module.
     */
    private final SdkMigrationModule module;

    public SdkMigrationModule_ProvidePelnenixLegacyApiFactory(SdkMigrationModule module) {
        this.module = module;
    }

    @Override
    public PelnenixLegacyAPIClient get() {
        return provideInstance(this.module);
    }

    public static PelnenixLegacyAPIClient provideInstance(SdkMigrationModule module) {
        return proxyProvidePelnenixLegacyApi(module);
    }

    public static SdkMigrationModule_ProvidePelnenixLegacyApiFactory create(SdkMigrationModule module) {
        return new SdkMigrationModule_ProvidePelnenixLegacyApiFactory(module);
    }

    public static PelnenixLegacyAPIClient proxyProvidePelnenixLegacyApi(SdkMigrationModule instance) {
        // The module is not allowed to return null here. A null result throws instead of handing
        // an empty client to callers.
        return Preconditions.checkNotNull(instance.providePelnenixLegacyApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
