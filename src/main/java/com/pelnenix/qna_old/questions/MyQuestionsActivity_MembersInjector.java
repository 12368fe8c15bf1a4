/*
 * Dagger members injector that fills the five @Inject fields of MyQuestionsActivity, plus the
 * base-class fields set through BaseActivityInjector and ActivityConfigMembersInjector.
 * injectMembers resolves each stored Provider and writes the values in a fixed order:
 * base-activity fields first, then configuration fields, then the activity's own fields through
 * the static inject methods here. The constructor and create take fifteen providers by position,
 * so each argument's position must match the field it feeds.
 */
package com.pelnenix.qna_old.questions;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.bookmarksdata.BookmarksDataAPI;
import com.pelnenix.config.ConfigData;
import com.pelnenix.qna_old.repository.MyQuestionsRepository;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.foundations.BaseActivityInjector;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.services.analytics.QnaAnalytics;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import preferences.GlobalExpansionPreferenceHelper;

import javax.inject.Provider;

import db.HasAccessService;
import subscriptions.SubscriptionManager;

public final class MyQuestionsActivity_MembersInjector
        implements MembersInjector<MyQuestionsActivity> {
  /**
   * The first six providers feed the fields set through BaseActivityInjector.
   */
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<FoundationConfiguration> foundationConfigurationProvider;

  private final Provider<AppBuildConfig> appBuildConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AuthAnalytics> authAnalyticsProvider;

  /**
   * A second FoundationConfiguration provider, separate from the first, feeds the field set
   * through ActivityConfigMembersInjector.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider2;

  private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;

  private final Provider<IapResultNotifier> iapResultNotifierProvider;

  private final Provider<ConfigData> configDataProvider;

  /**
   * Providers for the activity's own injected fields.
   */
  private final Provider<MyQuestionsRepository> mQueryQuestionsProvider;

  private final Provider<QnaAnalytics> mQnaAnalyticsProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<HasAccessService> hasAccessServiceProvider;

  /**
   * Unlike the others, this provider is stored and passed on as is and is never resolved here.
   */
  private final Provider<BookmarksDataAPI> bookmarksDataAPIProvider;

  /**
   * Parameters are positional. The two FoundationConfiguration providers share a type, so swapping
   * them would still compile but would send each value to the other injector.
   */
  public MyQuestionsActivity_MembersInjector(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<MyQuestionsRepository> mQueryQuestionsProvider,
      Provider<QnaAnalytics> mQnaAnalyticsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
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
    this.mQueryQuestionsProvider = mQueryQuestionsProvider;
    this.mQnaAnalyticsProvider = mQnaAnalyticsProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.hasAccessServiceProvider = hasAccessServiceProvider;
    this.bookmarksDataAPIProvider = bookmarksDataAPIProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it passes through
   * unchanged.
   */
  public static MembersInjector<MyQuestionsActivity> create(
      Provider<PageTrackAnalytics> pageTrackAnalyticsProvider,
      Provider<UserService> userServiceProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider,
      Provider<AppBuildConfig> appBuildConfigProvider, Provider<EventBus> eventBusProvider,
      Provider<AuthAnalytics> authAnalyticsProvider,
      Provider<FoundationConfiguration> foundationConfigurationProvider2,
      Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider,
      Provider<IapResultNotifier> iapResultNotifierProvider,
      Provider<ConfigData> configDataProvider,
      Provider<MyQuestionsRepository> mQueryQuestionsProvider,
      Provider<QnaAnalytics> mQnaAnalyticsProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<HasAccessService> hasAccessServiceProvider,
      Provider<BookmarksDataAPI> bookmarksDataAPIProvider) {
    return new MyQuestionsActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider,
        foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider,
        authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider,
        iapResultNotifierProvider, configDataProvider, mQueryQuestionsProvider,
        mQnaAnalyticsProvider, subscriptionManagerProvider, hasAccessServiceProvider,
        bookmarksDataAPIProvider);
  }

  /**
   * These static methods assign the activity's fields directly, so those fields must stay
   * non-private for this class to compile.
   */
  public static void injectMQueryQuestions(MyQuestionsActivity instance,
      MyQuestionsRepository mQueryQuestions) {
    instance.mQueryQuestions = mQueryQuestions;
  }

  public static void injectMQnaAnalytics(MyQuestionsActivity instance,
      QnaAnalytics mQnaAnalytics) {
    instance.mQnaAnalytics = mQnaAnalytics;
  }

  public static void injectSubscriptionManager(MyQuestionsActivity instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectHasAccessService(MyQuestionsActivity instance,
      HasAccessService hasAccessService) {
    instance.hasAccessService = hasAccessService;
  }

  /**
   * Takes the Provider itself, matching the Provider<BookmarksDataAPI> type of the activity field.
   */
  public static void injectBookmarksDataAPI(MyQuestionsActivity instance,
      Provider<BookmarksDataAPI> bookmarksDataAPI) {
    instance.bookmarksDataAPI = bookmarksDataAPI;
  }

  /**
   * Every provider except the bookmarks one is resolved with get() once per injection. Base-class
   * fields are set first, then configuration fields, then the activity's own fields.
   */
  @Override
  public void injectMembers(MyQuestionsActivity instance) {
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
    injectMQueryQuestions(instance, mQueryQuestionsProvider.get());
    injectMQnaAnalytics(instance, mQnaAnalyticsProvider.get());
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
    injectHasAccessService(instance, hasAccessServiceProvider.get());
    // The unresolved provider goes to the activity, so a BookmarksDataAPI is obtained later, each
    // time the adapter calls get().
    injectBookmarksDataAPI(instance, bookmarksDataAPIProvider);
  }
}
