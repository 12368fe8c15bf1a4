/*
 * Fills three fields of a SearchRecentItemsFragment: crossAppNavigation, recentTbsAndQnaRepo and
 * searchV2Analytics. injectMembers resolves each provider in that order and hands the value to a
 * matching static setter, which assigns the field directly. The fragment's fields are not touched
 * until injectMembers is called.
 */
package com.pelnenix.searchv2.main.ui;

import com.pelnenix.searchv2.common.repository.RecentTbsAndQnaRepository;
import com.pelnenix.services.analytics.SearchV2Analytics;

import dagger.MembersInjector;

import g.g.t.CrossAppNavigation;

import javax.inject.Provider;

public final class SearchRecentItemsFragment_MembersInjector implements MembersInjector<SearchRecentItemsFragment> {
  public final Provider<CrossAppNavigation> crossAppNavigationProvider;

  /**
   * Supplies the RecentTbsAndQnaRepository that ends up in the fragment's recentTbsAndQnaRepo
   * field.
   */
  public final Provider<RecentTbsAndQnaRepository> recentTbsAndQnaRepoProvider;

  public final Provider<SearchV2Analytics> searchV2AnalyticsProvider;

  public SearchRecentItemsFragment_MembersInjector(
      Provider<CrossAppNavigation> crossAppNavigationProvider,
      Provider<RecentTbsAndQnaRepository> recentTbsAndQnaRepoProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    this.crossAppNavigationProvider = crossAppNavigationProvider;
    this.recentTbsAndQnaRepoProvider = recentTbsAndQnaRepoProvider;
    this.searchV2AnalyticsProvider = searchV2AnalyticsProvider;
  }

  @Override
  public void injectMembers(SearchRecentItemsFragment instance) {
    // Assignments happen one at a time in this order, so if a later provider throws, the fields
    // before it are already set and the rest stay as they were.
    injectCrossAppNavigation(instance, crossAppNavigationProvider.get());
    injectRecentTbsAndQnaRepo(instance, recentTbsAndQnaRepoProvider.get());
    injectSearchV2Analytics(instance, searchV2AnalyticsProvider.get());
  }

  public static MembersInjector<SearchRecentItemsFragment> create(
      Provider<CrossAppNavigation> crossAppNavigationProvider,
      Provider<RecentTbsAndQnaRepository> recentTbsAndQnaRepoProvider,
      Provider<SearchV2Analytics> searchV2AnalyticsProvider) {
    // Only stores the three providers; none is read here.
    return new SearchRecentItemsFragment_MembersInjector(crossAppNavigationProvider, recentTbsAndQnaRepoProvider, searchV2AnalyticsProvider);
  }

  public static void injectCrossAppNavigation(SearchRecentItemsFragment instance,
      CrossAppNavigation crossAppNavigation) {
    // Each setter is a single direct assignment, which requires the fields to be accessible from
    // this package.
    instance.crossAppNavigation = crossAppNavigation;
  }

  public static void injectRecentTbsAndQnaRepo(SearchRecentItemsFragment instance,
      RecentTbsAndQnaRepository recentTbsAndQnaRepo) {
    instance.recentTbsAndQnaRepo = recentTbsAndQnaRepo;
  }

  public static void injectSearchV2Analytics(SearchRecentItemsFragment instance,
      SearchV2Analytics searchV2Analytics) {
    instance.searchV2Analytics = searchV2Analytics;
  }
}
