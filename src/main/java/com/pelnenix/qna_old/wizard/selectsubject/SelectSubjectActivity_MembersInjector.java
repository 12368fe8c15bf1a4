/*
 * Fills the injected fields of SelectSubjectActivity from twelve providers. injectMembers sets six
 * fields through BaseActivityInjector and four through ActivityConfigMembersInjector, then sets
 * the activity's own two, questionDraftRepo and postQuestionAnalytics, through the static helpers
 * here. The constructor, create and the field list share one parameter order, and that order pairs
 * each provider with the field it supplies.
 */
package com.pelnenix.qna_old.wizard.selectsubject;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.qna_old.draft.QuestionDraftRepo;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

public final class SelectSubjectActivity_MembersInjector implements MembersInjector<SelectSubjectActivity> {
  /**
   * Providers are only stored here; each one is asked for a value inside injectMembers, once per
   * injected instance.
   */
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * Has the same type as foundationConfigurationProvider. This one feeds
   * ActivityConfigMembersInjector and the first feeds BaseActivityInjector, and because both share
   * a type, swapping them in a call still compiles.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider2;

  private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;

  private final Provider<IapResultNotifier> iapResultNotifierProvider;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<QuestionDraftRepo> questionDraftRepoProvider;

  private final Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider;

  /**
   * Resolves nothing; it keeps the providers until injectMembers asks them for values.
   */
  public SelectSubjectActivity_MembersInjector(Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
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
    this.questionDraftRepoProvider = questionDraftRepoProvider;
    this.postQuestionAnalyticsProvider = postQuestionAnalyticsProvider;
  }

  /**
   * Takes the same twelve providers in the same order and forwards them unchanged to the
   * constructor, so a caller never needs the constructor directly.
   */
  public static MembersInjector<SelectSubjectActivity> create(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider, Provider<QuestionDraftRepo> questionDraftRepoProvider,
      Provider<PostQuestionAnalytics> postQuestionAnalyticsProvider) {
    return new SelectSubjectActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, questionDraftRepoProvider, postQuestionAnalyticsProvider);
  }

  /**
   * Writes the public field directly and leaves every other field of the instance untouched.
   */
  public static void injectQuestionDraftRepo(SelectSubjectActivity instance,
      QuestionDraftRepo questionDraftRepo) {
    instance.questionDraftRepo = questionDraftRepo;
  }

  /**
   * Like injectQuestionDraftRepo, it sets only this one field.
   */
  public static void injectPostQuestionAnalytics(SelectSubjectActivity instance,
      PostQuestionAnalytics postQuestionAnalytics) {
    instance.postQuestionAnalytics = postQuestionAnalytics;
  }

  @Override
  public void injectMembers(SelectSubjectActivity instance) {
    BaseActivityInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    // The second FoundationConfiguration provider goes to the config injector, not the first one.
    ActivityConfigMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider2.get());
    ActivityConfigMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, configDataProvider.get());
    // These two must be set before SelectSubjectActivity.buildUI runs: it reads questionDraftRepo,
    // and its listeners call postQuestionAnalytics.
    injectQuestionDraftRepo(instance, questionDraftRepoProvider.get());
    injectPostQuestionAnalytics(instance, postQuestionAnalyticsProvider.get());
  }
}
