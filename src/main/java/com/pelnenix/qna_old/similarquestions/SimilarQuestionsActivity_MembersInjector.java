/*
 * A Dagger members injector that fills every injected field of SimilarQuestionsActivity from
 * twelve providers. injectMembers works in three groups: six fields through BaseActivityInjector,
 * then four through ActivityConfigMembersInjector, and last the two presenters declared on the
 * activity itself. Every injection calls get() on all twelve providers, so whether instances are
 * shared between activities depends only on how those providers are scoped. Constructor, create
 * and the stored fields all keep the same parameter order.
 */
package com.pelnenix.qna_old.similarquestions;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.qna_old.wizard.PostQuestionContract;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;

import dagger.MembersInjector;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SimilarQuestionsActivity_MembersInjector implements MembersInjector<SimilarQuestionsActivity> {
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * A second FoundationConfiguration provider, handed to ActivityConfigMembersInjector while the
   * first goes to BaseActivityInjector. Both have the same type, so swapping them in a constructor
   * call would still compile.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider2;

  private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;

  private final Provider<IapResultNotifier> iapResultNotifierProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<SimilarQuestionsContract.Presenter> similarQuestionsPresenterProvider;

  private final Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SimilarQuestionsActivity_MembersInjector(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<SimilarQuestionsContract.Presenter> similarQuestionsPresenterProvider,
      Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider) {
    this.pageTrackAnalyticsProvider = pageTrackAnalyticsProvider;
    this.userServiceProvider = userServiceProvider;
    this.foundationConfigurationProvider = foundationConfigurationProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.authAnalyticsProvider = authAnalyticsProvider;
    this.foundationConfigurationProvider2 = foundationConfigurationProvider2;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.iapResultNotifierProvider = iapResultNotifierProvider;
    this.configDataProvider = configDataProvider;
    this.similarQuestionsPresenterProvider = similarQuestionsPresenterProvider;
    this.postQuestionPresenterProvider = postQuestionPresenterProvider;
  }

  /**
   * Static factory with the same twelve parameters in the same order. Because two parameters share
   * a type, callers must keep the positions straight.
   */
  public static MembersInjector<SimilarQuestionsActivity> create(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<SimilarQuestionsContract.Presenter> similarQuestionsPresenterProvider,
      Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider) {
    return new SimilarQuestionsActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, similarQuestionsPresenterProvider, postQuestionPresenterProvider);
  }

  @Override
  public void injectMembers(SimilarQuestionsActivity instance) {
    // Each get() runs at injection time, so every dependency is resolved here rather than when the
    // activity first uses the field.
    BaseActivityInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    ActivityConfigMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider2.get());
    ActivityConfigMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, configDataProvider.get());
    // The activity's own presenters are set last, after the fields filled through the two shared
    // injectors.
    injectSimilarQuestionsPresenter(instance, similarQuestionsPresenterProvider.get());
    injectPostQuestionPresenter(instance, postQuestionPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's presenter field must stay visible to this class;
   * making it private would stop this line from compiling.
   */
  public static void injectSimilarQuestionsPresenter(SimilarQuestionsActivity instance,
      SimilarQuestionsContract.Presenter similarQuestionsPresenter) {
    instance.similarQuestionsPresenter = similarQuestionsPresenter;
  }

  /**
   * Same direct field write for the post-question presenter, which the activity uses for the post
   * button and registers itself with as view.
   */
  public static void injectPostQuestionPresenter(SimilarQuestionsActivity instance,
      PostQuestionContract.Presenter postQuestionPresenter) {
    instance.postQuestionPresenter = postQuestionPresenter;
  }
}
