/*
 * Fills every injected field of a QNACommentsActivity, including fields declared higher up its
 * class chain, from thirteen providers, one per field. A caller builds it through create or the
 * constructor with the providers in a fixed order, then calls injectMembers on each activity
 * instance. The two static inject methods let other code set only this class's own fields. Each
 * provider's get is called once per injectMembers call, so each injection receives whatever that
 * provider returns at that moment.
 */
package com.pelnenix.qna_old;

import com.pelnenix.activities.ActivityConfigMembersInjector;
import com.pelnenix.comments.CommentsMembersInjector;
import com.pelnenix.config.ConfigData;
import com.pelnenix.qna_old.repository.QNACommentsRepository;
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

public final class QNACommentsActivity_MembersInjector implements MembersInjector<QNACommentsActivity> {
  private final Provider<PageTrackAnalytics> pageTrackAnalyticsProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<FoundationConfiguration> foundationConfigurationProvider;
  private final Provider<AppBuildConfig> appBuildConfigProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AuthAnalytics> authAnalyticsProvider;
  /**
   * A second FoundationConfiguration provider, kept apart from the first because it feeds the
   * field set through ActivityConfigMembersInjector, not the one set through BaseActivityInjector.
   */
  private final Provider<FoundationConfiguration> foundationConfigurationProvider2;
  private final Provider<GlobalExpansionPreferenceHelper> preferenceHelperProvider;
  private final Provider<IapResultNotifier> iapResultNotifierProvider;
  private final Provider<ConfigData> configDataProvider;
  /**
   * A second UserService provider that feeds the field set through CommentsMembersInjector, while
   * userServiceProvider feeds the one set through BaseActivityInjector.
   */
  private final Provider<UserService> userServiceProvider2;
  private final Provider<QNACommentsRepository> mQNACommentsRepositoryProvider;
  private final Provider<QnaAnalytics> mQnaAnalyticsProvider;

  /**
   * Parameter order must match the order create passes. Swapping the two FoundationConfiguration
   * providers or the two UserService providers would still compile, yet each field would get the
   * other's instance.
   */
  public QNACommentsActivity_MembersInjector(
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
      Provider<UserService> userServiceProvider2,
      Provider<QNACommentsRepository> mQNACommentsRepositoryProvider,
      Provider<QnaAnalytics> mQnaAnalyticsProvider) {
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
    this.userServiceProvider2 = userServiceProvider2;
    this.mQNACommentsRepositoryProvider = mQNACommentsRepositoryProvider;
    this.mQnaAnalyticsProvider = mQnaAnalyticsProvider;
  }

  public static MembersInjector<QNACommentsActivity> create(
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
      Provider<UserService> userServiceProvider2,
      Provider<QNACommentsRepository> mQNACommentsRepositoryProvider,
      Provider<QnaAnalytics> mQnaAnalyticsProvider) {
    return new QNACommentsActivity_MembersInjector(pageTrackAnalyticsProvider, userServiceProvider, foundationConfigurationProvider, appBuildConfigProvider, eventBusProvider, authAnalyticsProvider, foundationConfigurationProvider2, preferenceHelperProvider, iapResultNotifierProvider, configDataProvider, userServiceProvider2, mQNACommentsRepositoryProvider, mQnaAnalyticsProvider);
  }

  /**
   * Sets only the repository field, so it can be used on an instance without touching the
   * inherited fields.
   */
  public static void injectMQNACommentsRepository(QNACommentsActivity instance,
      QNACommentsRepository mQNACommentsRepository) {
    instance.mQNACommentsRepository = mQNACommentsRepository;
  }

  public static void injectMQnaAnalytics(QNACommentsActivity instance, QnaAnalytics mQnaAnalytics) {
    instance.mQnaAnalytics = mQnaAnalytics;
  }

  @Override
  public void injectMembers(QNACommentsActivity instance) {
    // Fills fields level by level: six through BaseActivityInjector, four through
    // ActivityConfigMembersInjector, one through CommentsMembersInjector, then the activity's own
    // two. This must run before the activity's onCreate, since onCreate may call
    // getLoadedComments, which dereferences mQNACommentsRepository.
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
    CommentsMembersInjector.injectUserService(instance, userServiceProvider2.get());
    injectMQNACommentsRepository(instance, mQNACommentsRepositoryProvider.get());
    injectMQnaAnalytics(instance, mQnaAnalyticsProvider.get());
  }
}
