package com.pelnenix.paq.analytics;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

/**
 * Every get() builds a new PaqCameraRioEventFactory from a freshly resolved
 * RioClientCommonFactory. Nothing is cached here.
 */
public final class PaqCameraRioEventFactory_Factory implements Provider<PaqCameraRioEventFactory> {
    private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

    public PaqCameraRioEventFactory_Factory(Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
        this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
    }

    public static PaqCameraRioEventFactory_Factory create(Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
        return new PaqCameraRioEventFactory_Factory(rioClientCommonFactoryProvider);
    }

    /**
     * Direct creation from a ready instance, with no provider lookup.
     */
    public static PaqCameraRioEventFactory newInstance(RioClientCommonFactory rioClientCommonFactory) {
        return new PaqCameraRioEventFactory(rioClientCommonFactory);
    }

    @Override // javax.inject.Provider
    public PaqCameraRioEventFactory get() {
        return newInstance(this.rioClientCommonFactoryProvider.get());
    }
}
