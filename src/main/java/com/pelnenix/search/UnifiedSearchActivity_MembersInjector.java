/*
 * Fills the injectable fields of a UnifiedSearchActivity from a fixed set of Dagger providers. The
 * constructor, or the static create, stores an injector for the SearchActivity supertype and one
 * provider per dependency. Later, injectMembers runs the supertype injector and then assigns each
 * subclass field from a fresh get() call. Providers are read at injection time, not at
 * construction, so what each field receives depends on each provider's own scoping. One analytics
 * provider feeds two separate fields.
 */
package com.pelnenix.search;

import com.pelnenix.qna.questions.QNARepository;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.analytics.AskFlowAnalytics;
import com.pelnenix.services.analytics.SearchBookAnalytics;
import com.pelnenix.services.analytics.SearchQuestionAnalytics;
import com.pelnenix.services.analytics.SearchSolutionsAnalytics;
import com.pelnenix.services.analytics.TutorsAnalytics;
import com.pelnenix.services.analytics.UnifiedSearchAnalytics;
import com.pelnenix.services.balance.UserBalanceService;
import com.pelnenix.services.signin.SubscriptionManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tutors.TutorsSubjectsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnifiedSearchActivity_MembersInjector implements MembersInjector<UnifiedSearchActivity> {
  /**
   * Injector for the SearchActivity part of the object; injectMembers runs it before assigning any
   * field declared in the subclass.
   */
  private final MembersInjector<SearchActivity> supertypeInjector;
  /**
   * The one provider whose get() is called twice per injection, once for unifiedSearchAnalytics
   * and once for mUnifiedSearchAnalytics. Whether both fields end up holding the same object
   * depends on how this provider scopes its instances.
   */
  private final Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider;
  private final Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider;
  private final Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider;
  private final Provider<UserBalanceService> mUserBalanceServiceProvider;
  private final Provider<SubscriptionManager> mSubscriptionManagerProvider;
  private final Provider<QNARepository> mQnaRepositoryProvider;
  private final Provider<RecentQuestionsService> mRecentQuestionsServiceProvider;
  private final Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider;
  private final Provider<BookRepository> mBookRepositoryProvider;
  private final Provider<SearchSolutionsAnalytics> mSearchSolutionsAnalyticsProvider;
  private final Provider<RecentBooksService> mRecentBooksServiceProvider;
  private final Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider;
  private final Provider<TutorsAnalytics> tutorsAnalyticsProvider;

  /**
   * Every provider parameter has a distinct type, so passing two of them in swapped order fails to
   * compile rather than wiring a wrong dependency.
   */
  public UnifiedSearchActivity_MembersInjector(
      MembersInjector<SearchActivity> supertypeInjector,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider,
      Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider,
      Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider,
      Provider<UserBalanceService> mUserBalanceServiceProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<QNARepository> mQnaRepositoryProvider,
      Provider<RecentQuestionsService> mRecentQuestionsServiceProvider,
      Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<SearchSolutionsAnalytics> mSearchSolutionsAnalyticsProvider,
      Provider<RecentBooksService> mRecentBooksServiceProvider,
      Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider,
      Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Otherwise a
    // null provider is stored, and it surfaces as a NullPointerException on the first
    // injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider != null;
    this.mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider = mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider;
    assert mSearchAnalyticsProvider != null;
    this.mSearchAnalyticsProvider = mSearchAnalyticsProvider;
    assert mAskFlowAnalyticsProvider != null;
    this.mAskFlowAnalyticsProvider = mAskFlowAnalyticsProvider;
    assert mUserBalanceServiceProvider != null;
    this.mUserBalanceServiceProvider = mUserBalanceServiceProvider;
    assert mSubscriptionManagerProvider != null;
    this.mSubscriptionManagerProvider = mSubscriptionManagerProvider;
    assert mQnaRepositoryProvider != null;
    this.mQnaRepositoryProvider = mQnaRepositoryProvider;
    assert mRecentQuestionsServiceProvider != null;
    this.mRecentQuestionsServiceProvider = mRecentQuestionsServiceProvider;
    assert mSearchBookAnalyticsProvider != null;
    this.mSearchBookAnalyticsProvider = mSearchBookAnalyticsProvider;
    assert mBookRepositoryProvider != null;
    this.mBookRepositoryProvider = mBookRepositoryProvider;
    assert mSearchSolutionsAnalyticsProvider != null;
    this.mSearchSolutionsAnalyticsProvider = mSearchSolutionsAnalyticsProvider;
    assert mRecentBooksServiceProvider != null;
    this.mRecentBooksServiceProvider = mRecentBooksServiceProvider;
    assert tutorsSubjectsServiceProvider != null;
    this.tutorsSubjectsServiceProvider = tutorsSubjectsServiceProvider;
    assert tutorsAnalyticsProvider != null;
    this.tutorsAnalyticsProvider = tutorsAnalyticsProvider;
  }

  @Override
  public void injectMembers(UnifiedSearchActivity instance) {
    // The null check comes before the supertype injector or any provider is used, so a rejected
    // call leaves no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, so the SearchActivity state is complete before the subclass
    // fields below are assigned. A provider that throws partway leaves every later field unset.
    supertypeInjector.injectMembers(instance);
    instance.unifiedSearchAnalytics = mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider.get();
    instance.mSearchAnalytics = mSearchAnalyticsProvider.get();
    instance.mAskFlowAnalytics = mAskFlowAnalyticsProvider.get();
    instance.mUserBalanceService = mUserBalanceServiceProvider.get();
    instance.mSubscriptionManager = mSubscriptionManagerProvider.get();
    instance.mQnaRepository = mQnaRepositoryProvider.get();
    instance.mRecentQuestionsService = mRecentQuestionsServiceProvider.get();
    instance.mSearchBookAnalytics = mSearchBookAnalyticsProvider.get();
    instance.mBookRepository = mBookRepositoryProvider.get();
    instance.mSearchSolutionsAnalytics = mSearchSolutionsAnalyticsProvider.get();
    // This is the second get() on the same provider used for unifiedSearchAnalytics above; see the
    // field comment on scoping.
    instance.mUnifiedSearchAnalytics = mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider.get();
    instance.mRecentBooksService = mRecentBooksServiceProvider.get();
    instance.tutorsSubjectsService = tutorsSubjectsServiceProvider.get();
    instance.tutorsAnalytics = tutorsAnalyticsProvider.get();
  }

  /**
   * Static entry point that forwards its fourteen arguments, in the same order, to the constructor
   * and adds no checks of its own.
   */
  public static MembersInjector<UnifiedSearchActivity> create(
      MembersInjector<SearchActivity> supertypeInjector,
      Provider<UnifiedSearchAnalytics> mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider,
      Provider<SearchQuestionAnalytics> mSearchAnalyticsProvider,
      Provider<AskFlowAnalytics> mAskFlowAnalyticsProvider,
      Provider<UserBalanceService> mUserBalanceServiceProvider,
      Provider<SubscriptionManager> mSubscriptionManagerProvider,
      Provider<QNARepository> mQnaRepositoryProvider,
      Provider<RecentQuestionsService> mRecentQuestionsServiceProvider,
      Provider<SearchBookAnalytics> mSearchBookAnalyticsProvider,
      Provider<BookRepository> mBookRepositoryProvider,
      Provider<SearchSolutionsAnalytics> mSearchSolutionsAnalyticsProvider,
      Provider<RecentBooksService> mRecentBooksServiceProvider,
      Provider<TutorsSubjectsService> tutorsSubjectsServiceProvider,
      Provider<TutorsAnalytics> tutorsAnalyticsProvider) {
    return new UnifiedSearchActivity_MembersInjector(supertypeInjector, mUnifiedSearchAnalyticsAndUnifiedSearchAnalyticsProvider, mSearchAnalyticsProvider, mAskFlowAnalyticsProvider, mUserBalanceServiceProvider, mSubscriptionManagerProvider, mQnaRepositoryProvider, mRecentQuestionsServiceProvider, mSearchBookAnalyticsProvider, mBookRepositoryProvider, mSearchSolutionsAnalyticsProvider, mRecentBooksServiceProvider, tutorsSubjectsServiceProvider, tutorsAnalyticsProvider);
  }
}
