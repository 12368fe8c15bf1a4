/*
 * Dagger-style provider that builds a FeatureConfiguration from a Context, an AppConfig and a
 * DeviceIdProvider, each taken from its own javax.inject.Provider. create and the constructor only
 * store the three providers. get resolves them and passes the results to newInstance, which calls
 * the constructor directly.
 */
package com.pelnenix.featureconfiguration;

import android.content.Context;

import app.config3.AppConfig;
import com.pelnenix.utils.id_providers.device.DeviceIdProvider;

import javax.inject.Provider;

public final class FeatureConfiguration_Factory implements Provider {
    private final javax.inject.Provider<AppConfig> appBuildConfigProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<DeviceIdProvider> deviceIdProvider;

    /**
     * Arguments arrive in the order context, config, device id; the second one is kept in
     * appBuildConfigProvider.
     */
    public FeatureConfiguration_Factory(javax.inject.Provider<Context> provider, javax.inject.Provider<AppConfig> provider2, javax.inject.Provider<DeviceIdProvider> provider3) {
        this.contextProvider = provider;
        this.appBuildConfigProvider = provider2;
        this.deviceIdProvider = provider3;
    }

    public static FeatureConfiguration_Factory create(javax.inject.Provider<Context> provider, javax.inject.Provider<AppConfig> provider2, javax.inject.Provider<DeviceIdProvider> provider3) {
        return new FeatureConfiguration_Factory(provider, provider2, provider3);
    }

    public static FeatureConfiguration newInstance(Context context, AppConfig appConfig, DeviceIdProvider deviceIdProvider) {
        return new FeatureConfiguration(context, appConfig, deviceIdProvider);
    }

    @Override
    public FeatureConfiguration get() {
        // Each call asks every provider again and returns a new FeatureConfiguration; nothing is
        // cached here.
        return newInstance(this.contextProvider.get(), this.appBuildConfigProvider.get(), this.deviceIdProvider.get());
    }
}
