/*
 * Dagger factory for SharedPreferences, obtained from AppModule.provideSharedPreferences using a
 * Context taken from its provider on each get() call.
 */
package com.pelnenix.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferencesFactory implements Provider<SharedPreferences> {
    /**
     * Supplies the Context passed to the module. It is read lazily inside get().
     */
    private final Provider<Context> appContextProvider;
    private final AppModule module;

    public AppModule_ProvideSharedPreferencesFactory(AppModule appModule, Provider<Context> provider) {
        this.module = appModule;
        this.appContextProvider = provider;
    }

    public static AppModule_ProvideSharedPreferencesFactory create(AppModule appModule, Provider<Context> provider) {
        return new AppModule_ProvideSharedPreferencesFactory(appModule, provider);
    }

    public static SharedPreferences provideSharedPreferences(AppModule appModule, Context context) {
        SharedPreferences provideSharedPreferences = appModule.provideSharedPreferences(context);
        // Throws if the module returns null, so injected preferences are never null.
        Preconditions.checkNotNull(provideSharedPreferences);
        return provideSharedPreferences;
    }

    @Override
    public SharedPreferences get() {
        // Fetches the Context and then delegates to the static method, calling the module again
        // each time.
        return provideSharedPreferences(this.module, this.appContextProvider.get());
    }
}
