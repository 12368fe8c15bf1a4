/*
 * Dagger-style Provider for the default PersistentStorage. Each get() pulls a Context and a
 * Foundation from their Providers and delegates to the static method, which calls the module's
 * provide method with both. No instance is kept here, so repeated get() calls reach the module
 * each time.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;

import com.pelnenix.config.Foundation;

import javax.inject.Provider;

import storage.PersistentStorage;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideDefaultAppStorageFactory implements Provider {
    private final SDKModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Foundation> foundationProvider;

    public SDKModule_ProvideDefaultAppStorageFactory(SDKModule module,
            Provider<Context> contextProvider, Provider<Foundation> foundationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.foundationProvider = foundationProvider;
    }

    public static SDKModule_ProvideDefaultAppStorageFactory create(SDKModule module,
            Provider<Context> contextProvider, Provider<Foundation> foundationProvider) {
        return new SDKModule_ProvideDefaultAppStorageFactory(module, contextProvider,
                foundationProvider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNull before it is returned.
     */
    public static PersistentStorage provideDefaultAppStorage(SDKModule instance, Context context,
            Foundation foundation) {
        return Preconditions.checkNotNull(instance.provideDefaultAppStorage(context, foundation));
    }

    @Override
    public PersistentStorage get() {
        // Context is fetched before Foundation, matching the module method's parameter order; both
        // are looked up again on every call.
        return provideDefaultAppStorage(module, contextProvider.get(), foundationProvider.get());
    }
}
