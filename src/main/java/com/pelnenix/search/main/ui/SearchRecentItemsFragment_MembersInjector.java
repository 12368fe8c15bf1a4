/*
 * Fills a SearchRecentItemsFragment with its recent-items repository and its analytics object.
 * injectMembers asks each stored provider for one value per call and assigns the values through
 * the static inject methods. Those methods also accept values already in hand, for example to set
 * the fields by hand on a fragment built without injection.
 */
package com.pelnenix.search.main.ui;

import com.pelnenix.search.common.repository.RecentTbsAndQnaRepository;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchRecentItemsFragment_MembersInjector implements MembersInjector<SearchRecentItemsFragment> {
    private final Provider<RecentTbsAndQnaRepository> recentTbsAndQnaRepoProvider;
    private final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

    public SearchRecentItemsFragment_MembersInjector(Provider<RecentTbsAndQnaRepository> recentTbsAndQnaRepoProvider,
                                                     Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
        this.recentTbsAndQnaRepoProvider = recentTbsAndQnaRepoProvider;
        this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
    }

    @Override
    public void injectMembers(SearchRecentItemsFragment instance) {
        // The repository is injected first. If its provider throws, the analytics field is never
        // set for this instance.
        injectRecentTbsAndQnaRepo(instance, recentTbsAndQnaRepoProvider.get());
        injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
    }

    /**
     * Only wraps the constructor. The providers are stored and are not asked for values until
     * injectMembers runs.
     */
    public static MembersInjector<SearchRecentItemsFragment> create(Provider<RecentTbsAndQnaRepository> recentTbsAndQnaRepoProvider,
                                                         Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
        return new SearchRecentItemsFragment_MembersInjector(recentTbsAndQnaRepoProvider,
                searchV2AnalyticsProvider);
    }

    /**
     * A plain field write with no null check: a later call replaces the repository the fragment
     * holds.
     */
    public static void injectRecentTbsAndQnaRepo(SearchRecentItemsFragment instance, RecentTbsAndQnaRepository recentTbsAndQnaRepo) {
        instance.recentTbsAndQnaRepo = recentTbsAndQnaRepo;
    }

    /**
     * Overwrites any analytics object already set on this fragment.
     */
    public static void injectSearchV2Analytics(SearchRecentItemsFragment instance, SearchV2Analytics searchV2Analytics) {
        instance.searchV2Analytics = searchV2Analytics;
    }
}
