/*
 * Dagger factory that builds AccessFlags from three inputs: a Context, SharedPreferences and a
 * Foundation. Each comes from its own provider and is passed to
 * AppModule.provideContentAccessConfiguration. Because the factory holds providers rather than
 * values, none of the inputs is obtained until get() is called. Each call repeats the module call.
 */
package com.pelnenix.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.core.remoteconfig.data.Foundation;

import access.state.AccessFlags;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideContentAccessConfigurationFactory implements Provider<AccessFlags> {
    private final Provider<Context> contextProvider;
    private final Provider<Foundation> foundationProvider;
    private final AppModule module;
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    /**
     * Parameter order matters here. provider, provider2 and provider3 are stored as the Context,
     * SharedPreferences and Foundation providers, which matches the argument order of create and
     * of the module method.
     */
    public AppModule_ProvideContentAccessConfigurationFactory(AppModule appModule, Provider<Context> provider, Provider<SharedPreferences> provider2, Provider<Foundation> provider3) {
        this.module = appModule;
        this.contextProvider = provider;
        this.sharedPreferencesProvider = provider2;
        this.foundationProvider = provider3;
    }

    public static AppModule_ProvideContentAccessConfigurationFactory create(AppModule appModule, Provider<Context> provider, Provider<SharedPreferences> provider2, Provider<Foundation> provider3) {
        return new AppModule_ProvideContentAccessConfigurationFactory(appModule, provider, provider2, provider3);
    }

    public static AccessFlags provideContentAccessConfiguration(AppModule appModule, Context context, SharedPreferences sharedPreferences, Foundation foundation) {
        AccessFlags provideContentAccessConfiguration = appModule.provideContentAccessConfiguration(context, sharedPreferences, foundation);
        // Throws if the module returns null, so callers never receive null flags.
        Preconditions.checkNotNull(provideContentAccessConfiguration);
        return provideContentAccessConfiguration;
    }

    @Override
    public AccessFlags get() {
        // The three providers are read in argument order, once for each get() call.
        return provideContentAccessConfiguration(this.module, this.contextProvider.get(), this.sharedPreferencesProvider.get(), this.foundationProvider.get());
    }
}
