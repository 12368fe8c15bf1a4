/*
 * Sets the activity's injected fields from Dagger providers. The constructor and create only store
 * the twelve providers, so no dependency is resolved until injectMembers runs. injectMembers calls
 * get() on each provider and passes the value either to the injector helper of the class that
 * declares the field or to the static setters below. UserService is fetched three times, once each
 * for the foundation, Pelnenix and activity levels. Whether those calls share one object depends
 * on how that provider is scoped.
 */
package com.pelnenix.commerce;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.BaseActivityInjector;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.c.AppBuildConfig;
import com.pelnenix.sdk.c.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.foundations.PelnenixActivityInjector;
import com.pelnenix.sdk.foundations.FoundationActivityInjector;
import com.pelnenix.sdk.h.RateAppDialogController;
import com.pelnenix.sdk.i.b.SubscriptionManager;
import com.pelnenix.services.analytics.KermitAppAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the activity's injected fields. The order follows the class hierarchy:
 * FoundationActivityInjector first, then PelnenixActivityInjector, then BaseActivityInjector, then
 * this class's own fields.
 */
public final class OrderConfirmActivity_MembersInjector implements MembersInjector<OrderConfirmActivity> {
    /**
     * One provider per dependency. Each is read only in injectMembers, where get() is called on
     * it.
     */
    private final Provider<AppLifeCycle> appLifeCycleProvider;

    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<FoundationConfiguration> foundationConfigurationProvider;

    private final Provider<AppBuildConfig> appBuildConfigProvider;

    private final Provider<SigninAnalytics> mSigninAnalyticsProvider;

    private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;

    private final Provider<FraudDetectorController> fraudDetectorControllerProvider;

    private final Provider<BooksPromoManager> mBooksPromoManagerProvider;

    private final Provider<KermitAppAnalytics> kermitAnalyticsProvider;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Only stores the providers and calls no get(), so building the injector creates no
     * dependencies.
     */
    public OrderConfirmActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
            Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UserService> userServiceProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider,
            Provider<AppBuildConfig> appBuildConfigProvider,
            Provider<SigninAnalytics> mSigninAnalyticsProvider,
            Provider<RateAppDialogController> mRateAppDialogControllerProvider,
            Provider<FraudDetectorController> fraudDetectorControllerProvider,
            Provider<BooksPromoManager> mBooksPromoManagerProvider,
            Provider<KermitAppAnalytics> kermitAnalyticsProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.appLifeCycleProvider = appLifeCycleProvider;
        this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
        this.eventBusProvider = eventBusProvider;
        this.userServiceProvider = userServiceProvider;
        this.foundationConfigurationProvider = foundationConfigurationProvider;
        this.appBuildConfigProvider = appBuildConfigProvider;
        this.mSigninAnalyticsProvider = mSigninAnalyticsProvider;
        this.mRateAppDialogControllerProvider = mRateAppDialogControllerProvider;
        this.fraudDetectorControllerProvider = fraudDetectorControllerProvider;
        this.mBooksPromoManagerProvider = mBooksPromoManagerProvider;
        this.kermitAnalyticsProvider = kermitAnalyticsProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; the arguments pass through in the same
     * order.
     */
    public static MembersInjector<OrderConfirmActivity> create(Provider<AppLifeCycle> appLifeCycleProvider,
            Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UserService> userServiceProvider,
            Provider<FoundationConfiguration> foundationConfigurationProvider,
            Provider<AppBuildConfig> appBuildConfigProvider,
            Provider<SigninAnalytics> mSigninAnalyticsProvider,
            Provider<RateAppDialogController> mRateAppDialogControllerProvider,
            Provider<FraudDetectorController> fraudDetectorControllerProvider,
            Provider<BooksPromoManager> mBooksPromoManagerProvider,
            Provider<KermitAppAnalytics> kermitAnalyticsProvider,
            Provider<SubscriptionManager> subscriptionManagerProvider) {
        return new OrderConfirmActivity_MembersInjector(appLifeCycleProvider,
                pageTrackAnalyticsProvider,
                eventBusProvider,
                userServiceProvider,
                foundationConfigurationProvider,
                appBuildConfigProvider,
                mSigninAnalyticsProvider,
                mRateAppDialogControllerProvider,
                fraudDetectorControllerProvider,
                mBooksPromoManagerProvider,
                kermitAnalyticsProvider,
                subscriptionManagerProvider);
    }

    @Override
    public void injectMembers(OrderConfirmActivity instance) {
        // If any provider throws here, the exception leaves injectMembers and every field after
        // that call stays unset.
        FoundationActivityInjector.inject(instance, appLifeCycleProvider.get());
        FoundationActivityInjector.inject(instance, pageTrackAnalyticsProvider.get());
        FoundationActivityInjector.inject(instance, eventBusProvider.get());
        FoundationActivityInjector.inject(instance, userServiceProvider.get());
        FoundationActivityInjector.inject(instance, foundationConfigurationProvider.get());
        FoundationActivityInjector.inject(instance, appBuildConfigProvider.get());
        // userServiceProvider is asked again here and once more for the activity's own field, with
        // one get() for each class that declares a UserService field.
        PelnenixActivityInjector.inject(instance, userServiceProvider.get());
        PelnenixActivityInjector.inject(instance, mSigninAnalyticsProvider.get());
        PelnenixActivityInjector.inject(instance, mRateAppDialogControllerProvider.get());
        BaseActivityInjector.inject(instance, fraudDetectorControllerProvider.get());
        BaseActivityInjector.inject(instance, mBooksPromoManagerProvider.get());
        // The activity's own three fields are set last, through the static setters below.
        injectKermitAnalytics(instance, kermitAnalyticsProvider.get());
        injectUserService(instance, userServiceProvider.get());
        injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    }

    public static void injectKermitAnalytics(OrderConfirmActivity instance,
            KermitAppAnalytics kermitAnalytics) {
        instance.kermitAnalytics = kermitAnalytics;
    }

    public static void injectUserService(OrderConfirmActivity instance, UserService userService) {
        // Sets the activity's own userService, apart from any UserService fields held by its base
        // classes.
        instance.userService = userService;
    }

    public static void injectSubscriptionManager(OrderConfirmActivity instance,
            SubscriptionManager subscriptionManager) {
        // Stores the manager that onCreate refreshes, so it must be set before onCreate reaches
        // that call.
        instance.subscriptionManager = subscriptionManager;
    }
}
