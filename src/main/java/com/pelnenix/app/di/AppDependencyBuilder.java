/*
 * Builds the app's top-level injector from four module instances. Almost every argument to the
 * migration module is read from AppComponent through one-line private getters. A few come from
 * CommonDependency, and the study config comes from ConfigDataHolder. The injector is returned,
 * not stored, so the caller owns it. Each call creates new module objects, but each dependency
 * passed in is whatever AppComponent returns at that moment.
 */
package com.pelnenix.app.di;

import devices.MyDevicesAPIInteractor;

import com.pelnenix.app.AppModule;
import com.pelnenix.app.AppPushNotificationsModule;
import com.pelnenix.app.SdkMigrationModule;
import com.pelnenix.config.ConfigStudy;
import com.pelnenix.iap.PelnenixIAP;
import com.pelnenix.inject.AdobePushNotificationModule;
import com.pelnenix.inject.DaggerStudyAppInjector;
import com.pelnenix.inject.StudyAppInjector;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.sdk.access.AssetAccessApiImpl;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.analytics.SubscriptionAnalytics;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.UserServiceApi;
import com.pelnenix.sdk.config.AnalyticsAttributesData;
import com.pelnenix.sdk.config.ConfigDataHolder;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.iap.IAPLibraryCallbacks;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.sdk.tos.TOSService;
import com.pelnenix.sdk.utils.BackgroundThreadExecutor;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import contentaccess.ContentAccessViewModelFactory;
import contentaccess.FraudDetector;

import storage.PersistentStorage;

import pushconfig.Configuration2;

import accountsharing.AccountSharingConfiguration;

import messaging.MessageExtractor;

import notifications.NotificationPresenter;

import okhttp3.OkHttpClient;

import fraudnetwork.FraudNetwork;

import fraudprovider.FraudProvider;

import subscriptions.SubscriptionManager;

public class AppDependencyBuilder {

  /**
   * Every SdkMigrationModule argument is read from AppComponent, so this must run after
   * AppComponent.initialize in PelnenixSdkDependencyBuilder.build. AppModule takes configs from
   * ConfigDataHolder, so config must be loaded first.
   */
  public static StudyAppInjector buildAppInjector() {
    // All arguments are evaluated eagerly, left to right, before build, so every AppComponent
    // getter runs once per call. The migration arguments are positional and must follow its
    // constructor's parameter order. Modules that need constructor arguments must be set before
    // build, or Dagger's builder throws IllegalStateException.
    StudyAppInjector studyAppInjector =
        DaggerStudyAppInjector.builder()
            .appModule(
                new AppModule(
                    CommonDependency.getApplication(),
                    CommonDependency.getFoundationConfiguration(),
                    CommonDependency.getConfigDataConfiguration(),
                    getConfigStudyConfiguration()))
            .adobePushNotificationModule(new AdobePushNotificationModule())
            .appPushNotificationsModule(new AppPushNotificationsModule())
            .sdkMigrationModule(
                new SdkMigrationModule(
                    getUserService(),
                    getAccessOuthTokenProvider(),
                    getPersistentStorage(),
                    CommonDependency.getAccountManager(),
                    CommonDependency.getTaskStackBuilder(),
                    getUserServiceApi(),
                    CommonDependency.getAuthServices(),
                    CommonDependency.getHooksManager(),
                    getSubscriptionManager(),
                    getAssetAccessApi(),
                    CommonDependency.getIAppBuildConfig(),
                    getLinkingAnalytics(),
                    CommonDependency.getAnalyticsService(),
                    CommonDependency.getRioClientCommonFactory(),
                    getAppLifeCycle(),
                    getCookieManager(),
                    getConfiguration(),
                    CommonDependency.getSuperAuthBridge(),
                    getMessageExtractor(),
                    getNotificationPresenter(),
                    getPageTrackAnalytics(),
                    getSigninAnalytics(),
                    getSubscriptionAnalytics(),
                    getTOSService(),
                    CommonDependency.getPelnenixAccountManager(),
                    getPelnenixIAP(),
                    getIAPResultNotifier(),
                    getIapLibraryCallbacks(),
                    getAnalyticsAttributesData(),
                    getNetworkLayer(),
                    getBFFAdapter(),
                    getBackgroundThreadExecutor(),
                    getPelnenixAPIClient(),
                    getMyDevicesAPIInteractor(),
                    getNativeFingerprintProvider(),
                    getAuthStateNotifier(),
                    getContentAccessViewModelFactory(),
                    getFraudProvider(),
                    getFraudNetwork(),
                    getAccountSharingConfiguration(),
                    getFraudDetector(),
                    getOkHttpClient()))
            .build();

    // Nothing here caches the result, so a second call yields a second, separate object graph.
    return studyAppInjector;
  }

  /**
   * AppComponent.initialize receives the account-sharing and fraud network configurations in
   * PelnenixSdkDependencyBuilder.build, so these fraud and sharing getters rely on that call
   * having run first.
   */
  private static AccountSharingConfiguration getAccountSharingConfiguration() {
    return AppComponent.getAccountSharingConfiguration();
  }

  private static FraudNetwork getFraudNetwork() {
    return AppComponent.getFraudNetwork();
  }

  private static FraudProvider getFraudProvider() {
    return AppComponent.getFraudProvider();
  }

  /**
   * Passed near the end of the migration list, between the fingerprint provider and the
   * content-access factory. Keep that position if the constructor changes.
   */
  private static AuthStateNotifier getAuthStateNotifier() {
    return AppComponent.getAuthStateNotifier();
  }

  private static FingerprintProvider getNativeFingerprintProvider() {
    return AppComponent.getNativeFingerprintProvider();
  }

  /**
   * The device interactor, API client, executor, BFF adapter and network layer are all read from
   * AppComponent here and handed to the module in one block.
   */
  private static MyDevicesAPIInteractor getMyDevicesAPIInteractor() {
    return AppComponent.getMyDevicesAPIInteractor();
  }

  private static PelnenixAPIClient getPelnenixAPIClient() {
    return AppComponent.getPelnenixAPIClient();
  }

  private static BackgroundThreadExecutor getBackgroundThreadExecutor() {
    return AppComponent.getBackgroundThreadExecutor();
  }

  private static BFFAdapter getBFFAdapter() {
    return AppComponent.getBFFAdapter();
  }

  private static NetworkLayer getNetworkLayer() {
    return AppComponent.getNetworkLayer();
  }

  private static AnalyticsAttributesData getAnalyticsAttributesData() {
    return AppComponent.getAnalyticsAttributesData();
  }

  /**
   * The IAP trio (library callbacks, result notifier and the IAP object) sits together in the
   * argument list, just before the analytics attributes.
   */
  private static IAPLibraryCallbacks getIapLibraryCallbacks() {
    return AppComponent.getIapLibraryCallbacks();
  }

  private static IapResultNotifier getIAPResultNotifier() {
    return AppComponent.getIAPResultNotifier();
  }

  private static PelnenixIAP getPelnenixIAP() {
    return AppComponent.getPelnenixIAP();
  }

  /**
   * The three analytics getters feed consecutive module arguments in the order page-track,
   * sign-in, subscription, not the order they are declared here.
   */
  private static SubscriptionAnalytics getSubscriptionAnalytics() {
    return AppComponent.getSubscriptionAnalytics();
  }

  private static SigninAnalytics getSigninAnalytics() {
    return AppComponent.getSigninAnalytics();
  }

  private static PageTrackAnalytics getPageTrackAnalytics() {
    return AppComponent.getPageTrackAnalytics();
  }

  /**
   * The message extractor and notification presenter are passed next to each other, right after
   * the auth bridge from CommonDependency.
   */
  private static NotificationPresenter getNotificationPresenter() {
    return AppComponent.getNotificationPresenter();
  }

  private static MessageExtractor getMessageExtractor() {
    return AppComponent.getMessageExtractor();
  }

  private static PelnenixCookieManager getCookieManager() {
    return AppComponent.getCookieManager();
  }

  /**
   * Returns the push Configuration2 object that PelnenixSdkMethodInjection later fills with server
   * configs through setPushServersConfig.
   */
  private static Configuration2 getConfiguration() {
    return AppComponent.getConfiguration();
  }

  private static AppLifeCycle getAppLifeCycle() {
    return AppComponent.getAppLifeCycle();
  }

  private static AssetAccessApiImpl getAssetAccessApi() {
    return AppComponent.getAssetAccessApi();
  }

  private static SubscriptionManager getSubscriptionManager() {
    return AppComponent.getSubscriptionManager();
  }

  private static AppLinkingAnalytics getLinkingAnalytics() {
    return AppComponent.getLinkingAnalytics();
  }

  /**
   * Reads AppComponent.getAccessTokenProvider. It is the second migration argument, right after
   * the user service.
   */
  private static AccessTokenProvider getAccessOuthTokenProvider() {
    return AppComponent.getAccessTokenProvider();
  }

  private static PersistentStorage getPersistentStorage() {
    return AppComponent.getPersistentStorage();
  }

  /**
   * Two distinct types from different packages: UserService is the first migration argument and
   * UserServiceApi the sixth, so they can't be swapped without a compile error.
   */
  private static UserService getUserService() {
    return AppComponent.getUserService();
  }

  private static UserServiceApi getUserServiceApi() {
    return AppComponent.getUserServiceApi();
  }

  private static TOSService getTOSService() {
    return AppComponent.getTOSService();
  }

  /**
   * The OkHttpClient is the last constructor argument, so any new parameter added after it must be
   * appended here too.
   */
  private static OkHttpClient getOkHttpClient() {
    return AppComponent.getOkHttpClient();
  }

  /**
   * Package-private, unlike its private neighbours, so other classes in this package can call it.
   * The cast assumes the entry stored under this class name is a ConfigStudy.
   */
  static ConfigStudy getConfigStudyConfiguration() {
    return (ConfigStudy) ConfigDataHolder.getConfig(ConfigStudy.class.getName());
  }

  /**
   * Supplies the content-access factory that sits between the auth notifier and the fraud provider
   * in the argument list.
   */
  private static ContentAccessViewModelFactory getContentAccessViewModelFactory() {
    return AppComponent.getContentAccessViewModelFactory();
  }

  private static FraudDetector getFraudDetector() {
    return AppComponent.getFraudDetector();
  }
}
