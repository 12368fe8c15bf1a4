/*
 * Hands the LegacyAuthApi from SdkMigrationModule to Dagger. get(), provideInstance and the proxy
 * method form one chain that ends in provideLegacyAuthApi, and each get() returns whatever the
 * module gives at that moment.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.legacy.auth.LegacyAuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideLegacyAuthApiFactory implements Factory<LegacyAuthApi> {
    private final SdkMigrationModule module;

    public SdkMigrationModule_ProvideLegacyAuthApiFactory(SdkMigrationModule module) {
        this.module = module;
    }

    @Override
    public LegacyAuthApi get() {
        return provideInstance(this.module);
    }

    public static LegacyAuthApi provideInstance(SdkMigrationModule module) {
        return proxyProvideLegacyAuthApi(module);
    }

    /**
     * The module passed here must not be null, or the first get() fails when it calls
     * provideLegacyAuthApi on it.
     */
    public static SdkMigrationModule_ProvideLegacyAuthApiFactory create(SdkMigrationModule module) {
        return new SdkMigrationModule_ProvideLegacyAuthApiFactory(module);
    }

    public static LegacyAuthApi proxyProvideLegacyAuthApi(SdkMigrationModule instance) {
        return Preconditions.checkNotNull(instance.provideLegacyAuthApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
