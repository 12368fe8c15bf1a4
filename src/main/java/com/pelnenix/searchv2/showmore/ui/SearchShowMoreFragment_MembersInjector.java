/*
 * Sets the two injected fields of a SearchShowMoreFragment, analytics first and config data
 * second, each taken fresh from its provider on every injectMembers call.
 */
package com.pelnenix.searchv2.showmore.ui;

import com.pelnenix.config.ConfigData;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchShowMoreFragment_MembersInjector implements MembersInjector<SearchShowMoreFragment> {
    public final Provider<ConfigData> configDataProvider;
    public final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

    /**
     * Argument order is analytics then config, and create forwards the same order.
     */
    public SearchShowMoreFragment_MembersInjector(Provider<SearchV2Analytics> provider, Provider<ConfigData> provider2) {
        this.searchV2AnalyticsProvider = provider;
        this.configDataProvider = provider2;
    }

    public static MembersInjector<SearchShowMoreFragment> create(Provider<SearchV2Analytics> provider, Provider<ConfigData> provider2) {
        return new SearchShowMoreFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(SearchShowMoreFragment searchShowMoreFragment) {
        injectSearchV2Analytics(searchShowMoreFragment, this.searchV2AnalyticsProvider.get());
        injectConfigData(searchShowMoreFragment, this.configDataProvider.get());
    }

    /**
     * Assigns the field directly, so it must be visible from this package; the static form lets
     * one field be set without the other.
     */
    public static void injectSearchV2Analytics(SearchShowMoreFragment searchShowMoreFragment, SearchV2Analytics searchV2Analytics) {
        searchShowMoreFragment.searchV2Analytics = searchV2Analytics;
    }

    /**
     * Same direct assignment for the config data field.
     */
    public static void injectConfigData(SearchShowMoreFragment searchShowMoreFragment, ConfigData configData) {
        searchShowMoreFragment.configData = configData;
    }
}
