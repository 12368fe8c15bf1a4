/*
 * Builds CameraXAnalytics objects for dependency injection: create wraps the two providers, and
 * each get call asks both providers for a current value and passes them to newInstance, which
 * calls the constructor.
 */
package com.pelnenix.camera.camera;

import javax.inject.Provider;

import rio.RioClientCommonFactory;
import rio.RioSdk;

public final class CameraXAnalytics_Factory implements Provider {
    public final Provider<RioClientCommonFactory> firstProvider;
    public final Provider<RioSdk> secondProvider;

    public CameraXAnalytics_Factory(Provider<RioClientCommonFactory> firstProvider, Provider<RioSdk> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static CameraXAnalytics_Factory create(Provider<RioClientCommonFactory> firstProvider, Provider<RioSdk> secondProvider) {
        return new CameraXAnalytics_Factory(firstProvider, secondProvider);
    }

    public static CameraXAnalytics newInstance(RioClientCommonFactory rioClientCommonFactory, RioSdk rioSDK) {
        return new CameraXAnalytics(rioClientCommonFactory, rioSDK);
    }

    @Override
    public CameraXAnalytics get() {
        // Nothing is cached here, so every get returns a new CameraXAnalytics; any scoping must
        // come from whatever wraps this factory.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
