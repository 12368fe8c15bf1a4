package com.pelnenix.paq.analytics;

import com.pelnenix.analytics.api.AnalyticsService;

import javax.inject.Provider;

import rio.RioSdk;

/**
 * Provider that builds PaqCameraAnalytics from three dependency providers.
 */
public final class PaqCameraAnalytics_Factory implements Provider<PaqCameraAnalytics> {
    private final Provider<AnalyticsService> analyticsProvider;
    private final Provider<PaqCameraRioEventFactory> cameraRioEventFactoryProvider;
    private final Provider<RioSdk> rioSDKProvider;

    public PaqCameraAnalytics_Factory(Provider<AnalyticsService> analyticsProvider, Provider<PaqCameraRioEventFactory> cameraRioEventFactoryProvider, Provider<RioSdk> rioSDKProvider) {
        this.analyticsProvider = analyticsProvider;
        this.cameraRioEventFactoryProvider = cameraRioEventFactoryProvider;
        this.rioSDKProvider = rioSDKProvider;
    }

    public static PaqCameraAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider, Provider<PaqCameraRioEventFactory> cameraRioEventFactoryProvider, Provider<RioSdk> rioSDKProvider) {
        return new PaqCameraAnalytics_Factory(analyticsProvider, cameraRioEventFactoryProvider, rioSDKProvider);
    }

    /**
     * Builds the object directly from ready instances, with no provider lookup.
     */
    public static PaqCameraAnalytics newInstance(AnalyticsService analytics, PaqCameraRioEventFactory cameraRioEventFactory, RioSdk rioSDK) {
        return new PaqCameraAnalytics(analytics, cameraRioEventFactory, rioSDK);
    }

    @Override // javax.inject.Provider
    public PaqCameraAnalytics get() {
        return newInstance(this.analyticsProvider.get(), this.cameraRioEventFactoryProvider.get(), this.rioSDKProvider.get());
    }
}
