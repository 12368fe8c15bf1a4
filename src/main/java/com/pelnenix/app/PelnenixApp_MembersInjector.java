/*
 * Assigns the dependencies of a PelnenixApp object after it has been constructed, drawing them
 * from a supertype injector and eighteen providers. The static create factory and the constructor
 * take the same arguments in the same order and store them once, and injectMembers reads them on
 * each call. Injection runs in a fixed order: the PelnenixApplication injector goes first, then
 * the PelnenixApp fields are assigned one by one. The object holds only final references, so one
 * injector can be reused for any number of instances, and each call asks every provider again
 * instead of caching what it returned.
 */
package com.pelnenix.app;

import com.pelnenix.abtest.FreemiumAbTest;
import com.pelnenix.commerce.CartCountRefreshService;
import com.pelnenix.contentfeedback.api.ContentFeedbackAPI;
import com.pelnenix.inapppurchase.CatalogService;
import com.pelnenix.promotions.PromotionRepository;
import com.pelnenix.qna.questions.QNARepository;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.app.PelnenixApplication;
import com.pelnenix.sdk.auth.SigninService;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.foundations.ApplicationLifeCycle;
import com.pelnenix.sdk.repository.FutureRepository;
import com.pelnenix.services.RecentBooksService.RecentBooksService;
import com.pelnenix.services.RecentBooksService.TbsRecentBookSelectionService;
import com.pelnenix.services.RecentQuestionsService.RecentQuestionsService;
import com.pelnenix.services.signin.SubscriptionManager;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a PelnenixApp. Fields declared on PelnenixApplication are set first
 * through supertypeInjector, then each PelnenixApp field is set from its own Provider.
 */
public final class PelnenixApp_MembersInjector implements MembersInjector<PelnenixApp> {
  /**
   * Covers only the fields PelnenixApplication declares. This class sets just the fields PelnenixApp
   * adds on top.
   */
  private final MembersInjector<PelnenixApplication> supertypeInjector;
  /**
   * There is one provider per PelnenixApp field, in the same order that injectMembers assigns
   * them. Adding a field means adding a provider here, a matching constructor and create parameter
   * in the same position, and an assignment line.
   */
  private final Provider<SigninService> signinServiceProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;
  private final Provider<ApplicationLifeCycle> applicationLifeCycleProvider;
  private final Provider<CartCountRefreshService> cartCountRefreshServiceProvider;
  private final Provider<CatalogService> catalogServiceProvider;
  private final Provider<FreemiumAbTest> freemiumAbTestProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ContentFeedbackAPI> contentFeedbackAPIProvider;
  private final Provider<PromotionRepository> promotionRepositoryProvider;
  private final Provider<QNARepository> qnaRepositoryProvider;
  private final Provider<RecentBooksService> recentBooksServiceProvider;
  private final Provider<TbsRecentBookSelectionService> tbsRecentBookSelectionServiceProvider;
  private final Provider<RecentQuestionsService> recentQuestionsServiceProvider;
  private final Provider<BookRepository> bookRepositoryProvider;
  private final Provider<EBooksAssociationRepository> eBooksAssociationRepositoryProvider;
  private final Provider<FutureRepository> futureRepositoryProvider;

  /**
   * Stores the injector and providers without calling them, so nothing is resolved until
   * injectMembers runs.
   */
  public PelnenixApp_MembersInjector(
      MembersInjector<PelnenixApplication> supertypeInjector,
      Provider<SigninService> signinServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<CartCountRefreshService> cartCountRefreshServiceProvider,
      Provider<CatalogService> catalogServiceProvider,
      Provider<FreemiumAbTest> freemiumAbTestProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<QNARepository> qnaRepositoryProvider,
      Provider<RecentBooksService> recentBooksServiceProvider,
      Provider<TbsRecentBookSelectionService> tbsRecentBookSelectionServiceProvider,
      Provider<RecentQuestionsService> recentQuestionsServiceProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<EBooksAssociationRepository> eBooksAssociationRepositoryProvider,
      Provider<FutureRepository> futureRepositoryProvider) {  
    // Each assert checks for a null argument only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and surfaces later as a NullPointerException in injectMembers,
    // when that reference is used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert signinServiceProvider != null;
    this.signinServiceProvider = signinServiceProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert analyticsServiceProvider != null;
    this.analyticsServiceProvider = analyticsServiceProvider;
    assert applicationLifeCycleProvider != null;
    this.applicationLifeCycleProvider = applicationLifeCycleProvider;
    assert cartCountRefreshServiceProvider != null;
    this.cartCountRefreshServiceProvider = cartCountRefreshServiceProvider;
    assert catalogServiceProvider != null;
    this.catalogServiceProvider = catalogServiceProvider;
    assert freemiumAbTestProvider != null;
    this.freemiumAbTestProvider = freemiumAbTestProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert contentFeedbackAPIProvider != null;
    this.contentFeedbackAPIProvider = contentFeedbackAPIProvider;
    assert promotionRepositoryProvider != null;
    this.promotionRepositoryProvider = promotionRepositoryProvider;
    assert qnaRepositoryProvider != null;
    this.qnaRepositoryProvider = qnaRepositoryProvider;
    assert recentBooksServiceProvider != null;
    this.recentBooksServiceProvider = recentBooksServiceProvider;
    assert tbsRecentBookSelectionServiceProvider != null;
    this.tbsRecentBookSelectionServiceProvider = tbsRecentBookSelectionServiceProvider;
    assert recentQuestionsServiceProvider != null;
    this.recentQuestionsServiceProvider = recentQuestionsServiceProvider;
    assert bookRepositoryProvider != null;
    this.bookRepositoryProvider = bookRepositoryProvider;
    assert eBooksAssociationRepositoryProvider != null;
    this.eBooksAssociationRepositoryProvider = eBooksAssociationRepositoryProvider;
    assert futureRepositoryProvider != null;
    this.futureRepositoryProvider = futureRepositoryProvider;
  }

  /**
   * Writes straight to the instance's fields, which must be reachable from this package. Calling
   * it again on the same object overwrites each field with whatever the providers return at that
   * time.
   */
  @Override
  public void injectMembers(PelnenixApp instance) {
    // A null instance is rejected before any provider is called, so nothing is injected for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so everything PelnenixApplication declares is in place
    // before the PelnenixApp fields are set. If this call throws, none of the fields below are
    // touched.
    supertypeInjector.injectMembers(instance);
    // Fields are set in declaration order. If a provider throws, the fields assigned before it
    // keep their new values and the fields after it keep their old ones, so a failed call can
    // leave the instance partly injected. Whether get returns a shared or a fresh object depends
    // on how each provider was built, not on this class.
    instance.signinService = signinServiceProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.userService = userServiceProvider.get();
    instance.analyticsService = analyticsServiceProvider.get();
    instance.applicationLifeCycle = applicationLifeCycleProvider.get();
    instance.cartCountRefreshService = cartCountRefreshServiceProvider.get();
    instance.catalogService = catalogServiceProvider.get();
    instance.freemiumAbTest = freemiumAbTestProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.contentFeedbackAPI = contentFeedbackAPIProvider.get();
    instance.promotionRepository = promotionRepositoryProvider.get();
    instance.qnaRepository = qnaRepositoryProvider.get();
    instance.recentBooksService = recentBooksServiceProvider.get();
    instance.tbsRecentBookSelectionService = tbsRecentBookSelectionServiceProvider.get();
    instance.recentQuestionsService = recentQuestionsServiceProvider.get();
    instance.bookRepository = bookRepositoryProvider.get();
    instance.eBooksAssociationRepository = eBooksAssociationRepositoryProvider.get();
    instance.futureRepository = futureRepositoryProvider.get();
  }

  /**
   * Static factory with the same parameter list as the constructor. Callers see only the
   * MembersInjector interface type.
   */
  public static MembersInjector<PelnenixApp> create(
      MembersInjector<PelnenixApplication> supertypeInjector,
      Provider<SigninService> signinServiceProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<ApplicationLifeCycle> applicationLifeCycleProvider,
      Provider<CartCountRefreshService> cartCountRefreshServiceProvider,
      Provider<CatalogService> catalogServiceProvider,
      Provider<FreemiumAbTest> freemiumAbTestProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ContentFeedbackAPI> contentFeedbackAPIProvider,
      Provider<PromotionRepository> promotionRepositoryProvider,
      Provider<QNARepository> qnaRepositoryProvider,
      Provider<RecentBooksService> recentBooksServiceProvider,
      Provider<TbsRecentBookSelectionService> tbsRecentBookSelectionServiceProvider,
      Provider<RecentQuestionsService> recentQuestionsServiceProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<EBooksAssociationRepository> eBooksAssociationRepositoryProvider,
      Provider<FutureRepository> futureRepositoryProvider) {  
    // Forwards every argument by position, so the order here must match the constructor's
    // parameter order exactly.
    return new PelnenixApp_MembersInjector(supertypeInjector, signinServiceProvider, subscriptionManagerProvider, userServiceProvider, analyticsServiceProvider, applicationLifeCycleProvider, cartCountRefreshServiceProvider, catalogServiceProvider, freemiumAbTestProvider, eventBusProvider, contentFeedbackAPIProvider, promotionRepositoryProvider, qnaRepositoryProvider, recentBooksServiceProvider, tbsRecentBookSelectionServiceProvider, recentQuestionsServiceProvider, bookRepositoryProvider, eBooksAssociationRepositoryProvider, futureRepositoryProvider);
  }
}
