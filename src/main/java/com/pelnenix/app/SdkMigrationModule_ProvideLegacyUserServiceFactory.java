/*
 * Gives Dagger the LegacyUserService from SdkMigrationModule through a get() → provideInstance →
 * proxy chain, with a non-null check on the module's result.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.legacy.auth.LegacyUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideLegacyUserServiceFactory implements Factory<LegacyUserService> {
    private final SdkMigrationModule module;

    public SdkMigrationModule_ProvideLegacyUserServiceFactory(SdkMigrationModule module) {
        this.module = module;
    }

    @Override
    public LegacyUserService get() {
        return provideInstance(this.module);
    }

    public static LegacyUserService provideInstance(SdkMigrationModule module) {
        return proxyProvideLegacyUserService(module);
    }

    public static SdkMigrationModule_ProvideLegacyUserServiceFactory create(SdkMigrationModule module) {
        return new SdkMigrationModule_ProvideLegacyUserServiceFactory(module);
    }

    /**
     * This is static, so code that already holds a module can get a checked LegacyUserService
     * without building a factory, and the same null rule applies.
     */
    public static LegacyUserService proxyProvideLegacyUserService(SdkMigrationModule instance) {
        return Preconditions.checkNotNull(instance.provideLegacyUserService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
