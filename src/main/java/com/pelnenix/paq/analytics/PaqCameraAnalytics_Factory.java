/*
 * Dagger provider for PaqCameraAnalytics. It holds providers for a tracker, an event factory and a
 * session, and get() resolves all three, then passes them to the constructor.
 */
package com.pelnenix.paq.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import javax.inject.Provider;

import app.analytics.AnalyticsSession;

public final class PaqCameraAnalytics_Factory implements Provider<PaqCameraAnalytics> {
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<PaqCameraRioEventFactory> cameraRioEventFactoryProvider;
    private final Provider<AnalyticsSession> rioSDKProvider;

    public PaqCameraAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider, Provider<PaqCameraRioEventFactory> cameraRioEventFactoryProvider, Provider<AnalyticsSession> rioSDKProvider) {
        this.analyticsProvider = analyticsProvider;
        this.cameraRioEventFactoryProvider = cameraRioEventFactoryProvider;
        this.rioSDKProvider = rioSDKProvider;
    }

    public static PaqCameraAnalytics_Factory create(Provider<AnalyticsTracker> analyticsProvider, Provider<PaqCameraRioEventFactory> cameraRioEventFactoryProvider, Provider<AnalyticsSession> rioSDKProvider) {
        return new PaqCameraAnalytics_Factory(analyticsProvider, cameraRioEventFactoryProvider, rioSDKProvider);
    }

    /**
     * Builds directly from values that are already resolved, bypassing the providers.
     */
    public static PaqCameraAnalytics newInstance(AnalyticsTracker analytics, PaqCameraRioEventFactory cameraRioEventFactory, AnalyticsSession rioSDK) {
        return new PaqCameraAnalytics(analytics, cameraRioEventFactory, rioSDK);
    }

    @Override // javax.inject.Provider
    public PaqCameraAnalytics get() {
        // Arguments are evaluated left to right (tracker, event factory, session) on every call,
        // and this class caches nothing itself. If an earlier provider throws, the later ones are
        // not asked.
        return newInstance(this.analyticsProvider.get(), this.cameraRioEventFactoryProvider.get(), this.rioSDKProvider.get());
    }
}
