/*
 * Fills the dependency fields of an existing HomeScreenActivity using Dagger's MembersInjector
 * contract. The injector is built once, through create or the constructor, from 33 javax.inject
 * providers and keeps them in final fields. No dependency is resolved until injectMembers runs for
 * a given activity instance. At that point it calls get() on each provider and hands the result
 * on. Twelve values go to three shared helper injectors, and the remaining 24 go to this class's
 * static setters, which write the activity's fields directly.
 */
package com.pelnenix.home;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.buyback.BuybackEmailHelper;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.qna.wizard.QnaSubjectRepository;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.ActivityMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.sdk.subscriptions.manager.SubscriptionManager;
import com.pelnenix.services.RecentBooksService.RecentBooksStorage;
import com.pelnenix.services.RecentBooksService.RecentTbsRepo;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.BuybackAnalytics;
import com.pelnenix.services.analytics.HomeScreenAnalytics;
import com.pelnenix.services.analytics.KermitAppAnalytics;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.tbs.repository.BookRepository;
import com.pelnenix.tbs.repository.EBooksAssociationRepository;
import com.pelnenix.tbs.repository.VideoTrackProgressProvider;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.reporting.general.GeneralReporter;
import com.pelnenix.crossapp.CrossAppNavigation;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * injectMembers only populates fields of an object that already exists. This class never
 * constructs a HomeScreenActivity, so callers must create the instance first and inject it before
 * any injected field is read.
 */
public final class HomeScreenActivity_MembersInjector implements MembersInjector<HomeScreenActivity> {
  /**
   * Every provider field is final and assigned once in the constructor. Because nothing calls
   * get() until injectMembers runs, building this injector resolves no dependency.
   */
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider is read three times in injectMembers: by ActivityMembersInjector, by
   * AccountMembersInjector and by injectUserService. Each read is a separate get() call, so
   * whether the three targets share one UserService depends on how the provider is bound.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  /**
   * This provider is read twice, once for AccountMembersInjector and once for
   * injectSigninAnalytics, each with its own get() call.
   */
  private final Provider<SigninAnalytics> signinAnalyticsProvider;

  private final Provider<RateAppDialogController> rateAppDialogControllerProvider;

  /**
   * This provider and the next two feed BaseActivityMembersInjector, not a setter in this class.
   */
  private final Provider<FraudDetectorController> fraudDetectorControllerProvider;

  private final Provider<BooksPromoManager> booksPromoManagerProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * From this field down, each provider feeds exactly one static setter of this class.
   * userServiceProvider and signinAnalyticsProvider also feed a setter here besides their helper
   * injectors.
   */
  private final Provider<QnaSubjectRepository> qnaSubjectRepositoryProvider;

  private final Provider<MyQuestionsRepository> qnaRepositoryProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<AuthServices> authServicesProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<EBooksAssociationRepository> eBooksRepositoryProvider;

  /**
   * This field provides a RecentBooksStorage even though its name says service. Its value reaches
   * the activity through injectRecentBooksService into the field recentBooksService.
   */
  private final Provider<RecentBooksStorage> recentBooksServiceProvider;

  /**
   * This field's name matches its value type rather than following the other fields' pattern.
   * Calling get() on it yields a VideoTrackProgressProvider object, and that object is what the
   * activity receives.
   */
  private final Provider<VideoTrackProgressProvider> videoTrackProgressProvider;

  private final Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider;

  private final Provider<BookRepository> bookRepositoryProvider;

  private final Provider<ConfigData> configurationProvider;

  /**
   * This field provides a BuybackEmailHelper, which injectBuybackPromotionManager stores in the
   * activity field buybackPromotionManager.
   */
  private final Provider<BuybackEmailHelper> buybackPromotionManagerProvider;

  private final Provider<PostQuestionService> postQuestionServiceProvider;

  private final Provider<RecentTbsRepo> recentTbsRepoProvider;

  private final Provider<KermitAppAnalytics> kermitAnalyticsProvider;

  private final Provider<BuybackAnalytics> buybackAnalyticsProvider;

  private final Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<CrossAppNavigation> crossAppNavigationProvider;

  private final Provider<GeneralReporter> generalReporterProvider;

  /**
   * Stores each provider exactly as given, with no null check. A null provider goes unnoticed here
   * and only fails with a NullPointerException when injectMembers calls get() on it.
   */
  public HomeScreenActivity_MembersInjector(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> signinAnalyticsProvider,
      Provider<RateAppDialogController> rateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> booksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<QnaSubjectRepository> qnaSubjectRepositoryProvider,
      Provider<MyQuestionsRepository> qnaRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<EBooksAssociationRepository> eBooksRepositoryProvider,
      Provider<RecentBooksStorage> recentBooksServiceProvider,
      Provider<VideoTrackProgressProvider> videoTrackProgressProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<ConfigData> configurationProvider,
      Provider<BuybackEmailHelper> buybackPromotionManagerProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<RecentTbsRepo> recentTbsRepoProvider,
      Provider<KermitAppAnalytics> kermitAnalyticsProvider,
      Provider<BuybackAnalytics> buybackAnalyticsProvider,
      Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<CrossAppNavigation> crossAppNavigationProvider,
      Provider<GeneralReporter> generalReporterProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.signinAnalyticsProvider = signinAnalyticsProvider;
    this.rateAppDialogControllerProvider = rateAppDialogControllerProvider;
    this.fraudDetectorControllerProvider = fraudDetectorControllerProvider;
    this.booksPromoManagerProvider = booksPromoManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.qnaSubjectRepositoryProvider = qnaSubjectRepositoryProvider;
    this.qnaRepositoryProvider = qnaRepositoryProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.bookmarksAnalyticsProvider = bookmarksAnalyticsProvider;
    this.configurationStudyProvider = configurationStudyProvider;
    this.authServicesProvider = authServicesProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.eBooksRepositoryProvider = eBooksRepositoryProvider;
    this.recentBooksServiceProvider = recentBooksServiceProvider;
    this.videoTrackProgressProvider = videoTrackProgressProvider;
    this.homeScreenAnalyticsProvider = homeScreenAnalyticsProvider;
    this.bookRepositoryProvider = bookRepositoryProvider;
    this.configurationProvider = configurationProvider;
    this.buybackPromotionManagerProvider = buybackPromotionManagerProvider;
    this.postQuestionServiceProvider = postQuestionServiceProvider;
    this.recentTbsRepoProvider = recentTbsRepoProvider;
    this.kermitAnalyticsProvider = kermitAnalyticsProvider;
    this.buybackAnalyticsProvider = buybackAnalyticsProvider;
    this.appLinkingAnalyticsProvider = appLinkingAnalyticsProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.crossAppNavigationProvider = crossAppNavigationProvider;
    this.generalReporterProvider = generalReporterProvider;
  }

  /**
   * Static factory that forwards its 33 arguments to the constructor in the same order. Every
   * parameter has a distinct type argument and Java generics are invariant, so swapping two
   * arguments in the forwarding call fails to compile instead of wiring a dependency into the
   * wrong field.
   */
  public static MembersInjector<HomeScreenActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> signinAnalyticsProvider,
      Provider<RateAppDialogController> rateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> booksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<QnaSubjectRepository> qnaSubjectRepositoryProvider,
      Provider<MyQuestionsRepository> qnaRepositoryProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<AuthServices> authServicesProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<EBooksAssociationRepository> eBooksRepositoryProvider,
      Provider<RecentBooksStorage> recentBooksServiceProvider,
      Provider<VideoTrackProgressProvider> videoTrackProgressProvider,
      Provider<HomeScreenAnalytics> homeScreenAnalyticsProvider,
      Provider<BookRepository> bookRepositoryProvider,
      Provider<ConfigData> configurationProvider,
      Provider<BuybackEmailHelper> buybackPromotionManagerProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<RecentTbsRepo> recentTbsRepoProvider,
      Provider<KermitAppAnalytics> kermitAnalyticsProvider,
      Provider<BuybackAnalytics> buybackAnalyticsProvider,
      Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<CrossAppNavigation> crossAppNavigationProvider,
      Provider<GeneralReporter> generalReporterProvider) {
    // Each call returns a new injector. Injectors built from the same arguments hold references to
    // the same provider objects.
    return new HomeScreenActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, signinAnalyticsProvider, rateAppDialogControllerProvider, fraudDetectorControllerProvider, booksPromoManagerProvider, preferenceHelperProvider, qnaSubjectRepositoryProvider, qnaRepositoryProvider, bookmarksRepositoryProvider, bookmarksAnalyticsProvider, configurationStudyProvider, authServicesProvider, subscriptionManagerProvider, eBooksRepositoryProvider, recentBooksServiceProvider, videoTrackProgressProvider, homeScreenAnalyticsProvider, bookRepositoryProvider, configurationProvider, buybackPromotionManagerProvider, postQuestionServiceProvider, recentTbsRepoProvider, kermitAnalyticsProvider, buybackAnalyticsProvider, appLinkingAnalyticsProvider, purchaseServiceProvider, crossAppNavigationProvider, generalReporterProvider);
  }

  /**
   * Makes 36 assignments for one activity: six through ActivityMembersInjector, three through
   * AccountMembersInjector, three through BaseActivityMembersInjector, then 24 through the setters
   * below. Each get() runs just before its own assignment. If a provider throws, fields earlier in
   * the list stay set and later ones stay untouched. Calling this twice on one instance repeats
   * every get() and overwrites every field.
   */
  @Override
  public void injectMembers(HomeScreenActivity instance) {
    // Shared helper injectors come first, in the order Activity, Account, BaseActivity. Which
    // fields they write is decided inside those classes, not here.
    ActivityMembersInjector.inject(instance, appLifeCycleProvider.get());
    ActivityMembersInjector.inject(instance, pageTrackAnalyticsProvider.get());
    ActivityMembersInjector.inject(instance, eventBusProvider.get());
    ActivityMembersInjector.inject(instance, userServiceProvider.get());
    ActivityMembersInjector.inject(instance, foundationConfigurationProvider.get());
    ActivityMembersInjector.inject(instance, appBuildConfigProvider.get());
    // userServiceProvider is read again here, independently of the ActivityMembersInjector call
    // just above.
    AccountMembersInjector.inject(instance, userServiceProvider.get());
    AccountMembersInjector.inject(instance, signinAnalyticsProvider.get());
    AccountMembersInjector.inject(instance, rateAppDialogControllerProvider.get());
    // The fully qualified name is used because BaseActivityMembersInjector is not imported. It
    // lives in com.pelnenix.activities, not in the sdk foundations package like the two injectors
    // above.
    com.pelnenix.activities.BaseActivityMembersInjector.inject(instance, fraudDetectorControllerProvider.get());
    com.pelnenix.activities.BaseActivityMembersInjector.inject(instance, booksPromoManagerProvider.get());
    com.pelnenix.activities.BaseActivityMembersInjector.inject(instance, preferenceHelperProvider.get());
    // From here on, each provider goes to a static setter of this class, which assigns a
    // HomeScreenActivity field directly.
    injectQnaSubjectRepository(instance, qnaSubjectRepositoryProvider.get());
    injectQnaRepository(instance, qnaRepositoryProvider.get());
    injectBookmarksRepository(instance, bookmarksRepositoryProvider.get());
    injectBookmarksAnalytics(instance, bookmarksAnalyticsProvider.get());
    injectConfigurationStudy(instance, configurationStudyProvider.get());
    injectAuthServices(instance, authServicesProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectEBooksRepository(instance, eBooksRepositoryProvider.get());
    injectRecentBooksService(instance, recentBooksServiceProvider.get());
    injectVideoTrackProgressProvider(instance, videoTrackProgressProvider.get());
    injectHomeScreenAnalytics(instance, homeScreenAnalyticsProvider.get());
    injectBookRepository(instance, bookRepositoryProvider.get());
    // Third read of userServiceProvider. This one sets HomeScreenActivity's own userService field.
    injectUserService(instance, userServiceProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectBuybackPromotionManager(instance, buybackPromotionManagerProvider.get());
    injectPostQuestionService(instance, postQuestionServiceProvider.get());
    injectRecentTbsRepo(instance, recentTbsRepoProvider.get());
    injectKermitAnalytics(instance, kermitAnalyticsProvider.get());
    // Second read of signinAnalyticsProvider, this time for the activity's own signinAnalytics
    // field.
    injectSigninAnalytics(instance, signinAnalyticsProvider.get());
    injectBuybackAnalytics(instance, buybackAnalyticsProvider.get());
    injectAppLinkingAnalytics(instance, appLinkingAnalyticsProvider.get());
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectCrossAppNavigation(instance, crossAppNavigationProvider.get());
    injectGeneralReporter(instance, generalReporterProvider.get());
  }

  /**
   * Each static setter assigns its argument as given, with no null check, so passing null clears
   * the field. These writes are direct field access, so every target field must be visible from
   * the com.pelnenix.home package. Making one private would stop this class from compiling.
   */
  public static void injectQnaSubjectRepository(HomeScreenActivity instance,
      QnaSubjectRepository qnaSubjectRepository) {
    instance.qnaSubjectRepository = qnaSubjectRepository;
  }

  public static void injectQnaRepository(HomeScreenActivity instance,
      MyQuestionsRepository qnaRepository) {
    instance.qnaRepository = qnaRepository;
  }

  public static void injectBookmarksRepository(HomeScreenActivity instance,
      BookmarksRepository bookmarksRepository) {
    instance.bookmarksRepository = bookmarksRepository;
  }

  public static void injectBookmarksAnalytics(HomeScreenActivity instance,
      BookmarksAnalytics bookmarksAnalytics) {
    instance.bookmarksAnalytics = bookmarksAnalytics;
  }

  public static void injectConfigurationStudy(HomeScreenActivity instance,
      ConfigStudy configurationStudy) {
    instance.configurationStudy = configurationStudy;
  }

  /**
   * Being public and static, any setter can be called without an injector instance to set one
   * field on its own. Doing so bypasses the providers entirely.
   */
  public static void injectAuthServices(HomeScreenActivity instance, AuthServices authServices) {
    instance.authServices = authServices;
  }

  public static void injectSubscriptionManager(HomeScreenActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectEBooksRepository(HomeScreenActivity instance,
      EBooksAssociationRepository eBooksRepository) {
    instance.eBooksRepository = eBooksRepository;
  }

  /**
   * Receives a RecentBooksStorage and stores it under the field name recentBooksService.
   */
  public static void injectRecentBooksService(HomeScreenActivity instance,
      RecentBooksStorage recentBooksService) {
    instance.recentBooksService = recentBooksService;
  }

  /**
   * The argument is the already-resolved VideoTrackProgressProvider value, not the injector's
   * Provider field of the same name.
   */
  public static void injectVideoTrackProgressProvider(HomeScreenActivity instance,
      VideoTrackProgressProvider videoTrackProgressProvider) {
    instance.videoTrackProgressProvider = videoTrackProgressProvider;
  }

  public static void injectHomeScreenAnalytics(HomeScreenActivity instance,
      HomeScreenAnalytics homeScreenAnalytics) {
    instance.homeScreenAnalytics = homeScreenAnalytics;
  }

  public static void injectBookRepository(HomeScreenActivity instance,
      BookRepository bookRepository) {
    instance.bookRepository = bookRepository;
  }

  /**
   * Target of the third userService resolution in injectMembers. The two helper injectors each
   * receive their own get() result.
   */
  public static void injectUserService(HomeScreenActivity instance, UserService userService) {
    instance.userService = userService;
  }

  /**
   * Receives a ConfigData, while injectConfigurationStudy receives a ConfigStudy. The two target
   * different activity fields, configuration and configurationStudy.
   */
  public static void injectConfiguration(HomeScreenActivity instance,
      ConfigData configuration) {
    instance.configuration = configuration;
  }

  /**
   * Receives a BuybackEmailHelper and stores it under the field name buybackPromotionManager.
   */
  public static void injectBuybackPromotionManager(HomeScreenActivity instance,
      BuybackEmailHelper buybackPromotionManager) {
    instance.buybackPromotionManager = buybackPromotionManager;
  }

  public static void injectPostQuestionService(HomeScreenActivity instance,
      PostQuestionService postQuestionService) {
    instance.postQuestionService = postQuestionService;
  }

  public static void injectRecentTbsRepo(HomeScreenActivity instance,
      RecentTbsRepo recentTbsRepo) {
    instance.recentTbsRepo = recentTbsRepo;
  }

  /**
   * Writes the single field kermitAnalytics and returns. Nothing is read back, checked or logged.
   */
  public static void injectKermitAnalytics(HomeScreenActivity instance,
      KermitAppAnalytics kermitAnalytics) {
    instance.kermitAnalytics = kermitAnalytics;
  }

  /**
   * The signinAnalytics value set here and the one passed to AccountMembersInjector come from
   * separate get() calls on the same provider.
   */
  public static void injectSigninAnalytics(HomeScreenActivity instance,
      SigninAnalytics signinAnalytics) {
    instance.signinAnalytics = signinAnalytics;
  }

  public static void injectBuybackAnalytics(HomeScreenActivity instance,
      BuybackAnalytics buybackAnalytics) {
    instance.buybackAnalytics = buybackAnalytics;
  }

  public static void injectAppLinkingAnalytics(HomeScreenActivity instance,
      AppLinkingAnalytics appLinkingAnalytics) {
    instance.appLinkingAnalytics = appLinkingAnalytics;
  }

  public static void injectPurchaseService(HomeScreenActivity instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  public static void injectCrossAppNavigation(HomeScreenActivity instance,
      CrossAppNavigation crossAppNavigation) {
    instance.crossAppNavigation = crossAppNavigation;
  }

  /**
   * Last assignment made by injectMembers. Adding a dependency needs a provider field, a parameter
   * in both the constructor and create, the constructor assignment, a setter, and a line in
   * injectMembers. Omitting only the injectMembers line still compiles but leaves the field unset.
   */
  public static void injectGeneralReporter(HomeScreenActivity instance,
      GeneralReporter generalReporter) {
    instance.generalReporter = generalReporter;
  }
}
