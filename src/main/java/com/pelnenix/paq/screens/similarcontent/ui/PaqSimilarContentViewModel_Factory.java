/*
 * Builds PaqSimilarContentViewModel instances from four providers: a content store, analytics, an
 * external navigator and a feature configuration. create and the constructor only keep the
 * providers. get resolves all four in that order on every call and hands them to newInstance,
 * which invokes the view model constructor with the same argument order. newInstance can also be
 * called directly with ready values, skipping the providers.
 */
package com.pelnenix.paq.screens.similarcontent.ui;

import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.navigation.external.PaqExternalNavigator;

import javax.inject.Provider;

import app.bellavan.UnlimitedQuestionFeatureConfiguration;

import app.search.remote.SimilarContentStore;

public final class PaqSimilarContentViewModel_Factory implements Provider {
    private final Provider<SimilarContentStore> similarContentCacheRepoProvider;
    private final Provider<PaqAnalytics> paqAnalyticsProvider;
    private final Provider<PaqExternalNavigator> externalNavigatorProvider;

    private final Provider<UnlimitedQuestionFeatureConfiguration> unlimitedQuestionFeatureConfigurationProvider;

    public PaqSimilarContentViewModel_Factory(Provider<SimilarContentStore> provider, Provider<PaqAnalytics> provider2,
                                              Provider<PaqExternalNavigator> provider3,
                                              Provider<UnlimitedQuestionFeatureConfiguration> provider4) {
        this.similarContentCacheRepoProvider = provider;
        this.paqAnalyticsProvider = provider2;
        this.externalNavigatorProvider = provider3;
        this.unlimitedQuestionFeatureConfigurationProvider = provider4;
    }

    public static PaqSimilarContentViewModel_Factory create(Provider<SimilarContentStore> provider,
                                                           Provider<PaqAnalytics> provider2, Provider<PaqExternalNavigator> provider3,
                                                           Provider<UnlimitedQuestionFeatureConfiguration> unlimitedQuestionFeatureConfiguration) {
        return new PaqSimilarContentViewModel_Factory(provider, provider2, provider3,
                unlimitedQuestionFeatureConfiguration);
    }

    public static PaqSimilarContentViewModel newInstance(SimilarContentStore similarContentCacheRepo, PaqAnalytics paqAnalytics,
                                                         PaqExternalNavigator paqExternalNavigator, UnlimitedQuestionFeatureConfiguration unlimitedQuestionFeatureConfiguration) {
        // Arguments go straight to the constructor in declaration order: store, analytics,
        // navigator, configuration.
        return new PaqSimilarContentViewModel(similarContentCacheRepo, paqAnalytics, paqExternalNavigator, unlimitedQuestionFeatureConfiguration);
    }

    @Override
    public PaqSimilarContentViewModel get() {
        // Every call resolves all four providers again and constructs a new view model; Java
        // evaluates the arguments left to right, so a provider that throws stops construction
        // before the constructor runs.
        return newInstance(this.similarContentCacheRepoProvider.get(), this.paqAnalyticsProvider.get(), this.externalNavigatorProvider.get(), this.unlimitedQuestionFeatureConfigurationProvider.get());
    }
}
