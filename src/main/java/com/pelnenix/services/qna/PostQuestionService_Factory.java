/*
 * Builds PostQuestionService for dependency injection from seven providers, one for each
 * constructor argument. The constructor and create only store the providers, so nothing is built
 * until get runs. get goes through provideInstance, which calls each provider once and passes the
 * values to the service constructor in the same order. newPostQuestionService builds the service
 * straight from values the caller already holds.
 */
package com.pelnenix.services.qna;

import android.content.Context;

import com.pelnenix.contentaccess.impl.accountsharing.FraudDetector;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.access.AssetAccessApi;
import app.config3.AppLifeCycle;

import dagger.internal.Factory;

import javax.inject.Provider;
import mydevices.MyDevicesAPIInteractor;

import org.greenrobot.eventbus.EventBus;

/**
 * Nothing is cached here: each get builds a new service, and that service registers itself again
 * with the event bus and the lifecycle listeners.
 */
public final class PostQuestionService_Factory implements Factory<PostQuestionService> {
    /**
     * The providers are only asked for values inside provideInstance, so each dependency is
     * resolved when a service is built, not when the factory is made.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AssetAccessApi> assetAccessApiProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppLifeCycle> appLifeCycleProvider;

    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

    private final Provider<FraudDetector> fraudDetectorProvider;

    private final Provider<MyDevicesAPIInteractor> myDevicesAPIInteractorProvider;

    /**
     * Stores the providers without calling any of them, so making the factory creates no
     * dependency.
     */
    public PostQuestionService_Factory(Provider<Context> contextProvider,
                                       Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider, Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<FraudDetector> fraudDetectorProvider, Provider<MyDevicesAPIInteractor> myDevicesAPIInteractorProvider) {
        this.contextProvider = contextProvider;
        this.assetAccessApiProvider = assetAccessApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.appLifeCycleProvider = appLifeCycleProvider;
        this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
        this.fraudDetectorProvider = fraudDetectorProvider;
        this.myDevicesAPIInteractorProvider = myDevicesAPIInteractorProvider;
    }

    @Override
    public PostQuestionService get() {
        // Passes the stored providers to the static builder, so get and provideInstance always
        // build the same way.
        return provideInstance(contextProvider, assetAccessApiProvider, eventBusProvider, appLifeCycleProvider, pageTrackAnalyticsProvider, fraudDetectorProvider, myDevicesAPIInteractorProvider);
    }

    /**
     * Calls the providers left to right in the constructor's argument order, each exactly once per
     * service built.
     */
    public static PostQuestionService provideInstance(Provider<Context> contextProvider,
                                                      Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider, Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<FraudDetector> fraudDetectorProvider, Provider<MyDevicesAPIInteractor> myDevicesAPIInteractorProvider) {
        return new PostQuestionService(contextProvider.get(), assetAccessApiProvider.get(), eventBusProvider.get(), appLifeCycleProvider.get(), pageTrackAnalyticsProvider.get(), fraudDetectorProvider.get(), myDevicesAPIInteractorProvider.get());
    }

    /**
     * Static entry that wraps the given providers in a new factory; the same as calling the
     * constructor.
     */
    public static PostQuestionService_Factory create(Provider<Context> contextProvider,
                                                     Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider, Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<FraudDetector> fraudDetectorProvider, Provider<MyDevicesAPIInteractor> myDevicesAPIInteractorProvider) {
        return new PostQuestionService_Factory(contextProvider, assetAccessApiProvider, eventBusProvider, appLifeCycleProvider, pageTrackAnalyticsProvider, fraudDetectorProvider, myDevicesAPIInteractorProvider);
    }

    /**
     * Builds a service from ready values with no provider in between, for code that already holds
     * every dependency.
     */
    public static PostQuestionService newPostQuestionService(Context context,
                                                             AssetAccessApi assetAccessApi, EventBus eventBus, AppLifeCycle appLifeCycle, PageTrackAnalytics pageTrackAnalytics, FraudDetector fraudDetector, MyDevicesAPIInteractor myDevicesAPIInteractor) {
        return new PostQuestionService(context, assetAccessApi, eventBus, appLifeCycle, pageTrackAnalytics, fraudDetector, myDevicesAPIInteractor);
    }
}
