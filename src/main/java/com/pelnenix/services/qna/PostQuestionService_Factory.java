package com.pelnenix.services.qna;

import android.content.Context;

import com.pelnenix.accountsharing.FraudDetector;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.assetaccess.AssetAccessApi;
import com.pelnenix.sdk.foundations.AppLifeCycle;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostQuestionService_Factory implements Factory<PostQuestionService> {
    private final Provider<Context> contextProvider;

    private final Provider<AssetAccessApi> assetAccessApiProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<AppLifeCycle> appLifeCycleProvider;

    private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

    private final Provider<FraudDetector> fraudDetectorProvider;

    public PostQuestionService_Factory(Provider<Context> contextProvider,
                                       Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider, Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<FraudDetector> fraudDetectorProvider) {
        this.contextProvider = contextProvider;
        this.assetAccessApiProvider = assetAccessApiProvider;
        this.eventBusProvider = eventBusProvider;
        this.appLifeCycleProvider = appLifeCycleProvider;
        this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
        this.fraudDetectorProvider = fraudDetectorProvider;
    }

    @Override
    public PostQuestionService get() {
        return provideInstance(contextProvider, assetAccessApiProvider, eventBusProvider, appLifeCycleProvider, pageTrackAnalyticsProvider, fraudDetectorProvider);
    }

    /**
     * Providers are resolved on every call, in the order PostQuestionService's constructor
     * declares its parameters. Reordering either side breaks the match.
     */
    public static PostQuestionService provideInstance(Provider<Context> contextProvider,
                                                      Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider, Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<FraudDetector> fraudDetectorProvider) {
        return new PostQuestionService(contextProvider.get(), assetAccessApiProvider.get(), eventBusProvider.get(), appLifeCycleProvider.get(), pageTrackAnalyticsProvider.get(), fraudDetectorProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public static PostQuestionService_Factory create(Provider<Context> contextProvider,
                                                     Provider<AssetAccessApi> assetAccessApiProvider, Provider<EventBus> eventBusProvider, Provider<AppLifeCycle> appLifeCycleProvider, Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<FraudDetector> fraudDetectorProvider) {
        return new PostQuestionService_Factory(contextProvider, assetAccessApiProvider, eventBusProvider, appLifeCycleProvider, pageTrackAnalyticsProvider, fraudDetectorProvider);
    }

    /**
     * Builds directly from ready dependencies, skipping the providers.
     */
    public static PostQuestionService newPostQuestionService(Context context,
                                                             AssetAccessApi assetAccessApi, EventBus eventBus, AppLifeCycle appLifeCycle, PageTrackAnalytics pageTrackAnalytics, FraudDetector fraudDetector) {
        return new PostQuestionService(context, assetAccessApi, eventBus, appLifeCycle, pageTrackAnalytics, fraudDetector);
    }
}
