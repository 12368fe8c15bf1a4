/*
 * Dagger factory for QnaAPI, which FeaturesModule builds from eighteen dependencies: Android
 * context, an HTTP client, configuration objects, user and auth services, analytics, paywall
 * strings, subscriptions, content access, navigation, recent questions, rate-app and other feature
 * APIs. It holds the module and one provider per dependency, resolves all eighteen on each get(),
 * and hands them in a fixed order to provideQnaFeatureAPI. BookmarksDataAPI and VideosApi are
 * inputs here and also inputs of the ComponentPreLoader factory, which in turn takes a QnaAPI, so
 * building a preloader through that factory also needs both of these bindings.
 */
package com.pelnenix.app;

import android.content.Context;

import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.iap.IAPPaywallStringsFactory;
import com.pelnenix.qna.QnaAPI;
import com.pelnenix.rateapp.StudyRateAppManager;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import contentaccess.ContentAccessViewModelFactory;
import contentaccess.FraudDetector;

import okhttp3.OkHttpClient;

import navigation.AppNavigator;

import subscriptions.SubscriptionManager;

import rio.RioClientCommonFactory;

import dagger.internal.Preconditions;

import recentquestions.RecentQnaRepository;

import videos.VideosApi;

public final class FeaturesModule_ProvideQnaFeatureAPIFactory implements Provider {
    /**
     * Fields are declared in a different order from the constructor, so order matters only in the
     * parameter lists and in get().
     */
    private final Provider<AnalyticsService> analyticsServiceProvider;
    private final Provider<AppNavigator> appNavigatorProvider;
    private final Provider<AuthStateNotifier> authStateNotifierProvider;
    private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;
    private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;
    private final Provider<ConfigData> configDataProvider;
    private final Provider<ConfigStudy> configStudyProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ContentAccessViewModelFactory> contentAccessViewModelFactoryProvider;
    /**
     * This is the sdk FoundationConfiguration type, a different class from the com.pelnenix.config
     * Foundation that the AppModule factory produces.
     */
    private final Provider<FoundationConfiguration> foundationConfigurationProvider;
    private final Provider<IAPPaywallStringsFactory> iapPaywallStringsFactoryProvider;
    /**
     * Fixed at construction and reused for every get().
     */
    private final FeaturesModule module;
    /**
     * Named recentQuestionsServiceProvider but typed as a provider of RecentQnaRepository; the
     * static method's matching parameter is recentQnaRepository.
     */
    private final Provider<RecentQnaRepository> recentQuestionsServiceProvider;
    private final Provider<StudyRateAppManager> studyRateAppManagerProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<UserService> userServiceProvider;
    private final Provider<VideosApi> videosAPIProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Although it is listed last among the fields, fraudDetectorProvider feeds the twelfth
     * argument, between subscriptionManager and contentAccessViewModelFactory, and
     * okHttpClientProvider feeds the second.
     */
    private final Provider<FraudDetector> fraudDetectorProvider;

    /**
     * The constructor only stores the providers and resolves nothing, so a missing or failing
     * binding appears on the first get(). Its parameter order must stay in step with create(),
     * get() and the static method: context, okHttpClient, configStudy, configData,
     * foundationConfiguration, and so on through videos.
     */
    public FeaturesModule_ProvideQnaFeatureAPIFactory(FeaturesModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigStudy> configStudyProvider, Provider<ConfigData> configDataProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<IAPPaywallStringsFactory> iapPaywallStringsFactoryProvider, Provider<UserService> userServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<RioClientCommonFactory> clientCommonFactoryProvider, Provider<BookmarksDataAPI> bookmarksDataAPIProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FraudDetector> fraudDetectorProvider, Provider<ContentAccessViewModelFactory> contentAccessViewModelFactoryProvider, Provider<RecentQnaRepository> recentQuestionsServiceProvider, Provider<AuthStateNotifier> authStateNotifierProvider, Provider<AppNavigator> appNavigatorProvider, Provider<StudyRateAppManager> studyRateAppManagerProvider, Provider<VideosApi> videosAPIProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.configStudyProvider = configStudyProvider;
        this.configDataProvider = configDataProvider;
        this.foundationConfigurationProvider = foundationConfigurationProvider;
        this.iapPaywallStringsFactoryProvider = iapPaywallStringsFactoryProvider;
        this.userServiceProvider = userServiceProvider;
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.clientCommonFactoryProvider = clientCommonFactoryProvider;
        this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.fraudDetectorProvider = fraudDetectorProvider;
        this.contentAccessViewModelFactoryProvider = contentAccessViewModelFactoryProvider;
        this.recentQuestionsServiceProvider = recentQuestionsServiceProvider;
        this.authStateNotifierProvider = authStateNotifierProvider;
        this.appNavigatorProvider = appNavigatorProvider;
        this.studyRateAppManagerProvider = studyRateAppManagerProvider;
        this.videosAPIProvider = videosAPIProvider;
    }

    @Override
    public QnaAPI get() {
        // All eighteen providers are called on every invocation, in argument order from
        // contextProvider to videosAPIProvider; if one throws, the later ones are skipped and the
        // module is not called. The factory keeps nothing, so two calls give two results from the
        // module unless the module itself returns a shared object.
        return provideQnaFeatureAPI(this.module, this.contextProvider.get(), this.okHttpClientProvider.get(), this.configStudyProvider.get(), this.configDataProvider.get(), this.foundationConfigurationProvider.get(), this.iapPaywallStringsFactoryProvider.get(), this.userServiceProvider.get(), this.analyticsServiceProvider.get(), this.clientCommonFactoryProvider.get(), this.bookmarksDataAPIProvider.get(), this.subscriptionManagerProvider.get(), this.fraudDetectorProvider.get(), this.contentAccessViewModelFactoryProvider.get(), this.recentQuestionsServiceProvider.get(), this.authStateNotifierProvider.get(), this.appNavigatorProvider.get(), this.studyRateAppManagerProvider.get(), this.videosAPIProvider.get());
    }

    /**
     * Equivalent to the constructor, taking the same nineteen arguments (the module plus eighteen
     * providers) in the same order.
     */
    public static FeaturesModule_ProvideQnaFeatureAPIFactory create(FeaturesModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ConfigStudy> configStudyProvider, Provider<ConfigData> configDataProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<IAPPaywallStringsFactory> iapPaywallStringsFactoryProvider, Provider<UserService> userServiceProvider, Provider<AnalyticsService> analyticsServiceProvider, Provider<RioClientCommonFactory> clientCommonFactoryProvider, Provider<BookmarksDataAPI> bookmarksDataAPIProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FraudDetector> fraudDetectorProvider, Provider<ContentAccessViewModelFactory> contentAccessViewModelFactoryProvider, Provider<RecentQnaRepository> recentQuestionsServiceProvider, Provider<AuthStateNotifier> authStateNotifierProvider, Provider<AppNavigator> appNavigatorProvider, Provider<StudyRateAppManager> studyRateAppManagerProvider, Provider<VideosApi> videosAPIProvider) {
        return new FeaturesModule_ProvideQnaFeatureAPIFactory(module, contextProvider, okHttpClientProvider, configStudyProvider, configDataProvider, foundationConfigurationProvider, iapPaywallStringsFactoryProvider, userServiceProvider, analyticsServiceProvider, clientCommonFactoryProvider, bookmarksDataAPIProvider, subscriptionManagerProvider, fraudDetectorProvider, contentAccessViewModelFactoryProvider, recentQuestionsServiceProvider, authStateNotifierProvider, appNavigatorProvider, studyRateAppManagerProvider, videosAPIProvider);
    }

    /**
     * Usable without a factory instance when the dependencies are already at hand. It forwards
     * every argument in place to FeaturesModule.provideQnaFeatureAPI and turns a null result into
     * a NullPointerException, so QnaAPI consumers never see null.
     */
    public static QnaAPI provideQnaFeatureAPI(FeaturesModule instance, Context context, OkHttpClient okHttpClient, ConfigStudy configStudy, ConfigData configData, FoundationConfiguration foundationConfiguration, IAPPaywallStringsFactory iapPaywallStringsFactory, UserService userService, AnalyticsService analyticsService, RioClientCommonFactory clientCommonFactory, BookmarksDataAPI bookmarksDataApi, SubscriptionManager subscriptionManager, FraudDetector fraudDetector, ContentAccessViewModelFactory contentAccessViewModelFactory, RecentQnaRepository recentQnaRepository, AuthStateNotifier authStateNotifier, AppNavigator appNavigator, StudyRateAppManager studyRateAppManager, VideosApi videosApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideQnaFeatureAPI(context, okHttpClient, configStudy, configData, foundationConfiguration, iapPaywallStringsFactory, userService, analyticsService, clientCommonFactory, bookmarksDataApi, subscriptionManager, fraudDetector, contentAccessViewModelFactory, recentQnaRepository, authStateNotifier, appNavigator, studyRateAppManager, videosApi));
    }
}
