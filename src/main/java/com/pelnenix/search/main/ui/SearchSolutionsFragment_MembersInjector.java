/*
 * Fills a SearchSolutionsFragment with its analytics object and its config data. injectMembers
 * asks each stored provider for a value on every call and writes the values through the static
 * inject methods. Those methods can also set the fields directly with values already in hand.
 */
package com.pelnenix.search.main.ui;

import com.pelnenix.config.ConfigData;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSolutionsFragment_MembersInjector implements MembersInjector<SearchSolutionsFragment> {
    private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

    private final Provider<ConfigData> configDataProvider;

    public SearchSolutionsFragment_MembersInjector(final Provider<SearchV2Analytics> searchV2AnalyticsProvider,
                                                   final Provider<ConfigData> configDataProvider) {
        this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
        this.configDataProvider = configDataProvider;
    }

    public static MembersInjector<SearchSolutionsFragment> create(
            final Provider<SearchV2Analytics> searchV2AnalyticsProvider,
            final Provider<ConfigData> configDataProvider) {
        return new SearchSolutionsFragment_MembersInjector(searchV2AnalyticsProvider, configDataProvider);
    }

    @Override
    public void injectMembers(final SearchSolutionsFragment instance) {
        // Analytics is written before config data. If the analytics provider throws, configData
        // stays unset.
        injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
        injectConfigData(instance, configDataProvider.get());
    }

    public static void injectSearchV2Analytics(final SearchSolutionsFragment instance, final SearchV2Analytics searchV2Analytics) {
        instance.searchV2Analytics = searchV2Analytics;
    }

    /**
     * A direct field assignment with no null check: a null config is stored as is, and any earlier
     * value is replaced.
     */
    public static void injectConfigData(final SearchSolutionsFragment instance, final ConfigData configData) {
        instance.configData = configData;
    }
}
