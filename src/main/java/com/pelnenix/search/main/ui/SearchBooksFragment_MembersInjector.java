/*
 * Injects the analytics object into the searchV2Analytics field of a SearchBooksFragment.
 * injectMembers gets a value from the stored provider on each call. The static
 * injectSearchV2Analytics assigns a value that is already in hand.
 */
package com.pelnenix.search.main.ui;

import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBooksFragment_MembersInjector implements MembersInjector<SearchBooksFragment> {
    private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

    public SearchBooksFragment_MembersInjector(final Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
        this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
    }

    @Override
    public void injectMembers(final SearchBooksFragment instance) {
        // The provider is asked at injection time, not at construction, so one injector can fill
        // many fragments.
        injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    }

    public static MembersInjector<SearchBooksFragment> create(final Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
        return new SearchBooksFragment_MembersInjector(searchV2AnalyticsProvider);
    }

    public static void injectSearchV2Analytics(final SearchBooksFragment searchBooksFragment,
                                               final SearchV2Analytics searchV2Analytics) {
        // A direct field write with no null check: it overwrites any earlier value and stores null
        // as is.
        searchBooksFragment.searchV2Analytics = searchV2Analytics;
    }
}
