/*
 * Fills the injectable fields of SimilarQuestionsActivity from fourteen providers. The constructor
 * and create only store the providers; injectMembers then asks each one for a value and writes it
 * into the activity, first through the static helpers of three other injector classes and then
 * through this class's own three helpers for the two presenters and the analytics manager. Those
 * own helpers assign the activity's package-private fields directly, which works because this
 * class shares the activity's package. The activity reads these fields in onCreate, in initUI and
 * readIntent among others, so injection must have run before then.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.globalexpansion.preferences.PreferenceHelper;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.qna.wizard.PostQuestionContract;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.ActivityMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SimilarQuestionsActivity_MembersInjector implements MembersInjector<SimilarQuestionsActivity> {
  /**
   * Providers are held rather than values, so nothing is resolved until injectMembers runs.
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

  private final Provider<SimilarQuestionsContract.Presenter> similarQuestionsPresenterProvider;

  private final Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider;

  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public SimilarQuestionsActivity_MembersInjector(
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
      Provider<SimilarQuestionsContract.Presenter> similarQuestionsPresenterProvider,
      Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    // Assignments only; no provider is called during construction.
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
    this.similarQuestionsPresenterProvider = similarQuestionsPresenterProvider;
    this.postQuestionPresenterProvider = postQuestionPresenterProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  /**
   * create passes its arguments in the constructor's order and returns the result typed as the
   * MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<SimilarQuestionsActivity> create(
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
      Provider<SimilarQuestionsContract.Presenter> similarQuestionsPresenterProvider,
      Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new SimilarQuestionsActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, similarQuestionsPresenterProvider, postQuestionPresenterProvider, analyticsDataManagerProvider);
  }

  @Override
  public void injectMembers(SimilarQuestionsActivity instance) {
    // Inherited members come first: the foundations ActivityMembersInjector receives the
    // lifecycle, page tracking, event bus, user service, configuration and build config values.
    ActivityMembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    ActivityMembersInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    ActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
    ActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    ActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    ActivityMembersInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    // userServiceProvider.get() is called a second time here, so this helper receives whatever the
    // provider yields on that second call, which need not be the same object as above.
    AccountMembersInjector.injectUserService(instance, userServiceProvider.get());
    AccountMembersInjector.injectSigninAnalytics(instance, mSigninAnalyticsProvider.get());
    AccountMembersInjector.injectRateAppDialogController(instance, mRateAppDialogControllerProvider.get());
    // Fully qualified because a second class named ActivityMembersInjector, from
    // com.pelnenix.activities, is used alongside the one imported from the foundations package.
    com.pelnenix.activities.ActivityMembersInjector.injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.injectBooksPromoManager(instance, mBooksPromoManagerProvider.get());
    com.pelnenix.activities.ActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    // The activity's own fields are set last, after every inherited value is in place.
    injectSimilarQuestionsPresenter(instance, similarQuestionsPresenterProvider.get());
    injectPostQuestionPresenter(instance, postQuestionPresenterProvider.get());
    // If any provider throws from get(), the exception leaves the activity holding only the values
    // assigned before it.
    injectAnalyticsDataManager(instance, analyticsDataManagerProvider.get());
  }

  /**
   * Static, so the field can be set without an instance of this injector or its fourteen
   * providers.
   */
  public static void injectSimilarQuestionsPresenter(SimilarQuestionsActivity instance,
      SimilarQuestionsContract.Presenter similarQuestionsPresenter) {
    instance.similarQuestionsPresenter = similarQuestionsPresenter;
  }

  /**
   * Writes the presenter that onCreate later hands this activity to through setView.
   */
  public static void injectPostQuestionPresenter(SimilarQuestionsActivity instance,
      PostQuestionContract.Presenter postQuestionPresenter) {
    instance.postQuestionPresenter = postQuestionPresenter;
  }

  /**
   * Writes the manager that starts and reads the post-question timer in the activity.
   */
  public static void injectAnalyticsDataManager(SimilarQuestionsActivity instance,
      AnalyticsDataManager analyticsDataManager) {
    instance.analyticsDataManager = analyticsDataManager;
  }
}
