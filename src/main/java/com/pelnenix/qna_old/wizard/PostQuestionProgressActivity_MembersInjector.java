/*
 * Fills the injected fields of PostQuestionProgressActivity. injectMembers pulls one value from
 * each provider and passes six of them to BaseActivityInjector and four to
 * ActivityConfigMembersInjector, which set the base-class fields. Only then does it set the
 * activity's own postQuestionPresenter. The two FoundationConfiguration providers feed the two
 * separate helper injectors.
 */
package com.pelnenix.qna_old.wizard;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;

import dagger.MembersInjector;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PostQuestionProgressActivity_MembersInjector implements MembersInjector<PostQuestionProgressActivity> {
   private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;
   private final Provider<UserService> userServiceProvider;
   private final Provider<FoundationConfiguration> foundationConfigurationProvider;
   private final Provider<AppBuildConfig> appBuildConfigProvider;
   private final Provider<EventBus> eventBusProvider;
   private final Provider<AuthAnalytics> authAnalyticsProvider;
   /**
    * A second provider of the same type, used only for ActivityConfigMembersInjector. Whether it
    * yields the same object as foundationConfigurationProvider depends on the providers passed in.
    */
   private final Provider<FoundationConfiguration> foundationConfigurationProvider2;
   private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;
   private final Provider<IapResultNotifier> iapResultNotifierProvider;
   private final Provider<ConfigData> configDataProvider;
   /**
    * The only provider aimed at a field declared in PostQuestionProgressActivity itself.
    */
   private final Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider;

   /**
    * Stores the providers without calling them, so nothing is created until injectMembers runs.
    */
   public PostQuestionProgressActivity_MembersInjector(Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider, Provider<FoundationConfiguration> foundationConfigurationProvider2, Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider, Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider, Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider) {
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
      this.postQuestionPresenterProvider = postQuestionPresenterProvider;
   }

   /**
    * Returns the instance typed as the MembersInjector interface.
    */
   public static MembersInjector<PostQuestionProgressActivity> create(Provider<PageTrackAnalytics> pageTrackAnalyticsProvider, Provider<UserService> userServiceProvider, Provider<FoundationConfiguration> foundationConfigurationProvider, Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider, Provider<AuthAnalytics> authAnalyticsProvider, Provider<FoundationConfiguration> foundationConfigurationProvider2, Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider, Provider<IapResultNotifier> iapResultNotifierProvider, Provider<ConfigData> configDataProvider, Provider<PostQuestionContract.Presenter> postQuestionPresenterProvider) {
      return new PostQuestionProgressActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, postQuestionPresenterProvider);
   }

   /**
    * Writes the public field directly, so a presenter can be set without going through any
    * provider.
    */
   public static void injectPostQuestionPresenter(PostQuestionProgressActivity activity, PostQuestionContract.Presenter postQuestionPresenter) {
      activity.postQuestionPresenter = postQuestionPresenter;
   }

   @Override
   public void injectMembers(PostQuestionProgressActivity activity) {
      // Each provider is called exactly once per injectMembers call, so injecting the same
      // activity twice replaces every field with fresh provider results.
      BaseActivityInjector.injectPageTrackAnalytics(activity, this.pageTrackAnalyticsProvider.get());
      BaseActivityInjector.injectUserService(activity, this.userServiceProvider.get());
      BaseActivityInjector.injectFoundationConfiguration(activity, this.foundationConfigurationProvider.get());
      BaseActivityInjector.injectAppBuildConfig(activity, this.appBuildConfigProvider.get());
      BaseActivityInjector.injectEventBus(activity, this.eventBusProvider.get());
      BaseActivityInjector.injectAuthAnalytics(activity, this.authAnalyticsProvider.get());
      ActivityConfigMembersInjector.injectFoundationConfiguration(activity, this.foundationConfigurationProvider2.get());
      ActivityConfigMembersInjector.injectPreferenceHelper(activity, this.preferenceHelperProvider.get());
      ActivityConfigMembersInjector.injectIapResultNotifier(activity, this.iapResultNotifierProvider.get());
      ActivityConfigMembersInjector.injectConfigData(activity, this.configDataProvider.get());
      // The presenter is set last; the shown activity code first reads it in onCreate.
      injectPostQuestionPresenter(activity, this.postQuestionPresenterProvider.get());
   }
}
