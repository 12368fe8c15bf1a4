/*
 * Fills the nine @Inject fields of SearchSolutionsModule from nine providers. injectMembers pulls
 * one value from each provider in the order the fields are declared and writes it through that
 * field's static setter. The setters write straight into package-visible fields, reachable only
 * because this class is in the same package. Each setter can also be used alone to replace one
 * dependency. The providers are only stored at construction, so nothing is fetched until
 * injectMembers runs.
 */
package com.pelnenix.tbs.search;

import com.pelnenix.navigation.CrossAppNavigation;
import subscription.SubscriptionManager;
import com.pelnenix.services.RecentBooksService.RecentBooksStorage;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.tbs.repository.BookRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchSolutionsModule_MembersInjector implements MembersInjector<SearchSolutionsModule> {
  /**
   * One provider per injected field; the constructor, create and injectMembers all list them in
   * the same order, so adding a field means adding it in each of those places.
   */
  private final Provider<SearchQuestionAnalytics> searchQuestionAnalyticsProvider;

  private final Provider<SearchSolutionsAnalytics> searchSolutionsAnalyticsProvider;

  private final Provider<RecentBooksStorage> recentBooksStorageProvider;

  private final Provider<RecentTbsRepo> recentTbsRepoProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<PostQuestionService> postQuestionServiceProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CrossAppNavigation> crossAppNavigationProvider;

  private final Provider<UnifiedSearchAnalytics> unifiedSearchAnalyticsProvider;

  /**
   * Stores the providers as given and calls none of them, so a failing provider only shows up
   * later in injectMembers.
   */
  public SearchSolutionsModule_MembersInjector(
      Provider<SearchQuestionAnalytics> searchQuestionAnalyticsProvider,
      Provider<SearchSolutionsAnalytics> searchSolutionsAnalyticsProvider,
      Provider<RecentBooksStorage> recentBooksStorageProvider,
      Provider<RecentTbsRepo> recentTbsRepoProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CrossAppNavigation> crossAppNavigationProvider,
      Provider<UnifiedSearchAnalytics> unifiedSearchAnalyticsProvider) {
    this.searchQuestionAnalyticsProvider = searchQuestionAnalyticsProvider;
    this.searchSolutionsAnalyticsProvider = searchSolutionsAnalyticsProvider;
    this.recentBooksStorageProvider = recentBooksStorageProvider;
    this.recentTbsRepoProvider = recentTbsRepoProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.postQuestionServiceProvider = postQuestionServiceProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.crossAppNavigationProvider = crossAppNavigationProvider;
    this.unifiedSearchAnalyticsProvider = unifiedSearchAnalyticsProvider;
  }

  /**
   * Returns a new injector holding the same providers and adds no checks of its own.
   */
  public static MembersInjector<SearchSolutionsModule> create(
      Provider<SearchQuestionAnalytics> searchQuestionAnalyticsProvider,
      Provider<SearchSolutionsAnalytics> searchSolutionsAnalyticsProvider,
      Provider<RecentBooksStorage> recentBooksStorageProvider,
      Provider<RecentTbsRepo> recentTbsRepoProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CrossAppNavigation> crossAppNavigationProvider,
      Provider<UnifiedSearchAnalytics> unifiedSearchAnalyticsProvider) {
    return new SearchSolutionsModule_MembersInjector(
        searchQuestionAnalyticsProvider,
        searchSolutionsAnalyticsProvider,
        recentBooksStorageProvider,
        recentTbsRepoProvider,
        bookRepositoryProvider,
        postQuestionServiceProvider,
        subscriptionManagerProvider,
        crossAppNavigationProvider,
        unifiedSearchAnalyticsProvider);
  }

  /**
   * Each call fetches a value from every provider; whether that is a new object or a shared one is
   * decided by the provider's binding.
   */
  @Override
  public void injectMembers(SearchSolutionsModule instance) {
    // Fields are written one after another; if a provider throws, the fields already set keep
    // their new values and the rest keep what they held.
    injectSearchQuestionAnalytics(instance, searchQuestionAnalyticsProvider.get());
    injectSearchSolutionsAnalytics(instance, searchSolutionsAnalyticsProvider.get());
    injectRecentBooksStorage(instance, recentBooksStorageProvider.get());
    // This is the repository SearchSolutionsModule reads for its recent list, its change stream
    // and isInitialFocus.
    injectRecentTbsRepo(instance, recentTbsRepoProvider.get());
    injectBookRepository(instance, bookRepositoryProvider.get());
    // postQuestionService and subscriptionManager together decide in onAskQuestion whether the
    // ask-question screen opens.
    injectPostQuestionService(instance, postQuestionServiceProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectCrossAppNavigation(instance, crossAppNavigationProvider.get());
    injectUnifiedSearchAnalytics(instance, unifiedSearchAnalyticsProvider.get());
  }

  /**
   * Each static setter assigns the given value without any check, so passing null leaves that
   * field null.
   */
  public static void injectSearchQuestionAnalytics(
      SearchSolutionsModule instance, SearchQuestionAnalytics searchQuestionAnalytics) {
    instance.searchQuestionAnalytics = searchQuestionAnalytics;
  }

  public static void injectSearchSolutionsAnalytics(
      SearchSolutionsModule instance, SearchSolutionsAnalytics searchSolutionsAnalytics) {
    instance.searchSolutionsAnalytics = searchSolutionsAnalytics;
  }

  public static void injectRecentBooksStorage(
      SearchSolutionsModule instance, RecentBooksStorage recentBooksStorage) {
    instance.recentBooksStorage = recentBooksStorage;
  }

  public static void injectRecentTbsRepo(
      SearchSolutionsModule instance, RecentTbsRepo recentTbsRepo) {
    instance.recentTbsRepo = recentTbsRepo;
  }

  public static void injectBookRepository(
      SearchSolutionsModule instance, BookRepository bookRepository) {
    instance.bookRepository = bookRepository;
  }

  public static void injectPostQuestionService(
      SearchSolutionsModule instance, PostQuestionService postQuestionService) {
    instance.postQuestionService = postQuestionService;
  }

  public static void injectSubscriptionManager(
      SearchSolutionsModule instance, SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectCrossAppNavigation(
      SearchSolutionsModule instance, CrossAppNavigation crossAppNavigation) {
    instance.crossAppNavigation = crossAppNavigation;
  }

  public static void injectUnifiedSearchAnalytics(
      SearchSolutionsModule instance, UnifiedSearchAnalytics unifiedSearchAnalytics) {
    instance.unifiedSearchAnalytics = unifiedSearchAnalytics;
  }
}
