/*
 * Fills each injected field of a QuestionCommentsActivity from Dagger providers, layer by layer
 * from the most general base class to the comments-specific one. Each provider is held from
 * construction, and get() is called only inside injectMembers, so whether an injection gets a
 * fresh object depends on that provider's scope. The actual field assignments are delegated to the
 * static inject helpers of each ancestor's injector.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.activities.BaseActivityMembersInjector;
import com.pelnenix.comments.BaseCommentsActivityMembersInjector;
import com.pelnenix.globalexpansion.helpers.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.QNACommentsActivity_MembersInjector;
import com.pelnenix.qna.repository.QNACommentsRepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.ActivityMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.services.analytics.QuestionAndAnswersAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class QuestionCommentsActivity_MembersInjector implements MembersInjector<QuestionCommentsActivity> {
  /**
   * One provider per dependency type; the user-service provider feeds three separate injection
   * calls across different layers.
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
   * Stores all thirteen providers; nothing is resolved until injectMembers runs.
   */
  public QuestionCommentsActivity_MembersInjector(Provider<AppLifeCycle> appLifeCycleProvider,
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
   * Static factory with the same parameters in the same order as the constructor, returning a new
   * injector.
   */
  public static MembersInjector<QuestionCommentsActivity> create(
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
    return new QuestionCommentsActivity_MembersInjector(appLifeCycleProvider,
        pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider,
        foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider,
        mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider,
        preferenceHelperProvider, mQNACommentsRepositoryProvider, mQnaAnalyticsProvider);
  }

  /**
   * Calls follow the class hierarchy: activity-level fields first, then account, base activity and
   * base comments, and finally the repository and analytics fields for question-and-answer
   * comments.
   */
  @Override
  public void injectMembers(QuestionCommentsActivity instance) {
    // Six activity-level dependencies: lifecycle, page tracking, event bus, user service,
    // foundation configuration and build configuration.
    ActivityMembersInjector.inject(instance, appLifeCycleProvider.get());
    ActivityMembersInjector.inject(instance, pageTrackAnalyticsProvider.get());
    ActivityMembersInjector.inject(instance, eventBusProvider.get());
    ActivityMembersInjector.inject(instance, userServiceProvider.get());
    ActivityMembersInjector.inject(instance, foundationConfigurationProvider.get());
    ActivityMembersInjector.inject(instance, appBuildConfigProvider.get());
    // The account layer gets its own user service from a separate get() call, plus sign-in
    // analytics and the rate-app dialog controller.
    AccountMembersInjector.inject(instance, userServiceProvider.get());
    AccountMembersInjector.inject(instance, mSigninAnalyticsProvider.get());
    AccountMembersInjector.inject(instance, mRateAppDialogControllerProvider.get());
    // Base activity layer: fraud detection controller, book promotion manager and preference
    // helper.
    BaseActivityMembersInjector.inject(instance, fraudDetectorControllerProvider.get());
    BaseActivityMembersInjector.inject(instance, mBooksPromoManagerProvider.get());
    BaseActivityMembersInjector.inject(instance, preferenceHelperProvider.get());
    // The comments base layer receives the user service a third time, again through its own get()
    // call.
    BaseCommentsActivityMembersInjector.inject(instance, userServiceProvider.get());
    // The repository set here is the one QuestionCommentsActivity.loadCommentsImpl queries.
    QNACommentsActivity_MembersInjector.injectMQNACommentsRepository(instance, mQNACommentsRepositoryProvider.get());
    QNACommentsActivity_MembersInjector.injectMQnaAnalytics(instance, mQnaAnalyticsProvider.get());
  }
}
