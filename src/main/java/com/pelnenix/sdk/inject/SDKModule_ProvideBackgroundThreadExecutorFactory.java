/*
 * Dagger-style Provider for BackgroundThreadExecutor that needs no dependencies. Each get() simply
 * calls the module's provide method again, with no caching.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.utils.BackgroundThreadExecutor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideBackgroundThreadExecutorFactory implements Provider {
    private final SDKModule module;

    public SDKModule_ProvideBackgroundThreadExecutorFactory(SDKModule module) {
        this.module = module;
    }

    public static SDKModule_ProvideBackgroundThreadExecutorFactory create(SDKModule module) {
        return new SDKModule_ProvideBackgroundThreadExecutorFactory(module);
    }

    public static BackgroundThreadExecutor provideBackgroundThreadExecutor(SDKModule instance) {
        // A null result from the module makes Preconditions.checkNotNull throw a
        // NullPointerException.
        return Preconditions.checkNotNull(instance.provideBackgroundThreadExecutor());
    }

    @Override
    public BackgroundThreadExecutor get() {
        return provideBackgroundThreadExecutor(module);
    }
}
