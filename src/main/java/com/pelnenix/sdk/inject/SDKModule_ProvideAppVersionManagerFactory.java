/*
 * Dagger-style Provider for AppVersionManager. Each get() fetches a Context from its Provider and
 * passes it to the module's provide method through the static helper. Nothing is cached, so every
 * call goes through the module again.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;

import com.pelnenix.sdk.utils.AppVersionManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideAppVersionManagerFactory implements Provider {
    private final SDKModule module;

    private final Provider<Context> contextProvider;

    public SDKModule_ProvideAppVersionManagerFactory(SDKModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SDKModule_ProvideAppVersionManagerFactory create(SDKModule module,
            Provider<Context> contextProvider) {
        return new SDKModule_ProvideAppVersionManagerFactory(module, contextProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNull before it is returned.
     */
    public static AppVersionManager provideAppVersionManager(SDKModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideAppVersionManager(context));
    }

    @Override
    public AppVersionManager get() {
        // A fresh Context lookup happens on every get().
        return provideAppVersionManager(module, contextProvider.get());
    }
}
