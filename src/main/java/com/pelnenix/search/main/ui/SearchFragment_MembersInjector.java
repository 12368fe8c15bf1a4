/*
 * Fills the view-model factory field and the analytics field of a SearchFragment. injectMembers
 * takes one value from each stored provider and writes it through the static inject methods. Those
 * methods can also be called with values already in hand, and create is a static shortcut for the
 * constructor.
 */
package com.pelnenix.search.main.ui;

import com.pelnenix.search.main.di.SearchViewModelFactory;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchViewModelFactory> viewModelFactoryProvider;
    private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;


    public SearchFragment_MembersInjector(Provider<SearchViewModelFactory> viewModelFactoryProvider,
                                          Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // The factory is set before analytics. If the factory provider throws, the analytics field
        // is left unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    }

    public static MembersInjector<SearchFragment> create(Provider<SearchViewModelFactory> viewModelFactoryProvider,
                                                               Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
        return new SearchFragment_MembersInjector(viewModelFactoryProvider,
                searchV2AnalyticsProvider);
    }

    /**
     * Overwrites whatever the field held. There is no null check, so a null factory is stored as
     * is.
     */
    public static void injectViewModelFactory(SearchFragment instance, SearchViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Same as the factory write: it is a plain field assignment, and it is called after the
     * factory write in injectMembers.
     */
    public static void injectSearchV2Analytics(SearchFragment instance, SearchV2Analytics searchV2Analytics) {
        instance.searchV2Analytics = searchV2Analytics;
    }
}
