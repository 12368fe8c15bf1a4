/*
 * Exposes SdkMigrationModule's SigninService as a Dagger Factory. get() delegates through
 * provideInstance to the proxy, which calls provideSigninService and refuses null.
 */
package com.pelnenix.app;

import com.pelnenix.sdk.auth.SigninService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkMigrationModule_ProvideSigninServiceFactory implements Factory<SigninService> {
    private final SdkMigrationModule module;

    public SdkMigrationModule_ProvideSigninServiceFactory(SdkMigrationModule module) {
        this.module = module;
    }

    @Override
    public SigninService get() {
        return provideInstance(this.module);
    }

    public static SigninService provideInstance(SdkMigrationModule module) {
        return proxyProvideSigninService(module);
    }

    public static SdkMigrationModule_ProvideSigninServiceFactory create(SdkMigrationModule module) {
        return new SdkMigrationModule_ProvideSigninServiceFactory(module);
    }

    /**
     * Callers that skip the factory and use this static method still get the non-null check.
     */
    public static SigninService proxyProvideSigninService(SdkMigrationModule instance) {
        return Preconditions.checkNotNull(instance.provideSigninService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
