/*
 * Dagger factory that hands out the Neolane object from AppPushNotificationsModule.provideNeolane;
 * the module is its only dependency.
 */
package com.pelnenix.app;

import com.neolane.android.v1.Neolane;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppPushNotificationsModule_ProvideNeolaneFactory implements Provider {
    private final AppPushNotificationsModule module;

    public AppPushNotificationsModule_ProvideNeolaneFactory(AppPushNotificationsModule module) {
        this.module = module;
    }

    @Override
    public Neolane get() {
        // Nothing is cached here: each get() goes back to the module, which calls
        // Neolane.getInstance() again.
        return provideNeolane(this.module);
    }

    public static AppPushNotificationsModule_ProvideNeolaneFactory create(AppPushNotificationsModule module) {
        return new AppPushNotificationsModule_ProvideNeolaneFactory(module);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if that instance is null.
     */
    public static Neolane provideNeolane(AppPushNotificationsModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideNeolane());
    }
}
