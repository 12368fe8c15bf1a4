/*
 * Fills the question-and-answers fragment's injected fields from six providers. The injector holds
 * one provider per field. injectMembers pulls a value from each provider and passes it to a
 * matching static setter, which writes directly into the fragment's field. Other code can also
 * call the static setters to set one field at a time without building the injector.
 */
package com.pelnenix.qna.screens.questionandanswers.ui;

import com.pelnenix.iap.api.paywall.IAPPaywallFactory;
import com.pelnenix.qna.analytics.QNAEditAnalytics;
import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import search.SearchScreensFactory;

import com.pelnenix.paq.screens.similarcontent.repo.SimilarContentCacheRepository;

import performance.PerformanceService;

public final class QuestionAndAnswersFragment_MembersInjector implements MembersInjector<QuestionAndAnswersFragment> {
  /**
   * Each provider is queried on every injectMembers call. Whether the fragment gets a shared
   * instance or a new one depends on the scope of the provider's binding.
   */
  private final Provider<IAPPaywallFactory> iapPaywallFactoryProvider;

  private final Provider<SearchScreensFactory> searchScreensFactoryProvider;

  private final Provider<SimilarContentCacheRepository> similarContentCacheRepoProvider;

  private final Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider;

  private final Provider<QNAEditAnalytics> qnaEditAnalyticsProvider;

  private final Provider<PerformanceService> performanceServiceProvider;

  /**
   * Stores the providers without calling any of them, so nothing is resolved until injectMembers
   * runs.
   */
  public QuestionAndAnswersFragment_MembersInjector(
      Provider<IAPPaywallFactory> iapPaywallFactoryProvider,
      Provider<SearchScreensFactory> searchScreensFactoryProvider,
      Provider<SimilarContentCacheRepository> similarContentCacheRepoProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<QNAEditAnalytics> qnaEditAnalyticsProvider,
      Provider<PerformanceService> performanceServiceProvider) {
    this.iapPaywallFactoryProvider = iapPaywallFactoryProvider;
    this.searchScreensFactoryProvider = searchScreensFactoryProvider;
    this.similarContentCacheRepoProvider = similarContentCacheRepoProvider;
    this.questionAndAnswersAnalyticsProvider = questionAndAnswersAnalyticsProvider;
    this.qnaEditAnalyticsProvider = qnaEditAnalyticsProvider;
    this.performanceServiceProvider = performanceServiceProvider;
  }

  /**
   * Static entry point that forwards the six providers to the constructor in the same parameter
   * order.
   */
  public static MembersInjector<QuestionAndAnswersFragment> create(
      Provider<IAPPaywallFactory> iapPaywallFactoryProvider,
      Provider<SearchScreensFactory> searchScreensFactoryProvider,
      Provider<SimilarContentCacheRepository> similarContentCacheRepoProvider,
      Provider<QuestionAndAnswersAnalytics> questionAndAnswersAnalyticsProvider,
      Provider<QNAEditAnalytics> qnaEditAnalyticsProvider,
      Provider<PerformanceService> performanceServiceProvider) {
    return new QuestionAndAnswersFragment_MembersInjector(iapPaywallFactoryProvider, searchScreensFactoryProvider, similarContentCacheRepoProvider, questionAndAnswersAnalyticsProvider, qnaEditAnalyticsProvider, performanceServiceProvider);
  }

  @Override
  public void injectMembers(QuestionAndAnswersFragment instance) {
    // Fields are set one after another in this fixed order. If a provider throws, the fields after
    // it stay unassigned.
    injectIapPaywallFactory(instance, iapPaywallFactoryProvider.get());
    injectSearchScreensFactory(instance, searchScreensFactoryProvider.get());
    injectSimilarContentCacheRepository(instance, similarContentCacheRepoProvider.get());
    injectQuestionAndAnswersAnalytics(instance, questionAndAnswersAnalyticsProvider.get());
    injectQnaEditAnalytics(instance, qnaEditAnalyticsProvider.get());
    injectPerformanceService(instance, performanceServiceProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must be non-private and reachable from
   * this package.
   */
  public static void injectIapPaywallFactory(QuestionAndAnswersFragment instance,
      IAPPaywallFactory iapPaywallFactory) {
    instance.iapPaywallFactory = iapPaywallFactory;
  }

  public static void injectSearchScreensFactory(QuestionAndAnswersFragment instance,
      SearchScreensFactory searchScreensFactory) {
    instance.searchScreensFactory = searchScreensFactory;
  }

  public static void injectSimilarContentCacheRepository(QuestionAndAnswersFragment instance,
      SimilarContentCacheRepository similarContentCacheRepo) {
    // The parameter name differs from the setter's name, but the value lands in the
    // similarContentCacheRepo field.
    instance.similarContentCacheRepo = similarContentCacheRepo;
  }

  public static void injectQuestionAndAnswersAnalytics(QuestionAndAnswersFragment instance,
      QuestionAndAnswersAnalytics questionAndAnswersAnalytics) {
    instance.questionAndAnswersAnalytics = questionAndAnswersAnalytics;
  }

  public static void injectQnaEditAnalytics(QuestionAndAnswersFragment instance,
      QNAEditAnalytics qnaEditAnalytics) {
    instance.qnaEditAnalytics = qnaEditAnalytics;
  }

  public static void injectPerformanceService(QuestionAndAnswersFragment instance,
      PerformanceService performanceService) {
    // This is the last of the six setters. Like the others, it overwrites whatever the field held,
    // and it also stores a null argument as given.
    instance.performanceService = performanceService;
  }
}
