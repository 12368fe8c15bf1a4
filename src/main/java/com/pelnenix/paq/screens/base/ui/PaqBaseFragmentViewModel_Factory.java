/*
 * Builds PaqBaseFragmentViewModel from nineteen providers, one for each constructor argument.
 * create and the constructor only store the providers. get() asks every provider for a value on
 * each call and passes the values to newInstance in constructor order, so each call produces a new
 * view model whose dependencies are as shared or fresh as each provider's scope makes them. Fields
 * are declared in a different order from the arguments, so the constructor body, not field order,
 * maps arguments to fields.
 */
package com.pelnenix.paq.screens.base.ui;

import app.refresh.Refresher;

import auth.AuthStatusSource;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.network.connection_status.ConnectionData;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.analytics.PaqRemoteLoggerHandler;
import com.pelnenix.paq.navigation.external.PaqExternalNavigator;
import com.pelnenix.paq.navigation.routing.PaqScreens;
import com.pelnenix.paq.repo.PaqAddMoreInfoRepository;
import com.pelnenix.paq.repo.PaqEditorRepository;
import com.pelnenix.qna.api.QnaRateAppTriggers;
import com.pelnenix.qna.api.SelmeViaRepository;
import com.pelnenix.qna.api.models.PaqPaywallStrings;
import com.pelnenix.qna.api.models.QnaFeatureConfig;

import javax.inject.Provider;

import nu.PaqRouter;

import app.search.remote.SimilarContentStore;

import od.HasAccessService;
import access.state.AccessDataSource;

/**
 * The field names do not always match their types; keep them as they are and follow each one
 * through the constructor to see which argument it carries.
 */
public final class PaqBaseFragmentViewModel_Factory implements Provider<PaqBaseFragmentViewModel> {
    /**
     * Holds the Refresher provider; it is the seventeenth constructor argument and its value goes
     * seventeenth to the view model as antiCheatService.
     */
    private final Provider<Refresher> antiCheatServiceProvider;
    /**
     * Holds the AuthStatusSource provider, second in constructor order.
     */
    private final Provider<AuthStatusSource> authStateNotifierProvider;
    /**
     * Holds the QnaFeatureConfig provider, sixteenth in constructor order.
     */
    private final Provider<QnaFeatureConfig> configProvider;
    private final Provider<ConnectionData> connectionDataProvider;
    private final Provider<FeatureConfiguration> featureConfigurationProvider;
    private final Provider<HasAccessService> hasAccessServiceProvider;
    private final Provider<PaqAddMoreInfoRepository> paqAddMoreInfoRepositoryProvider;
    private final Provider<PaqAnalytics> paqAnalyticsProvider;
    private final Provider<PaqEditorRepository> paqEditorRepositoryProvider;
    private final Provider<PaqExternalNavigator> paqExternalNavigatorProvider;
    /**
     * Holds the PaqPaywallStrings provider, eighth in constructor order.
     */
    private final Provider<PaqPaywallStrings> paywallStringsProvider;
    private final Provider<PaqRemoteLoggerHandler> paqRemoteLoggerHandlerProvider;
    private final Provider<PaqRouter> paqRouterProvider;
    private final Provider<PaqScreens> paqScreensProvider;
    private final Provider<QnaRateAppTriggers> qnaRateAppTriggersProvider;
    private final Provider<SelmeViaRepository> selmeViaRepositoryProvider;
    /**
     * Holds the SimilarContentStore provider, eleventh in constructor order.
     */
    private final Provider<SimilarContentStore> similarContentCacheRepoProvider;
    /**
     * Holds the AccessDataSource provider, fourth in constructor order, passed on as
     * subscriptionManager.
     */
    private final Provider<AccessDataSource> subscriptionManagerProvider;
    private final Provider<UserService> userServiceProvider;

    /**
     * Argument positions fix the view model's constructor order: for example, provider4 is an
     * AccessDataSource provider stored in subscriptionManagerProvider, and get() passes its value
     * fourth. Any new dependency has to be added at the same position here, in create, in get and
     * in newInstance.
     */
    public PaqBaseFragmentViewModel_Factory(Provider<PaqRouter> provider, Provider<AuthStatusSource> provider2, Provider<ConnectionData> provider3, Provider<AccessDataSource> provider4, Provider<UserService> provider5, Provider<PaqScreens> provider6, Provider<PaqExternalNavigator> provider7, Provider<PaqPaywallStrings> provider8, Provider<HasAccessService> provider9, Provider<PaqEditorRepository> provider10, Provider<SimilarContentStore> provider11, Provider<PaqAnalytics> provider12, Provider<QnaRateAppTriggers> provider13, Provider<PaqAddMoreInfoRepository> provider14, Provider<PaqRemoteLoggerHandler> provider15, Provider<QnaFeatureConfig> provider16, Provider<Refresher> provider17, Provider<SelmeViaRepository> provider18, Provider<FeatureConfiguration> provider19) {
        this.paqRouterProvider = provider;
        this.authStateNotifierProvider = provider2;
        this.connectionDataProvider = provider3;
        this.subscriptionManagerProvider = provider4;
        this.userServiceProvider = provider5;
        this.paqScreensProvider = provider6;
        this.paqExternalNavigatorProvider = provider7;
        this.paywallStringsProvider = provider8;
        this.hasAccessServiceProvider = provider9;
        this.paqEditorRepositoryProvider = provider10;
        this.similarContentCacheRepoProvider = provider11;
        this.paqAnalyticsProvider = provider12;
        this.qnaRateAppTriggersProvider = provider13;
        this.paqAddMoreInfoRepositoryProvider = provider14;
        this.paqRemoteLoggerHandlerProvider = provider15;
        this.configProvider = provider16;
        this.antiCheatServiceProvider = provider17;
        this.selmeViaRepositoryProvider = provider18;
        this.featureConfigurationProvider = provider19;
    }

    public static PaqBaseFragmentViewModel_Factory create(Provider<PaqRouter> provider, Provider<AuthStatusSource> provider2, Provider<ConnectionData> provider3, Provider<AccessDataSource> provider4, Provider<UserService> provider5, Provider<PaqScreens> provider6, Provider<PaqExternalNavigator> provider7, Provider<PaqPaywallStrings> provider8, Provider<HasAccessService> provider9, Provider<PaqEditorRepository> provider10, Provider<SimilarContentStore> provider11, Provider<PaqAnalytics> provider12, Provider<QnaRateAppTriggers> provider13, Provider<PaqAddMoreInfoRepository> provider14, Provider<PaqRemoteLoggerHandler> provider15, Provider<QnaFeatureConfig> provider16, Provider<Refresher> provider17, Provider<SelmeViaRepository> provider18, Provider<FeatureConfiguration> provider19) {
        // Passes the providers through in the same order the constructor takes them.
        return new PaqBaseFragmentViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    @Override // javax.inject.Provider
    public PaqBaseFragmentViewModel get() {
        // Each provider's get() runs once per call, left to right in constructor order, before the
        // view model is built; a provider that throws stops construction and no view model is
        // returned.
        return newInstance(this.paqRouterProvider.get(), this.authStateNotifierProvider.get(), this.connectionDataProvider.get(), this.subscriptionManagerProvider.get(), this.userServiceProvider.get(), this.paqScreensProvider.get(), this.paqExternalNavigatorProvider.get(), this.paywallStringsProvider.get(), this.hasAccessServiceProvider.get(), this.paqEditorRepositoryProvider.get(), this.similarContentCacheRepoProvider.get(), this.paqAnalyticsProvider.get(), this.qnaRateAppTriggersProvider.get(), this.paqAddMoreInfoRepositoryProvider.get(), this.paqRemoteLoggerHandlerProvider.get(), this.configProvider.get(), this.antiCheatServiceProvider.get(), this.selmeViaRepositoryProvider.get(), this.featureConfigurationProvider.get());
    }

    /**
     * Static so a caller that already holds all nineteen values can build the view model without
     * any providers.
     */
    public static PaqBaseFragmentViewModel newInstance(PaqRouter paqRouter, AuthStatusSource authStateNotifier, ConnectionData connectionData, AccessDataSource subscriptionManager, UserService userService, PaqScreens paqScreens, PaqExternalNavigator paqExternalNavigator, PaqPaywallStrings paqPaywallStrings, HasAccessService hasAccessService, PaqEditorRepository paqEditorRepository, SimilarContentStore similarContentCacheRepo, PaqAnalytics paqAnalytics, QnaRateAppTriggers qnaRateAppTriggers, PaqAddMoreInfoRepository paqAddMoreInfoRepository, PaqRemoteLoggerHandler paqRemoteLoggerHandler, QnaFeatureConfig qnaFeatureConfig, Refresher antiCheatService, SelmeViaRepository selmeViaRepository, FeatureConfiguration featureConfiguration) {
        return new PaqBaseFragmentViewModel(paqRouter, authStateNotifier, connectionData, subscriptionManager, userService, paqScreens, paqExternalNavigator, paqPaywallStrings, hasAccessService, paqEditorRepository, similarContentCacheRepo, paqAnalytics, qnaRateAppTriggers, paqAddMoreInfoRepository, paqRemoteLoggerHandler, qnaFeatureConfig, antiCheatService, selmeViaRepository, featureConfiguration);
    }
}
