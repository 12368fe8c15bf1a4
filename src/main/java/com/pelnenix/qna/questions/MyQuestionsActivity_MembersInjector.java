/*
 * Dagger members injector for MyQuestionsActivity. It holds one Provider per injected field,
 * across the activity and its base classes, and injectMembers pulls a value from each provider and
 * stores it on the instance. The five fields declared by the activity itself are written directly,
 * since they are package-visible. Inherited fields go through their classes' injector helpers.
 * Each provider is called on every injection, so whether a value is shared between activities
 * depends on that provider.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.bookmark.repository.BookmarksRepository;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.repository.MyQuestionsRepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.sdk.billing.subscription.SubscriptionManager;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;
import com.pelnenix.services.qna.PostQuestionService;
import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MyQuestionsActivity_MembersInjector implements MembersInjector<MyQuestionsActivity> {
  /**
   * These six providers feed the foundations-level activity fields; userServiceProvider is reused
   * later for an account-level field.
   */
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  /**
   * Sign-in analytics and the rate-app dialog controller go to account-level fields.
   */
  private final Provider<SigninAnalytics> mSigninAnalyticsProvider;

  private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;

  /**
   * These three providers feed BasePelnenixActivity fields.
   */
  private final Provider<FraudDetectorController> fraudDetectorControllerProvider;

  private final Provider<BooksPromoManager> mBooksPromoManagerProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<MyQuestionsRepository> mQueryQuestionsProvider;

  private final Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PostQuestionService> postQuestionServiceProvider;

  private final Provider<BookmarksRepository> bookmarksRepositoryProvider;

  /**
   * The constructor only stores the providers without calling them, so no dependency is obtained
   * until injectMembers runs.
   */
  public MyQuestionsActivity_MembersInjector(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<MyQuestionsRepository> mQueryQuestionsProvider,
      Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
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
    this.mQueryQuestionsProvider = mQueryQuestionsProvider;
    this.mQnaAnalyticsProvider = mQnaAnalyticsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.postQuestionServiceProvider = postQuestionServiceProvider;
    this.bookmarksRepositoryProvider = bookmarksRepositoryProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor. Each parameter
   * type is distinct, so a misordered call does not compile.
   */
  public static MembersInjector<MyQuestionsActivity> create(
      Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<MyQuestionsRepository> mQueryQuestionsProvider,
      Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PostQuestionService> postQuestionServiceProvider,
      Provider<BookmarksRepository> bookmarksRepositoryProvider) {
    return new MyQuestionsActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, mQueryQuestionsProvider, mQnaAnalyticsProvider, subscriptionManagerProvider, postQuestionServiceProvider, bookmarksRepositoryProvider);
  }

  @Override
  public void injectMembers(MyQuestionsActivity instance) {
    // Base-class fields go first: the foundations activity fields, then the account fields, then
    // the BasePelnenixActivity fields, then this activity's own.
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    // userServiceProvider is called a second time here, so the foundations and account fields can
    // hold different UserService objects unless the provider returns a shared one.
    com.pelnenix.sdk.foundations.AccountMembersInjector.injectUserService(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.injectSigninAnalytics(instance, mSigninAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.injectRateAppDialogController(instance, mRateAppDialogControllerProvider.get());
    com.pelnenix.activities.BasePelnenixActivityMembersInjector.injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
    com.pelnenix.activities.BasePelnenixActivityMembersInjector.injectBooksPromoManager(instance, mBooksPromoManagerProvider.get());
    com.pelnenix.activities.BasePelnenixActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // The activity's own fields are set last, after every base-class field.
    injectMQueryQuestions(instance, mQueryQuestionsProvider.get());
    injectMQnaAnalytics(instance, mQnaAnalyticsProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectPostQuestionService(instance, postQuestionServiceProvider.get());
    injectBookmarksRepository(instance, bookmarksRepositoryProvider.get());
  }

  /**
   * Writes the repository that loadMyQuestions calls on each resume; a null value here shows up
   * only when the list loads.
   */
  public static void injectMQueryQuestions(MyQuestionsActivity instance, MyQuestionsRepository mQueryQuestions) {
    instance.mQueryQuestions = mQueryQuestions;
  }

  /**
   * Writes the analytics object that onCreate uses to record the screen opening.
   */
  public static void injectMQnaAnalytics(MyQuestionsActivity instance,
      QuestionAndAnswersAnalytics mQnaAnalytics) {
    instance.mQnaAnalytics = mQnaAnalytics;
  }

  /**
   * Writes the subscription manager, which is read only when the post-question menu action is
   * chosen.
   */
  public static void injectSubscriptionManager(MyQuestionsActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  /**
   * Writes the posting service, which that action consults only for subscribers.
   */
  public static void injectPostQuestionService(MyQuestionsActivity instance,
      PostQuestionService postQuestionService) {
    instance.postQuestionService = postQuestionService;
  }

  /**
   * Writes the bookmarks repository, which is passed to the adapter when handleMessage first
   * creates it.
   */
  public static void injectBookmarksRepository(MyQuestionsActivity instance,
      BookmarksRepository bookmarksRepository) {
    instance.bookmarksRepository = bookmarksRepository;
  }
}
