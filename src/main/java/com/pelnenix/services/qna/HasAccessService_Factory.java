/*
 * Builds HasAccessService instances for the injection graph from seven providers. get and
 * provideInstance resolve each provider once. They call the service constructor in its declared
 * order: context, asset access API, event bus, lifecycle, page tracking, fraudDetector and devices
 * interactor. No instance is kept here, and the service constructor registers itself on the event
 * bus and app lifecycle, so each call yields one more registered service.
 */
package com.pelnenix.services.qna;

import android.content.Context;

import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import g.g.a.r;
import g.g.b0.b.g_2;
import g.g.b0.f.d.f_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasAccessService_Factory implements Factory<HasAccessService> {
    public final Provider<AppLifeCycle> appLifeCycleProvider;
    public final Provider<AssetAccessApi> assetAccessApiProvider;
    public final Provider<Context> contextProvider;
    public final Provider<r> fraudDetectorProvider;
    public final Provider<f_2> myDevicesAPIInteractorProvider;
    public final Provider<g_2> pageTrackAnalyticsProvider;
    public final Provider<m.a.a.c> eventBusProvider;

    /**
     * Arguments are stored by type into fields declared in a different order; create must pass
     * them in this constructor order.
     */
    public HasAccessService_Factory(Provider<Context> provider, Provider<AssetAccessApi> provider2, Provider<m.a.a.c> provider3, Provider<AppLifeCycle> provider4, Provider<g_2> provider5, Provider<r> provider6, Provider<f_2> provider7) {
        this.contextProvider = provider;
        this.assetAccessApiProvider = provider2;
        this.eventBusProvider = provider3;
        this.appLifeCycleProvider = provider4;
        this.pageTrackAnalyticsProvider = provider5;
        this.fraudDetectorProvider = provider6;
        this.myDevicesAPIInteractorProvider = provider7;
    }

    @Override
    public HasAccessService get() {
        return provideInstance(this.contextProvider, this.assetAccessApiProvider, this.eventBusProvider, this.appLifeCycleProvider, this.pageTrackAnalyticsProvider, this.fraudDetectorProvider, this.myDevicesAPIInteractorProvider);
    }

    public static HasAccessService_Factory create(Provider<Context> provider, Provider<AssetAccessApi> provider2, Provider<m.a.a.c> provider3, Provider<AppLifeCycle> provider4, Provider<g_2> provider5, Provider<r> provider6, Provider<f_2> provider7) {
        return new HasAccessService_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * All seven providers are resolved before the constructor runs, so a provider that throws
     * stops the call before any registration happens.
     */
    public static HasAccessService provideInstance(Provider<Context> provider, Provider<AssetAccessApi> provider2, Provider<m.a.a.c> provider3, Provider<AppLifeCycle> provider4, Provider<g_2> provider5, Provider<r> provider6, Provider<f_2> provider7) {
        return new HasAccessService(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get(), provider6.get(), provider7.get());
    }

    /**
     * Takes already resolved values in the same order as the constructor.
     */
    public static HasAccessService newHasAccessService(Context context, AssetAccessApi assetAccessApi, m.a.a.c eventBus, AppLifeCycle appLifeCycle, g_2 pageTrackAnalytics, r fraudDetector, f_2 myDevicesApiInteractor) {
        return new HasAccessService(context, assetAccessApi, eventBus, appLifeCycle, pageTrackAnalytics, fraudDetector, myDevicesApiInteractor);
    }
}
