/*
 * Builds PurchaseService instances for Dagger by taking one value from each of its nine providers
 * and passing them to the constructor. get is the path the graph uses, create builds the factory
 * from providers, and newPurchaseService builds the service straight from values already in hand.
 * Providers are read on each get, and each call constructs a new PurchaseService.
 */
package com.pelnenix.inapppurchase;

import com.pelnenix.accountsharing.spinoff.SpinOffUserProvider;
import com.pelnenix.config.ConfigData;
import com.pelnenix.globalexpansion.managers.InAppProductManager;
import com.pelnenix.sdk.account.subscription.SubscriptionManager;
import com.pelnenix.sdk.analytics.AnalyticsSources;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.api.AuthServices;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PurchaseService_Factory implements Factory<PurchaseService> {
    /**
     * One provider per constructor parameter; none is read until get.
     */
    private final Provider<ConfigData> configDataProvider;
    private final Provider<CatalogService> catalogServiceProvider;
    private final Provider<AnalyticsSources> subscriptionAnalyticsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<InAppProductManager> inAppProductManagerProvider;
    private final Provider<AuthServices> authServicesProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<SpinOffUserProvider> spinOffUserProvider;

    /**
     * Parameter order follows the PurchaseService constructor rather than the field order, and
     * provideInstance and newPurchaseService pass values in that same order.
     */
    public PurchaseService_Factory(Provider<ConfigData> configDataProvider,  Provider<InAppProductManager> inAppProductManagerProvider,  Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CatalogService> catalogServiceProvider, Provider<AnalyticsSources> subscriptionAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider, Provider<AuthServices> authServicesProvider, Provider<SpinOffUserProvider> spinOffUserProvider) {
        this.configDataProvider = configDataProvider;
        this.inAppProductManagerProvider = inAppProductManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.catalogServiceProvider = catalogServiceProvider;
        this.subscriptionAnalyticsProvider = subscriptionAnalyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.userServiceProvider = userServiceProvider;
        this.authServicesProvider = authServicesProvider;
        this.spinOffUserProvider = spinOffUserProvider;
    }

    @Override
    public PurchaseService get() {
        // Delegates to provideInstance so the graph and static callers share one construction
        // path.
        return provideInstance(configDataProvider, inAppProductManagerProvider, subscriptionManagerProvider, catalogServiceProvider, subscriptionAnalyticsProvider, eventBusProvider, userServiceProvider, authServicesProvider, spinOffUserProvider);
    }

    /**
     * Calls get on each provider in constructor order; an exception from any provider stops
     * construction.
     */
    public static PurchaseService provideInstance(Provider<ConfigData> configDataProvider, Provider<InAppProductManager> inAppProductManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CatalogService> catalogServiceProvider,Provider<AnalyticsSources> subscriptionAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider, Provider<AuthServices> authServicesProvider, Provider<SpinOffUserProvider> spinOffUserProvider) {
        return new PurchaseService(configDataProvider.get(), inAppProductManagerProvider.get(), subscriptionManagerProvider.get(), catalogServiceProvider.get(), subscriptionAnalyticsProvider.get(), eventBusProvider.get(), userServiceProvider.get(), authServicesProvider.get(), spinOffUserProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get.
     */
    public static PurchaseService_Factory create(Provider<ConfigData> configDataProvider, Provider<InAppProductManager> inAppProductManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CatalogService> catalogServiceProvider, Provider<AnalyticsSources> subscriptionAnalyticsProvider, Provider<EventBus> eventBusProvider, Provider<UserService> userServiceProvider, Provider<AuthServices> authServicesProvider, Provider<SpinOffUserProvider> spinOffUserProvider) {
        return new PurchaseService_Factory(configDataProvider, inAppProductManagerProvider, subscriptionManagerProvider, catalogServiceProvider, subscriptionAnalyticsProvider, eventBusProvider, userServiceProvider, authServicesProvider, spinOffUserProvider);
    }

    /**
     * Takes the dependencies directly, without providers.
     */
    public static PurchaseService newPurchaseService(ConfigData configData, InAppProductManager inAppProductManager, SubscriptionManager subscriptionManager, CatalogService catalogService, AnalyticsSources subscriptionAnalytics, EventBus eventBus, UserService userService, AuthServices authServices, SpinOffUserProvider spinOffUserProvider) {
        return new PurchaseService(configData, inAppProductManager, subscriptionManager, catalogService, subscriptionAnalytics, eventBus, userService, authServices, spinOffUserProvider);
    }
}
