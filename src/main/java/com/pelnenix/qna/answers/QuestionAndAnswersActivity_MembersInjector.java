/*
 * Dagger members injector for QuestionAndAnswersActivity, built from twenty-four providers that
 * are stored unresolved. injectMembers first fills fields through the shared foundations, account
 * and app activity injectors. It then fills the activity's own fields through the static methods
 * of this class, each of which is one plain field assignment. The UserService and
 * FraudDetectorController providers feed both groups, so their get() runs more than once per
 * injection. The presenter is assigned last of all.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.globalexpansion.prefs.PreferenceHelper;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.sdk.subscription.manager.SubscriptionManager;
import com.pelnenix.sdk.utils.AppVersionManager;
import com.pelnenix.services.analytics.BookmarksAnalytics;
import com.pelnenix.services.analytics.OnboardingAnalytics;
import com.pelnenix.services.analytics.QNAEditAnalytics;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.qna.PostQuestionService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class QuestionAndAnswersActivity_MembersInjector implements MembersInjector<QuestionAndAnswersActivity> {
  /**
   * The first eleven providers are the same set that AnswerCommentsActivity_MembersInjector holds,
   * and they feed the shared injectors.
   */
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Read three times per injection, once for each field that takes a UserService.
   */
  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<SigninAnalytics> mSigninAnalyticsProvider;

  private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;

  /**
   * Feeds two fields: one through the app activity injector and one through
   * injectFraudDetectorController.
   */
  private final Provider<FraudDetectorController> fraudDetectorControllerProvider;

  private final Provider<BooksPromoManager> mBooksPromoManagerProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * The providers from here on serve fields that the static methods below assign directly on the
   * activity.
   */
  private final Provider<QuestionAndAnswersRepository> qnaRepositoryProvider;

  private final Provider<QNAEditAnalytics> qnaEditAnalitycsProvider;

  private final Provider<MyQuestionsRepository> myQuestionsRepositoryProvider;

  private final Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<PostQuestionService> postQuestionServiceProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  private final Provider<BookmarksAnalytics> bookmarksAnalyticsProvider;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  /**
   * Its get() runs only inside injectMembers, as the final step.
   */
  private final Provider<QuestionAndAnswersContract.Presenter> presenterProvider;

  /**
   * Stores all twenty-four providers without resolving any of them; the parameter order matches
   * create and the field list.
   */
  public QuestionAndAnswersActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<QuestionAndAnswersRepository> qnaRepositoryProvider,
      Provider<QNAEditAnalytics> qnaEditAnalitycsProvider,
      Provider<MyQuestionsRepository> myQuestionsRepositoryProvider,
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<QuestionAndAnswersContract.Presenter> presenterProvider) {
    this.appLifeCycleProvider = appLifeCycleProvider;
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.eventBusProvider = eventBusProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.mSigninAnalyticsProvider = mSigninAnalyticsProvider;
    this.mRateAppDialogControllerProvider = mRateAppDialogControllerProvider;
    this.fraudDetectorControllerProvider = fraudDetectorControllerProvider;
    this.mBooksPromoManagerProvider = mBooksPromoManagerProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.qnaRepositoryProvider = qnaRepositoryProvider;
    this.qnaEditAnalitycsProvider = qnaEditAnalitycsProvider;
    this.myQuestionsRepositoryProvider = myQuestionsRepositoryProvider;
    this.qnaAnalyticsProvider = qnaAnalyticsProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.postQuestionServiceProvider = postQuestionServiceProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
    this.bookmarksAnalyticsProvider = bookmarksAnalyticsProvider;
    this.configurationStudyProvider = configurationStudyProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.onboardingAnalyticsProvider = onboardingAnalyticsProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
    // Once this runs the injector is ready. It holds no other state, so one instance can inject
    // several activities in turn.
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that forwards its arguments unchanged to the constructor. A null provider
   * goes unnoticed until injectMembers calls get() on it and throws NullPointerException.
   */
  public static MembersInjector<QuestionAndAnswersActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<QuestionAndAnswersRepository> qnaRepositoryProvider,
      Provider<QNAEditAnalytics> qnaEditAnalitycsProvider,
      Provider<MyQuestionsRepository> myQuestionsRepositoryProvider,
      Provider<QuestionAndAnswersAnalytics> qnaAnalyticsProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider,
      Provider<BookmarksAnalytics> bookmarksAnalyticsProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OnboardingAnalytics> onboardingAnalyticsProvider,
      Provider<AppVersionManager> appVersionManagerProvider,
      Provider<QuestionAndAnswersContract.Presenter> presenterProvider) {
    return new QuestionAndAnswersActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, qnaRepositoryProvider, qnaEditAnalitycsProvider, myQuestionsRepositoryProvider, qnaAnalyticsProvider, purchaseServiceProvider, postQuestionServiceProvider, bookmarksRepositoryProvider, bookmarksAnalyticsProvider, configurationStudyProvider, subscriptionManagerProvider, onboardingAnalyticsProvider, appVersionManagerProvider, presenterProvider);
  }

  /**
   * Runs in two stages: twelve values through the foundations, account and app activity injectors,
   * then fifteen through this class's static methods, ending with the presenter. Every value comes
   * from a get() call made at this point, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(QuestionAndAnswersActivity instance) {
    // The foundations activity fields come first, six values in all, including the first
    // UserService.
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, appLifeCycleProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, pageTrackAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, eventBusProvider.get());
    // This is the first of three get() calls on userServiceProvider in this method; the account
    // injector and injectUserService make the other two. With an unscoped binding the three fields
    // may hold three different objects.
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, foundationConfigurationProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, appBuildConfigProvider.get());
    // Account-level fields, three values; the UserService provider is asked again here.
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(instance, mSigninAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(instance, mRateAppDialogControllerProvider.get());
    // fraudDetectorControllerProvider is read here and again for injectFraudDetectorController.
    // The two calls may return different objects for an unscoped binding.
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, fraudDetectorControllerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, mBooksPromoManagerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, preferenceHelperProvider.get());
    // Each static injector below writes one field of the activity, so those fields must be visible
    // from this package.
    injectQnaRepository(instance, qnaRepositoryProvider.get());
    injectQnaEditAnalitycs(instance, qnaEditAnalitycsProvider.get());
    // Each of the screen's repositories and analytics in this group comes from a single get()
    // call.
    injectMyQuestionsRepository(instance, myQuestionsRepositoryProvider.get());
    injectQnaAnalytics(instance, qnaAnalyticsProvider.get());
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectPostQuestionService(instance, postQuestionServiceProvider.get());
    injectBookmarksRepository(instance, bookmarksRepositoryProvider.get());
    injectBookmarksAnalytics(instance, bookmarksAnalyticsProvider.get());
    injectConfigurationStudy(instance, configurationStudyProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectOnboardingAnalytics(instance, onboardingAnalyticsProvider.get());
    // Fills the activity's own userService field, separate from the values the foundations and
    // account injectors set at the top.
    injectUserService(instance, userServiceProvider.get());
    // AppVersionManager has no counterpart in the shared injectors and is set only here.
    injectAppVersionManager(instance, appVersionManagerProvider.get());
    injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
    // The presenter is assigned only after every other field has been set.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so code can set this one field without a full injectMembers pass. It
   * assigns whatever it is given, null included.
   */
  public static void injectQnaRepository(QuestionAndAnswersActivity instance,
      QuestionAndAnswersRepository qnaRepository) {
    instance.qnaRepository = qnaRepository;
  }

  /**
   * Same pattern as every setter here: one assignment with no null check and no copy, so the
   * activity keeps the exact object it was handed.
   */
  public static void injectQnaEditAnalitycs(QuestionAndAnswersActivity instance,
      QNAEditAnalytics qnaEditAnalitycs) {
    instance.qnaEditAnalitycs = qnaEditAnalitycs;
  }

  public static void injectMyQuestionsRepository(QuestionAndAnswersActivity instance,
      MyQuestionsRepository myQuestionsRepository) {
    instance.myQuestionsRepository = myQuestionsRepository;
  }

  public static void injectQnaAnalytics(QuestionAndAnswersActivity instance,
      QuestionAndAnswersAnalytics qnaAnalytics) {
    instance.qnaAnalytics = qnaAnalytics;
  }

  public static void injectPurchaseService(QuestionAndAnswersActivity instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  public static void injectPostQuestionService(QuestionAndAnswersActivity instance,
      PostQuestionService postQuestionService) {
    instance.postQuestionService = postQuestionService;
  }

  public static void injectBookmarksRepository(QuestionAndAnswersActivity instance,
      BookmarksRepository bookmarksRepository) {
    // Sets only the bookmarks repository; injectBookmarksAnalytics sets its analytics separately,
    // each from its own provider.
    instance.bookmarksRepository = bookmarksRepository;
  }

  public static void injectBookmarksAnalytics(QuestionAndAnswersActivity instance,
      BookmarksAnalytics bookmarksAnalytics) {
    instance.bookmarksAnalytics = bookmarksAnalytics;
  }

  public static void injectConfigurationStudy(QuestionAndAnswersActivity instance,
      ConfigStudy configurationStudy) {
    instance.configurationStudy = configurationStudy;
  }

  public static void injectSubscriptionManager(QuestionAndAnswersActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectOnboardingAnalytics(QuestionAndAnswersActivity instance,
      OnboardingAnalytics onboardingAnalytics) {
    instance.onboardingAnalytics = onboardingAnalytics;
  }

  public static void injectUserService(QuestionAndAnswersActivity instance,
      UserService userService) {
    // Overwrites only the activity's userService field. The values the shared injectors stored
    // from the same provider stay as they were.
    instance.userService = userService;
  }

  public static void injectAppVersionManager(QuestionAndAnswersActivity instance,
      AppVersionManager appVersionManager) {
    instance.appVersionManager = appVersionManager;
  }

  /**
   * Sets the activity's own fraudDetectorController field, separate from the one set through
   * com.pelnenix.activities.ActivityMembersInjector.
   */
  public static void injectFraudDetectorController(QuestionAndAnswersActivity instance,
      FraudDetectorController fraudDetectorController) {
    instance.fraudDetectorController = fraudDetectorController;
  }

  public static void injectPresenter(QuestionAndAnswersActivity instance,
      QuestionAndAnswersContract.Presenter presenter) {
    // Replaces only the presenter reference; every other field keeps its value.
    instance.presenter = presenter;
  }
}
