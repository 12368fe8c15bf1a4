/*
 * Builds TbsAssetAccessService for dependency injection from four providers, one for each
 * constructor argument. The constructor and create only store the providers; get goes through
 * provideInstance, which calls each provider once and passes the values to the service constructor
 * in order. newTbsAssetAccessService builds the service straight from values the caller already
 * holds.
 */
package com.pelnenix.services.tbs;

import android.content.Context;

import com.pelnenix.sdk.assetaccess.AssetAccessApi;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Nothing is cached: each get builds and registers a new service.
 */
public final class TbsAssetAccessService_Factory implements Factory<TbsAssetAccessService> {
    private final Provider<Context> contextProvider;

    private final Provider<AssetAccessApi> assetAccessApiProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppLifeCycle> appLifeCycleProvider;

    /**
     * Stores the providers without calling any of them, so no dependency is created until get
     * runs.
     */
    public TbsAssetAccessService_Factory(Provider<Context> contextProvider,
                                         Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider,
                                         Provider<AppLifeCycle> appLifeCycleProvider) {
        this.contextProvider = contextProvider;
        this.assetAccessApiProvider = assetAccessApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.appLifeCycleProvider = appLifeCycleProvider;
    }

    @Override
    public TbsAssetAccessService get() {
        // Delegates to the static builder so both paths build the service the same way.
        return provideInstance(contextProvider, assetAccessApiProvider, eventBusProvider, appLifeCycleProvider);
    }

    /**
     * Calls the providers in constructor argument order, each exactly once per service built.
     */
    public static TbsAssetAccessService provideInstance(Provider<Context> contextProvider,
                                                        Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider,
                                                        Provider<AppLifeCycle> appLifeCycleProvider) {
        return new TbsAssetAccessService(contextProvider.get(), assetAccessApiProvider.get(), eventBusProvider.get(), appLifeCycleProvider.get());
    }

    /**
     * Static entry that wraps the given providers in a new factory; the same as calling the
     * constructor.
     */
    public static TbsAssetAccessService_Factory create(Provider<Context> contextProvider,
                                                       Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider,
                                                       Provider<AppLifeCycle> appLifeCycleProvider) {
        return new TbsAssetAccessService_Factory(contextProvider, assetAccessApiProvider, eventBusProvider, appLifeCycleProvider);
    }

    /**
     * Builds a service from ready values with no provider in between.
     */
    public static TbsAssetAccessService newTbsAssetAccessService(Context context,
                                                                 AssetAccessApi assetAccessApi, EventBus eventBus,
                                                                 AppLifeCycle appLifeCycle) {
        return new TbsAssetAccessService(context, assetAccessApi, eventBus, appLifeCycle);
    }
}
