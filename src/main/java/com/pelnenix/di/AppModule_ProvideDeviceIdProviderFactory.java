/*
 * Dagger factory returning the DeviceIdProvider from AppModule.provideDeviceIdProvider, which
 * takes no arguments.
 */
package com.pelnenix.di;

import com.pelnenix.utils.id_providers.device.DeviceIdProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AppModule_ProvideDeviceIdProviderFactory implements Provider<DeviceIdProvider> {
    private final AppModule module;

    public AppModule_ProvideDeviceIdProviderFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static AppModule_ProvideDeviceIdProviderFactory create(AppModule appModule) {
        return new AppModule_ProvideDeviceIdProviderFactory(appModule);
    }

    public static DeviceIdProvider provideDeviceIdProvider(AppModule appModule) {
        DeviceIdProvider provideDeviceIdProvider = appModule.provideDeviceIdProvider();
        // Throws if the module returns null, so a missing provider fails at injection time.
        Preconditions.checkNotNull(provideDeviceIdProvider);
        return provideDeviceIdProvider;
    }

    @Override
    public DeviceIdProvider get() {
        // The module is called again on every get(), and nothing is cached in this factory.
        return provideDeviceIdProvider(this.module);
    }
}
