/*
 * Builds the Dagger members injector for PostQuestionActivity. It keeps sixteen providers, and
 * injectMembers takes one value from each and writes it into the activity in three groups. First
 * come the base-activity fields through BaseActivityInjector, then the config-level fields through
 * ActivityConfigMembersInjector, then the activity's own fields through the static inject methods
 * in this class. FoundationConfiguration and ConfigData each have two providers of the same type,
 * and each provider feeds a different group. Because of that, argument position alone decides
 * which value reaches which field.
 */
package com.pelnenix.qna_old.wizard;

import access.HasAccessService;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.featureconfiguration.FeatureConfiguration;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import preferences.GlobalExpansionPreferenceHelper;

/**
 * One instance serves any number of activities: the providers are fixed at construction and read
 * again on every injectMembers call.
 */
public final class PostQuestionActivity_MembersInjector implements MembersInjector<PostQuestionActivity> {
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * This is a second FoundationConfiguration provider, separate from
   * foundationConfigurationProvider. It is passed only to ActivityConfigMembersInjector, while the
   * first goes to BaseActivityInjector.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider2;

  private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;

  private final Provider<IapResultNotifier> iapResultNotifierProvider;

  /**
   * This ConfigData provider feeds ActivityConfigMembersInjector.injectConfigData.
   * configurationProvider, of the same type, feeds the activity's own configuration field instead.
   */
  private final Provider<ConfigData> configDataProvider;

  private final Provider<QuestionEditorContract.Presenter> questionEditorPresenterProvider;

  private final Provider<QuestionDraftContract.Presenter> questionDraftPresenterProvider;

  private final Provider<HasAccessService> hasAccessServiceProvider;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<ConfigData> configurationProvider;

  private final Provider<FeatureConfiguration> featureConfigurationProvider;

  /**
   * Parameters are positional and two pairs share a type. Swapping foundationConfigurationProvider
   * with foundationConfigurationProvider2, or configDataProvider with configurationProvider, still
   * compiles but routes the values to the wrong injector.
   */
  public PostQuestionActivity_MembersInjector(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<QuestionEditorContract.Presenter> questionEditorPresenterProvider,
      Provider<QuestionDraftContract.Presenter> questionDraftPresenterProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<ConfigData> configurationProvider,
      Provider<FeatureConfiguration> featureConfigurationProvider) {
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
    this.questionEditorPresenterProvider = questionEditorPresenterProvider;
    this.questionDraftPresenterProvider = questionDraftPresenterProvider;
    this.hasAccessServiceProvider = hasAccessServiceProvider;
    this.configurationStudyProvider = configurationStudyProvider;
    this.configurationProvider = configurationProvider;
    this.featureConfigurationProvider = featureConfigurationProvider;
  }

  /**
   * This static factory takes the providers in exactly the constructor's order and only forwards
   * them, so the same ordering rule applies to callers.
   */
  public static MembersInjector<PostQuestionActivity> create(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<QuestionEditorContract.Presenter> questionEditorPresenterProvider,
      Provider<QuestionDraftContract.Presenter> questionDraftPresenterProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<ConfigData> configurationProvider,
      Provider<FeatureConfiguration> featureConfigurationProvider) {
    return new PostQuestionActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, questionEditorPresenterProvider, questionDraftPresenterProvider, hasAccessServiceProvider, configurationStudyProvider, configurationProvider, featureConfigurationProvider);
  }

  /**
   * Each static inject method assigns the field directly from outside the activity class. The
   * target fields therefore must stay non-private for this code to compile.
   */
  public static void injectConfiguration(PostQuestionActivity instance,
      ConfigData configuration) {
    instance.configuration = configuration;
  }

  public static void injectConfigurationStudy(PostQuestionActivity instance,
      ConfigStudy configurationStudy) {
    instance.configurationStudy = configurationStudy;
  }

  public static void injectFeatureConfiguration(PostQuestionActivity instance,
      FeatureConfiguration featureConfiguration) {
    instance.featureConfiguration = featureConfiguration;
  }

  public static void injectHasAccessService(PostQuestionActivity instance,
      HasAccessService hasAccessService) {
    instance.hasAccessService = hasAccessService;
  }

  public static void injectQuestionDraftPresenter(PostQuestionActivity instance,
      QuestionDraftContract.Presenter questionDraftPresenter) {
    instance.questionDraftPresenter = questionDraftPresenter;
  }

  public static void injectQuestionEditorPresenter(PostQuestionActivity instance,
      QuestionEditorContract.Presenter questionEditorPresenter) {
    instance.questionEditorPresenter = questionEditorPresenter;
  }

  /**
   * Each get() is called once per injection. Whether the activity receives a fresh object or a
   * shared one depends on how that provider is bound, not on this method.
   */
  @Override
  public void injectMembers(PostQuestionActivity instance) {
    // Base-activity fields are written first, so the superclass state is complete before the
    // subclass-specific fields are set.
    BaseActivityInjector.injectPageTrackAnalytics(instance, pageTrackAnalyticsProvider.get());
    BaseActivityInjector.injectUserService(instance, userServiceProvider.get());
    BaseActivityInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider.get());
    BaseActivityInjector.injectAppBuildConfig(instance, appBuildConfigProvider.get());
    BaseActivityInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivityInjector.injectAuthAnalytics(instance, authAnalyticsProvider.get());
    // The config-level group reads foundationConfigurationProvider2 and configDataProvider, not
    // the providers used by the other two groups.
    ActivityConfigMembersInjector.injectFoundationConfiguration(instance, foundationConfigurationProvider2.get());
    ActivityConfigMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    ActivityConfigMembersInjector.injectIapResultNotifier(instance, iapResultNotifierProvider.get());
    ActivityConfigMembersInjector.injectConfigData(instance, configDataProvider.get());
    // The remaining six calls fill the activity's own fields, including both presenters, via the
    // static methods above.
    injectQuestionEditorPresenter(instance, questionEditorPresenterProvider.get());
    injectQuestionDraftPresenter(instance, questionDraftPresenterProvider.get());
    injectHasAccessService(instance, hasAccessServiceProvider.get());
    injectConfigurationStudy(instance, configurationStudyProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectFeatureConfiguration(instance, featureConfigurationProvider.get());
  }
}
