/*
 * Supplies a RioEventTracker to Dagger. Each get() resolves the application Context from its
 * provider and passes it to SDKModule.provideRioEventTracker, and a null result is rejected
 * instead of being handed to callers.
 */
package com.pelnenix.sdk.inject;

import android.content.Context;

import g.g.a0.RioEventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideRioEventTrackerFactory implements Factory<RioEventTracker> {
    /**
     * This module instance builds every tracker; the factory keeps it for its whole life and never
     * replaces it.
     */
    public final SDKModule module;

    public final Provider<Context> appContextProvider;

    public SDKModule_ProvideRioEventTrackerFactory(SDKModule module,
            Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override
    public RioEventTracker get() {
        return provideInstance(module, appContextProvider);
    }

    public static RioEventTracker provideInstance(SDKModule module,
            Provider<Context> appContextProvider) {
        // The Context is read from its provider here, so every get() asks the provider again
        // rather than reusing an earlier value.
        return proxyProvideRioEventTracker(module, appContextProvider.get());
    }

    public static SDKModule_ProvideRioEventTrackerFactory create(SDKModule module,
            Provider<Context> appContextProvider) {
        return new SDKModule_ProvideRioEventTrackerFactory(module, appContextProvider);
    }

    public static RioEventTracker proxyProvideRioEventTracker(SDKModule instance,
            Context appContext) {
        RioEventTracker tracker = instance.provideRioEventTracker(appContext);
        // Throws NullPointerException with this message if the module method returned null.
        Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
