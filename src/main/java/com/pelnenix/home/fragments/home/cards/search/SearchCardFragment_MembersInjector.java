/*
 * Dagger members injector that fills four fields of SearchCardFragment: the FAF configuration, two
 * analytics handlers and the search API. Unlike the two wrapper-fragment injectors, it resolves
 * each provider while injecting and stores the resulting values, so the fragment holds fixed
 * instances from then on. The static inject methods let code set any one field on its own.
 */
package com.pelnenix.home.fragments.home.cards.search;

import com.pelnenix.home.fragments.home.analytics.FAFWidgetRioAnalytics;
import com.pelnenix.home.fragments.home.analytics.SearchWidgetRioAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import searchapi.SearchAPI;

import fafconfig.FAFConfiguration;

public final class SearchCardFragment_MembersInjector implements MembersInjector<SearchCardFragment> {
    private final Provider<FAFConfiguration> fafConfigurationProvider;
    private final Provider<FAFWidgetRioAnalytics> fafRioAnalyticsHandlerProvider;
    private final Provider<SearchWidgetRioAnalytics> rioAnalyticsHandlerProvider;
    private final Provider<SearchAPI> searchAPIProvider;

    /**
     * The parameter order differs from the field order: the search analytics provider comes second
     * and the FAF analytics provider third. Because the generic types differ, passing them in
     * swapped order does not compile.
     */
    public SearchCardFragment_MembersInjector(Provider<FAFConfiguration> provider, Provider<SearchWidgetRioAnalytics> provider2, Provider<FAFWidgetRioAnalytics> provider3, Provider<SearchAPI> provider4) {
        this.fafConfigurationProvider = provider;
        this.rioAnalyticsHandlerProvider = provider2;
        this.fafRioAnalyticsHandlerProvider = provider3;
        this.searchAPIProvider = provider4;
    }

    /**
     * Takes its arguments in the same order as the constructor.
     */
    public static MembersInjector<SearchCardFragment> create(Provider<FAFConfiguration> provider, Provider<SearchWidgetRioAnalytics> provider2, Provider<FAFWidgetRioAnalytics> provider3, Provider<SearchAPI> provider4) {
        return new SearchCardFragment_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Each static setter writes one field directly, so the fields must be visible in this package;
     * null values are stored as given.
     */
    public static void injectFafConfiguration(SearchCardFragment searchCardFragment, FAFConfiguration fAFConfiguration) {
        searchCardFragment.fafConfiguration = fAFConfiguration;
    }

    public static void injectFafRioAnalyticsHandler(SearchCardFragment searchCardFragment, FAFWidgetRioAnalytics fAFWidgetRioAnalytics) {
        searchCardFragment.fafRioAnalyticsHandler = fAFWidgetRioAnalytics;
    }

    public static void injectRioAnalyticsHandler(SearchCardFragment searchCardFragment, SearchWidgetRioAnalytics searchWidgetRioAnalytics) {
        searchCardFragment.rioAnalyticsHandler = searchWidgetRioAnalytics;
    }

    public static void injectSearchAPI(SearchCardFragment searchCardFragment, SearchAPI searchAPI) {
        searchCardFragment.searchAPI = searchAPI;
    }

    @Override
    public void injectMembers(SearchCardFragment searchCardFragment) {
        // Calls each get() once per injected fragment, in this order. If one throws, the fields
        // already set stay set and the later ones keep their previous values.
        injectFafConfiguration(searchCardFragment, this.fafConfigurationProvider.get());
        injectRioAnalyticsHandler(searchCardFragment, this.rioAnalyticsHandlerProvider.get());
        injectFafRioAnalyticsHandler(searchCardFragment, this.fafRioAnalyticsHandlerProvider.get());
        injectSearchAPI(searchCardFragment, this.searchAPIProvider.get());
    }
}
