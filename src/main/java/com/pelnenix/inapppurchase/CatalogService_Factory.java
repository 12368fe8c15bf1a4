/*
 * Dagger factory that builds CatalogService from six providers, taking one value from each
 * provider per construction.
 */
package com.pelnenix.inapppurchase;

import android.content.Context;

import com.pelnenix.config.ConfigData;
import com.pelnenix.auth.api.UserService;
import app.config3.AppLifeCycle;
import com.pelnenix.tbs.api.TBSApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Every path that builds an instance passes the six dependencies in the CatalogService
 * constructor's order: context, config, user service, TBSApi, lifecycle and event bus.
 */
public final class CatalogService_Factory implements Factory<CatalogService> {
    private final Provider<Context> contextProvider;

    private final Provider<ConfigData> configDataProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<TBSApi> tbsApiProvider;

    private final Provider<AppLifeCycle> appLifeCycleProvider;

    private final Provider<EventBus> eventBusProvider;

    public CatalogService_Factory(
            Provider<Context> contextProvider,
            Provider<ConfigData> configDataProvider,
            Provider<UserService> userServiceProvider,
            Provider<TBSApi> tbsApiProvider,
            Provider<AppLifeCycle> appLifeCycleProvider,
            Provider<EventBus> eventBusProvider) {
        this.contextProvider = contextProvider;
        this.configDataProvider = configDataProvider;
        this.userServiceProvider = userServiceProvider;
        this.tbsApiProvider = tbsApiProvider;
        this.appLifeCycleProvider = appLifeCycleProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public CatalogService get() {
        return provideInstance(
                contextProvider,
                configDataProvider,
                userServiceProvider,
                tbsApiProvider,
                appLifeCycleProvider,
                eventBusProvider);
    }

    /**
     * Static path used by get; it resolves every provider at the moment of the call.
     */
    public static CatalogService provideInstance(
            Provider<Context> contextProvider,
            Provider<ConfigData> configDataProvider,
            Provider<UserService> userServiceProvider,
            Provider<TBSApi> tbsApiProvider,
            Provider<AppLifeCycle> appLifeCycleProvider,
            Provider<EventBus> eventBusProvider) {
        return new CatalogService(
                contextProvider.get(),
                configDataProvider.get(),
                userServiceProvider.get(),
                tbsApiProvider.get(),
                appLifeCycleProvider.get(),
                eventBusProvider.get());
    }

    /**
     * Stores the providers without resolving them, so dependencies are fetched only when get runs.
     */
    public static CatalogService_Factory create(
            Provider<Context> contextProvider,
            Provider<ConfigData> configDataProvider,
            Provider<UserService> userServiceProvider,
            Provider<TBSApi> tbsApiProvider,
            Provider<AppLifeCycle> appLifeCycleProvider,
            Provider<EventBus> eventBusProvider) {
        return new CatalogService_Factory(
                contextProvider,
                configDataProvider,
                userServiceProvider,
                tbsApiProvider,
                appLifeCycleProvider,
                eventBusProvider);
    }

    /**
     * Builds the service directly from ready values, without going through providers.
     */
    public static CatalogService newCatalogService(
            Context context,
            ConfigData configData,
            UserService userService,
            TBSApi tbsApi,
            AppLifeCycle appLifeCycle,
            EventBus eventBus) {
        return new CatalogService(context, configData, userService, tbsApi, appLifeCycle, eventBus);
    }
}
