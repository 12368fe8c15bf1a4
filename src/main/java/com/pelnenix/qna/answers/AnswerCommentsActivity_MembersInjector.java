/*
 * Dagger members injector that fills an AnswerCommentsActivity from thirteen providers. The
 * constructor or create only stores the providers. Nothing is resolved until injectMembers runs,
 * which calls get() on each provider and passes the value to the injector that owns the target
 * field. Those injectors run in order: the sdk foundations activity injector, the account
 * injector, the app activity injector, the comments injector, and finally the QNA comments screen.
 * AnswerCommentsActivity adds no setter of its own, so its last two values go to the repository
 * and analytics of QNACommentsActivity.
 */
package com.pelnenix.qna.answers;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.globalexpansion.prefs.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.QNACommentsActivity_MembersInjector;
import com.pelnenix.qna.repository.QNACommentsRepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AnswerCommentsActivity_MembersInjector implements MembersInjector<AnswerCommentsActivity> {
  /**
   * Providers are kept unresolved, so every injectMembers call asks them for values again. Whether
   * that yields a new object or a shared one depends on how each binding is scoped.
   */
  private final Provider<AppLifeCycle> appLifeCycleProvider;

  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<SigninAnalytics> mSigninAnalyticsProvider;

  private final Provider<RateAppDialogController> mRateAppDialogControllerProvider;

  private final Provider<FraudDetectorController> fraudDetectorControllerProvider;

  private final Provider<BooksPromoManager> mBooksPromoManagerProvider;

  private final Provider<PreferenceHelper> preferenceHelperProvider;

  private final Provider<QNACommentsRepository> mQNACommentsRepositoryProvider;

  private final Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider;

  /**
   * Stores the thirteen providers without calling any of them, so building the injector creates no
   * dependency.
   */
  public AnswerCommentsActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<EventBus> eventBusProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<SigninAnalytics> mSigninAnalyticsProvider,
      Provider<RateAppDialogController> mRateAppDialogControllerProvider,
      Provider<FraudDetectorController> fraudDetectorControllerProvider,
      Provider<BooksPromoManager> mBooksPromoManagerProvider,
      Provider<PreferenceHelper> preferenceHelperProvider,
      Provider<QNACommentsRepository> mQNACommentsRepositoryProvider,
      Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider) {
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
    this.mQNACommentsRepositoryProvider = mQNACommentsRepositoryProvider;
    this.mQnaAnalyticsProvider = mQnaAnalyticsProvider;
  }

  /**
   * Static factory with the same parameter list that forwards each provider unchanged to the
   * constructor. It does no checks, so a null provider only fails, with a NullPointerException,
   * when injectMembers calls get() on it.
   */
  public static MembersInjector<AnswerCommentsActivity> create(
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
      Provider<QNACommentsRepository> mQNACommentsRepositoryProvider,
      Provider<QuestionAndAnswersAnalytics> mQnaAnalyticsProvider) {
    return new AnswerCommentsActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, mQNACommentsRepositoryProvider, mQnaAnalyticsProvider);
  }

  /**
   * Sets the fields in a fixed order: six through the foundations activity injector, three through
   * the account injector, three through the app activity injector, one through the comments
   * injector, then the QNA comments repository and analytics. Comment loading depends on the
   * repository set in that last group.
   */
  @Override
  public void injectMembers(AnswerCommentsActivity instance) {
    // Each get() runs just before its value is stored, so a provider that throws leaves every
    // later field unset.
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, appLifeCycleProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, pageTrackAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, eventBusProvider.get());
    // userServiceProvider.get() is called here and again for the account and comments injectors,
    // so three fields receive a UserService. They hold the same object only if that binding is
    // scoped.
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, foundationConfigurationProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.inject(instance, appBuildConfigProvider.get());
    // The account group reuses the UserService provider instead of having one of its own.
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(instance, mSigninAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.AccountMembersInjector.inject(instance, mRateAppDialogControllerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, fraudDetectorControllerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, mBooksPromoManagerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.inject(instance, preferenceHelperProvider.get());
    com.pelnenix.comments.CommentsMembersInjector.inject(instance, userServiceProvider.get());
    // This is the repository that loadCommentsImpl later queries by answer id.
    QNACommentsActivity_MembersInjector.injectMQNACommentsRepository(instance, mQNACommentsRepositoryProvider.get());
    QNACommentsActivity_MembersInjector.injectMQnaAnalytics(instance, mQnaAnalyticsProvider.get());
  }
}
