/*
 * Implements Dagger's MembersInjector for PostQuestionActivity: it holds one Provider per
 * dependency and, in injectMembers, takes a value from each and writes it into the activity.
 * Base-class fields are set first through the shared helper injectors, then this class's own
 * @Inject fields through the static inject methods at the end. create is a factory that only calls
 * the constructor. Providers are asked for values only inside injectMembers, never when the
 * injector is built.
 */
package com.pelnenix.qna.wizard;

import com.pelnenix.accountsharing.FraudDetectorController;
import com.pelnenix.activities.ActivityMembersInjector;
import com.pelnenix.globalexpansion.prefs.PreferenceHelper;
import com.pelnenix.inapppurchase.PurchaseService;
import com.pelnenix.promotions.BooksPromoManager;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.AccountMembersInjector;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.rateapp.RateAppDialogController;
import com.pelnenix.services.qna.PostQuestionService;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostQuestionActivity_MembersInjector implements MembersInjector<PostQuestionActivity> {
  /**
   * Each provider is stored as given; none is resolved here.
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

  private final Provider<QuestionEditorContract.Presenter> questionEditorPresenterProvider;

  private final Provider<QuestionDraftContract.Presenter> questionDraftPresenterProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<PostQuestionService> postQuestionServiceProvider;

  /**
   * Stores the fifteen providers; nothing is fetched until injectMembers runs.
   */
  public PostQuestionActivity_MembersInjector(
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
      Provider<QuestionEditorContract.Presenter> questionEditorPresenterProvider,
      Provider<QuestionDraftContract.Presenter> questionDraftPresenterProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PostQuestionService> postQuestionServiceProvider) {  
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
    this.questionEditorPresenterProvider = questionEditorPresenterProvider;
    this.questionDraftPresenterProvider = questionDraftPresenterProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.postQuestionServiceProvider = postQuestionServiceProvider;
  }

  /**
   * Same arguments in the same order as the constructor, which it calls directly.
   */
  public static MembersInjector<PostQuestionActivity> create(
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
      Provider<QuestionEditorContract.Presenter> questionEditorPresenterProvider,
      Provider<QuestionDraftContract.Presenter> questionDraftPresenterProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<PostQuestionService> postQuestionServiceProvider) {
    return new PostQuestionActivity_MembersInjector(appLifeCycleProvider, pageTrackAnalyticsProvider, eventBusProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, mSigninAnalyticsProvider, mRateAppDialogControllerProvider, fraudDetectorControllerProvider, mBooksPromoManagerProvider, preferenceHelperProvider, questionEditorPresenterProvider, questionDraftPresenterProvider, purchaseServiceProvider, postQuestionServiceProvider);
  }

  /**
   * Order runs from the most basic class to this one: foundation activity fields, then account
   * fields, then app activity fields, then this activity's fields.
   */
  @Override
  public void injectMembers(PostQuestionActivity instance) {
    // Each line calls get() on its provider at this moment, so the value depends on that
    // provider's scope at injection time.
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectEventBus(instance, eventBusProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectUserService(instance, userServiceProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    com.pelnenix.sdk.foundations.ActivityMembersInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    // userServiceProvider is asked again here, once for each of the two helper classes that hold a
    // user service field.
    AccountMembersInjector.injectUserService(instance, userServiceProvider.get());
    AccountMembersInjector.injectSigninAnalytics(instance, mSigninAnalyticsProvider.get());
    AccountMembersInjector.injectRateAppDialogController(instance, mRateAppDialogControllerProvider.get());
    // The fraud controller is fetched here for the base activity field and again at the end for
    // this class's own field; each of the two calls runs get() separately.
    ActivityMembersInjector.injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
    ActivityMembersInjector.injectBooksPromoManager(instance, mBooksPromoManagerProvider.get());
    ActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectQuestionEditorPresenter(instance, questionEditorPresenterProvider.get());
    injectQuestionDraftPresenter(instance, questionDraftPresenterProvider.get());
    injectPurchaseService(instance, purchaseServiceProvider.get());
    injectPostQuestionService(instance, postQuestionServiceProvider.get());
    injectFraudDetectorController(instance, fraudDetectorControllerProvider.get());
  }

  public static void injectQuestionEditorPresenter(PostQuestionActivity instance,
      QuestionEditorContract.Presenter questionEditorPresenter) {
    instance.questionEditorPresenter = questionEditorPresenter;
  }

  public static void injectQuestionDraftPresenter(PostQuestionActivity instance,
      QuestionDraftContract.Presenter questionDraftPresenter) {
    instance.questionDraftPresenter = questionDraftPresenter;
  }

  public static void injectPurchaseService(PostQuestionActivity instance,
      PurchaseService purchaseService) {
    instance.purchaseService = purchaseService;
  }

  public static void injectPostQuestionService(PostQuestionActivity instance,
      PostQuestionService postQuestionService) {
    instance.postQuestionService = postQuestionService;
  }

  /**
   * Writes this class's own fraudDetectorController field, which onResume and the fraud dialogs
   * use.
   */
  public static void injectFraudDetectorController(PostQuestionActivity instance,
      FraudDetectorController fraudDetectorController) {
    instance.fraudDetectorController = fraudDetectorController;
  }
}
