/*
 * Supplies the legacy AccessTokenProvider to the Dagger graph by asking SdkMigrationModule on each
 * get(). get() passes through provideInstance to the proxy method, which calls the module and
 * rejects a null result.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.auth.AccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideLegacyAccessTokenProviderFactory implements Factory<AccessTokenProvider> {
    private final SdkMigrationModule module;

    public SdkMigrationModule_ProvideLegacyAccessTokenProviderFactory(SdkMigrationModule module) {
        this.module = module;
    }

    @Override
    public AccessTokenProvider get() {
        return provideInstance(this.module);
    }

    public static AccessTokenProvider provideInstance(SdkMigrationModule module) {
        return proxyProvideLegacyAccessTokenProvider(module);
    }

    public static SdkMigrationModule_ProvideLegacyAccessTokenProviderFactory create(SdkMigrationModule module) {
        return new SdkMigrationModule_ProvideLegacyAccessTokenProviderFactory(module);
    }

    public static AccessTokenProvider proxyProvideLegacyAccessTokenProvider(SdkMigrationModule instance) {
        // A null from provideLegacyAccessTokenProvider throws here with this message, so it never
        // reaches an injection site, because that method is not marked nullable.
        return Preconditions.checkNotNull(instance.provideLegacyAccessTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
