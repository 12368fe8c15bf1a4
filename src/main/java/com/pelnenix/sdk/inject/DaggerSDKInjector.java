/*
 * Builds and holds the SDK's Dagger object graph. The constructor fills one provider field per
 * binding, and most of them are wrapped in DoubleCheck, so each such object is created on its
 * first get() and then reused for the life of this component. Nothing is built while the component
 * is constructed. Objects come into being only when an inject method or getter asks for them, and
 * that first call pulls in each dependency it needs. Inject methods copy graph objects into
 * activities, fragments, receivers and services, getters hand single objects to outside callers,
 * and a few factories and analytics objects are made fresh on each call.
 */
package com.pelnenix.sdk.inject;

import mydevices.DeviceFragments;
import mydevices.MyDevicesApi;
import mydevices.MyDevicesApiFactory;
import mydevices.MyDevicesApiInteractor;
import mydevices.MyDevicesFragmentInjector;
import mydevices.MyDevicesInteractorFactory;
import mydevices.MyDevicesModule;
import mydevices.MyDevicesViewModelFactory;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.TaskStackBuilder;

import mydevicesanalytics.AddDeviceTracker;
import mydevicesanalytics.AddDeviceTrackerFactory;
import mydevicesanalytics.MyDevicesRioEvents;
import mydevicesanalytics.MyDevicesRioEventsFactory;
import mydevicesanalytics.MyDevicesTracker;
import mydevicesanalytics.MyDevicesTrackerFactory;

import com.android.volley.Network;
import com.android.volley.toolbox.BaseHttpStack;
import com.pelnenix.config.Foundation;
import com.pelnenix.iap.PelnenixIAP;
import com.pelnenix.iap.network.IAPApi;
import com.pelnenix.network.backward_compatible_implementation.apiclient.MainThreadExecutor;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.network.model.PelnenixApiHeaderParams;
import com.pelnenix.network.model.PelnenixOkHttpParams;
import com.pelnenix.network.util.EvreRenParams;
import com.pelnenix.sdk.access.AccessDetailsService;
import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.access.AssetAccessApiImpl;
import com.pelnenix.sdk.access.AssetAccessApiImpl_Factory;
import com.pelnenix.sdk.accountsharing.ContentAccessFragment;
import com.pelnenix.sdk.alarms.AlarmReceiver;
import com.pelnenix.sdk.alarms.AlarmReceiverInjector;
import com.pelnenix.sdk.alarms.AlarmScheduler;
import com.pelnenix.sdk.alarms.AlarmSchedulerFactory;
import com.pelnenix.sdk.alarms.DeviceBootReceiver;
import com.pelnenix.sdk.alarms.DeviceBootReceiverInjector;
import com.pelnenix.sdk.analytics.AnalyticsRecorder;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.AnalyticsServiceFactory;
import com.pelnenix.sdk.analytics.AnalyticsServiceImpl;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.analytics.AppLinkingAnalyticsFactory;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalyticsFactory;
import com.pelnenix.sdk.analytics.SubscriptionAnalytics;
import com.pelnenix.sdk.analytics.SubscriptionAnalyticsFactory;
import com.pelnenix.sdk.analytics.SuperAuthAnalytics;
import com.pelnenix.sdk.analytics.SuperAuthAnalyticsFactory;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.app.AppComponentInjector;
import com.pelnenix.sdk.auth.AndroidAccountManagerHelper;
import com.pelnenix.sdk.auth.AndroidAccountManagerHelper_Factory;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.sdk.auth.AuthAnalytics_Factory;
import com.pelnenix.sdk.auth.AuthHeaderHandler;
import com.pelnenix.sdk.auth.AuthHeaderHandler_Factory;
import com.pelnenix.sdk.auth.AuthModule;
import com.pelnenix.sdk.auth.AuthModule_ProvideAccessDetailsServiceFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideAccountManagerFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideAppleAuthAuthHelperFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideAssetAccessApiFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideAuthEventsRouterFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideAuthRioEventFactoryFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvidePelnenixAuthHelperFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideFacebookAuthHelperFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideGoogleAuthHelperFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideMfaRioEventFactoryFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideOAuthAccessTokenProviderFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideSuperAuthBridgeFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideUserServiceApiFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvideUserServiceFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvidesAuthServicesFactory;
import com.pelnenix.sdk.auth.AuthModule_ProvidesHooksManagerFactory;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.sdk.auth.AuthStateNotifierImpl;
import com.pelnenix.sdk.auth.AuthStateNotifierImpl_Factory;
import com.pelnenix.sdk.auth.AuthViewModelFactory;
import com.pelnenix.sdk.auth.AuthenticateActivity;
import com.pelnenix.sdk.auth.AuthenticateActivity_MembersInjector;
import com.pelnenix.sdk.auth.AuthenticationFailurePresenter;
import com.pelnenix.sdk.auth.AuthenticationFailurePresenter_Factory;
import com.pelnenix.sdk.auth.CheckEmailActivity;
import com.pelnenix.sdk.auth.CheckEmailActivity_MembersInjector;
import com.pelnenix.sdk.auth.PelnenixAccountAuthenticator;
import com.pelnenix.sdk.auth.PelnenixAccountAuthenticatorImpl;
import com.pelnenix.sdk.auth.PelnenixAccountAuthenticatorImpl_Factory;
import com.pelnenix.sdk.auth.PelnenixAccountAuthenticator_Factory;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.PelnenixAccountManager_Factory;
import com.pelnenix.sdk.auth.FacebookService;
import com.pelnenix.sdk.auth.FacebookService_Factory;
import com.pelnenix.sdk.auth.ForgotPasswordActivity;
import com.pelnenix.sdk.auth.ForgotPasswordActivity_MembersInjector;
import com.pelnenix.sdk.auth.OIDCForceRouteInjector;
import com.pelnenix.sdk.auth.OIDCForceRouteInjector_Factory;
import com.pelnenix.sdk.auth.SuperAuthBridge;
import com.pelnenix.sdk.auth.TaskBuilderModule;
import com.pelnenix.sdk.auth.TaskBuilderModule_ProvideTaskStackBuilderProviderFactory;
import com.pelnenix.sdk.auth.TokenProvider;
import com.pelnenix.sdk.auth.TokenProvider_Factory;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.UserServiceApi;
import com.pelnenix.sdk.auth.analytics.AuthRioEventFactory;
import com.pelnenix.sdk.auth.api.AuthEventsRouter;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthHelper;
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthHelper;
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthHelper;
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthHelper;
import com.pelnenix.sdk.auth.config.AuthConfig;
import com.pelnenix.sdk.auth.config.AuthConfig_Factory;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.auth.mfa.MfaDialogFragment;
import com.pelnenix.sdk.auth.mfa.MfaDialogFragment_MembersInjector;
import com.pelnenix.sdk.auth.mfa.MfaSupportInterceptor;
import com.pelnenix.sdk.auth.mfa.MfaViewModelFactory;
import com.pelnenix.sdk.auth.mfa.analytics.MfaRioEventFactory;
import com.pelnenix.sdk.auth.network.SuperAuthApi;
import com.pelnenix.sdk.auth.network.SuperAuthApi_Factory;
import com.pelnenix.sdk.config.AnalyticsAttributesData;
import com.pelnenix.sdk.config.ConfigManagerModule;
import com.pelnenix.sdk.config.ConfigurationApi;
import com.pelnenix.sdk.config.ConfigurationApiFactory;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.config.FoundationConfigurationFactory;
import com.pelnenix.sdk.config.FoundationFactory;
import com.pelnenix.sdk.config.IAppBuildConfig;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.DeviceFingerprintSender;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.DeviceFingerprintSenderFactory;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.NativeFingerprint;
import com.pelnenix.sdk.devicemanagement.mydevices.MyDevicesActivity;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.foundations.AppLifeCycleFactory;
import com.pelnenix.sdk.foundations.BaseActivity_MembersInjector;
import com.pelnenix.sdk.foundations.BaseFragment_MembersInjector;
import com.pelnenix.sdk.foundations.SimpleBaseActivity_MembersInjector;
import com.pelnenix.sdk.helpcenter.HelpCenterBrowserActivity;
import com.pelnenix.sdk.iap.IAPLibraryCallbacks;
import com.pelnenix.sdk.iap.IAPPaywallFragment;
import com.pelnenix.sdk.iap.IAPPaywallFragment_MembersInjector;
import com.pelnenix.sdk.iap.IAPViewModelFactory;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.sdk.iap.missing.IAPMembershipMissingFormActivity;
import com.pelnenix.sdk.iap.missing.IAPMissingFormInjector;
import com.pelnenix.sdk.log.logentries.logger.AndroidLogger;
import com.pelnenix.sdk.network.OkHttpClientModule;
import com.pelnenix.sdk.network.OkHttpClientModule_ProvideCacheFactory;
import com.pelnenix.sdk.network.OkHttpClientModule_ProvidePelnenixApiParamsFactory;
import com.pelnenix.sdk.network.OkHttpClientModule_ProvidePelnenixOkHttpClientParamsFactory;
import com.pelnenix.sdk.network.OkHttpClientModule_ProvideDeviceIdInterceptorFactory;
import com.pelnenix.sdk.network.OkHttpClientModule_ProvideMfaSupportedInterceptorFactory;
import com.pelnenix.sdk.network.OkHttpClientModule_ProvideOkHttpClientFactory;
import com.pelnenix.sdk.network.OkHttpClientModule_ProvideEvreRenParamsFactory;
import com.pelnenix.sdk.network.VolleyNetworkModule;
import com.pelnenix.sdk.network.VolleyNetworkModule_ProvideBFFAdapterFactory;
import com.pelnenix.sdk.network.VolleyNetworkModule_ProvideBaseHttpStackFactory;
import com.pelnenix.sdk.network.VolleyNetworkModule_ProvidePelnenixAPIClientFactory;
import com.pelnenix.sdk.network.VolleyNetworkModule_ProvideMainThreadExecutorFactory;
import com.pelnenix.sdk.network.VolleyNetworkModule_ProvideNetworkFactory;
import com.pelnenix.sdk.network.VolleyNetworkModule_ProvideNetworkLayerFactory;
import com.pelnenix.sdk.evreren.EvreRenActivity;
import com.pelnenix.sdk.promo.KillSwitchActivity;
import com.pelnenix.sdk.pushnotifications.AdobeNeolaneService;
import com.pelnenix.sdk.pushnotifications.PushNotificationsAnalytics;
import com.pelnenix.sdk.pushnotifications.PushNotificationsAnalyticsFactory;
import com.pelnenix.sdk.pushnotifications.notifications.NotificationTapHandler;
import com.pelnenix.sdk.pushnotifications.notifications.NotificationTapHandlerInjector;
import com.pelnenix.sdk.pushnotifications.registration.RegistrationService;
import com.pelnenix.sdk.pushnotifications.registration.RegistrationServiceInjector;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;
import com.pelnenix.sdk.tos.TOSApi;
import com.pelnenix.sdk.tos.TOSApiFactory;
import com.pelnenix.sdk.tos.TOSFragment;
import com.pelnenix.sdk.tos.TOSFragment_MembersInjector;
import com.pelnenix.sdk.tos.TOSService;
import com.pelnenix.sdk.tos.TOSServiceFactory;
import com.pelnenix.sdk.ui.drawer.HomeScreenDrawer;
import com.pelnenix.sdk.ui.drawer.HomeScreenDrawerInjector;
import com.pelnenix.sdk.ui.drawer.OtherApps;
import com.pelnenix.sdk.utils.AppSessionManager;
import com.pelnenix.sdk.utils.AppSessionManager_Factory;
import com.pelnenix.sdk.utils.BackgroundThreadExecutor;
import com.pelnenix.sdk.utils.PelnenixCookieManager;
import com.pelnenix.sdk.utils.PelnenixCookieManager_Factory;
import com.pelnenix.sdk.utils.image.EditImageActivity;
import com.google.gson.Gson;

import contentaccess.ContentAccessAnalytics;
import contentaccess.ContentAccessRioEventFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fingerprint.DeviceFingerprintModule;
import fingerprint.NativeFingerprintFactory;

import fraudmodule.AccountSharingConfigurationCreator;
import fraudmodule.ContentAccessAnalyticsCreator;
import fraudmodule.ContentAccessRioEventFactoryCreator;
import fraudmodule.FraudAnalyticsAgentFactory;
import fraudmodule.FraudDetectorCreator;
import fraudmodule.FraudDetectorGlobalUiStateCreator;
import fraudmodule.FraudDetectorModule;
import fraudmodule.FraudNetworkProvider;
import fraudmodule.FraudProviderCreator;

import fraudnetwork.FraudNetwork;

import fraudprovider.FraudProvider;

import iapmodule.IAPApiFactory;
import iapmodule.IAPLibraryCallbackFactory;
import iapmodule.IAPModule;
import iapmodule.IAPPurchaseResultNotifierFactory;
import iapmodule.InAppPurchasesFactory;

import injection.InjectionTarget;

import interceptors.DeviceIdInterceptor;

import javax.inject.Provider;

import frauddetection.ContentAccessFragmentInjector;
import frauddetection.ContentAccessViewModelFactory;
import frauddetection.FraudAnalyticsAgent;
import frauddetection.FraudDetector;
import frauddetection.FraudDetectorGlobalUiState;

import messages.MessageExtractor;
import messages.MessageExtractorFactory;

import newrelic.NewRelicHolder;

import notificationui.NotificationPresenter;
import notificationui.NotificationPresenterFactory;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import perimeterxinjection.EvreRenActivityInjector;

import pushconfig.Configuration;
import pushconfig.ConfigurationFactory;

import pushregistration.RegisterWithServers;
import pushregistration.UnregisterWithServers;

import registrationstate.RegistrationPrefs;

import registrationstore.RegistrationStore;

import rioclient.Rio;

import rioevents.IAPRioEventFactory;
import rioevents.IAPRioEventFactoryCreator;
import rioevents.RioClientCommonFactory;
import rioevents.RioClientCommonFactoryCreator;
import rioevents.RioClientCommonFactoryImpl;
import rioevents.RioEventFactory;

import sharingconfig.AccountSharingConfiguration;

import spinoff.SpinOffUser;
import spinoff.SpinOffUserFactory;

import subscription.SubscriptionManager;
import subscription.SubscriptionManagerImpl;
import subscription.SubscriptionManagerImplFactory;

import adobe.AdobeAnalyticsHelper;
import adobe.AdobeAnalyticsHelperFactory;
import adobe.AdobeEvents;
import adobe.AdobeEventsFactory;

public final class DaggerSDKInjector implements SDKInjector {
  /**
   * Points back at this same component; the constructor assigns it before any provider is wired.
   */
  private final DaggerSDKInjector sDKInjector;

  /**
   * Cached Context from SDKModule; many bindings below read it, and getApplicationContext returns
   * it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached build config from SDKModule, read by FoundationConfiguration, the API header params,
   * the EvreRen params, the Google auth helper and every BaseActivity or SimpleBaseActivity
   * injection.
   */
  private Provider<IAppBuildConfig> provideIAppBuildConfigProvider;

  /**
   * FoundationConfiguration derived from the context and build config; passed to many factories
   * below and injected as config into most activities and fragments, always as the one cached
   * instance.
   */
  private Provider<FoundationConfiguration> pelnenixFoundationConfigurationProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<AdobeAnalyticsHelper> adobeAnalyticsHelperProvider;

  private Provider<EventBus> provideEventBusProvider;

  /**
   * Foundation from ConfigManagerModule, a different type from FoundationConfiguration;
   * CheckEmailActivity, EvreRenActivity, storage, other-apps and the MFA view model factory take
   * this one.
   */
  private Provider<Foundation> provideFoundationProvider;

  /**
   * Default app storage, built from SDKModule with the context and Foundation; the same cached
   * instance reaches the account manager, AccessDetailsService, AlarmScheduler and
   * getPersistentStorage.
   */
  private Provider<PersistentStorage> provideDefaultAppStorageProvider;

  private Provider<PelnenixCookieManager> pelnenixCookieManagerProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Unscoped: each get() asks AuthModule for an AccountManager again; cached consumers keep the
   * one they got at creation.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AndroidAccountManagerHelper> androidAccountManagerHelperProvider;

  private Provider<AppLifeCycle> appLifeCycleProvider;

  private Provider<TaskStackBuilder> provideTaskStackBuilderProvider;

  private Provider<AuthenticationFailurePresenter> authenticationFailurePresenterProvider;

  /**
   * Cached account manager at the root of the auth bindings: UserService, the OAuth token source
   * and SuperAuthBridge are all derived from it.
   */
  private Provider<PelnenixAccountManager> pelnenixAccountManagerProvider;

  /**
   * UserService derived from the account manager and cached; read by analytics, auth, IAP,
   * MyDevices, asset access and the network header params.
   */
  private Provider<UserService> provideUserServiceProvider;

  private Provider<AnalyticsRecorder> providesAnalyticsRecorderProvider;

  private Provider<AppSessionManager> appSessionManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<NativeFingerprint> provideNativeFingerprintProvider;

  private Provider<NewRelicHolder> provideNewRelicTrackerProvider;

  /**
   * Unscoped Rio binding; only AnalyticsServiceImpl receives it in this graph.
   */
  private Provider<Rio> providesRioProvider;

  /**
   * Unscoped: every get() builds a new RioClientCommonFactoryImpl from UserService and config, so
   * each cached consumer keeps the instance it received first.
   */
  private Provider<RioClientCommonFactoryImpl> rioClientCommonFactoryImplProvider;

  private Provider<RioEventFactory> provideRioEventFactoryProvider;

  /**
   * The single AnalyticsServiceImpl; held as the implementation type and passed through raw casts
   * wherever a factory expects the service interface.
   */
  private Provider<AnalyticsServiceImpl> analyticsServiceImplProvider;

  private Provider<PageTrackAnalytics> providePageTrackAnalyticsProvider;

  private Provider<AdobeEvents> adobeEventsFactoryProvider;

  private Provider<SigninAnalytics> signinAnalyticsProvider;

  private Provider<SuperAuthAnalytics> superAuthAnalyticsProvider;

  private Provider<MfaRioEventFactory> provideMfaRioEventFactoryProvider;

  private Provider<AuthRioEventFactory> provideAuthRioEventFactoryProvider;

  private Provider<AuthAnalytics> authAnalyticsProvider;

  private Provider<AuthEventsRouter> provideAuthEventsRouterProvider;

  private Provider<HooksManager> providesHooksManagerProvider;

  private Provider<MainThreadExecutor> provideMainThreadExecutorProvider;

  /**
   * Access token source derived from the account manager; both TokenProvider and the API header
   * params read it.
   */
  private Provider<AccessTokenProvider> provideOAuthAccessTokenProvider;

  private Provider<SuperAuthBridge> provideSuperAuthBridgeProvider;

  /**
   * Holds a DelegateFactory until initialize plugs in the real cached SuperAuthApi; bindings
   * created before that keep this same object, which forwards to the real one.
   */
  private Provider<SuperAuthApi> superAuthApiProvider;

  /**
   * Also a DelegateFactory at first; the real cached AuthServices provider is set in initialize
   * once SuperAuthApi is wired.
   */
  private Provider<AuthServices> providesAuthServicesProvider;

  private Provider<PelnenixAccountAuthenticatorImpl> pelnenixAccountAuthenticatorImplProvider;

  /**
   * Cached TokenProvider, the link from the auth layer into the OkHttpClient; it holds the
   * authenticator, which holds the SuperAuthApi placeholder.
   */
  private Provider<TokenProvider> tokenProvider;

  private Provider<PelnenixApiHeaderParams> providePelnenixApiParamsProvider;

  private Provider<EvreRenParams> provideEvreRenParamsProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<PelnenixOkHttpParams> providePelnenixOkHttpClientParamsProvider;

  private Provider<DeviceIdInterceptor> provideDeviceIdInterceptorProvider;

  private Provider<AuthConfig> authConfigProvider;

  private Provider<MfaSupportInterceptor> provideMfaSupportedInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<BaseHttpStack> provideBaseHttpStackProvider;

  private Provider<Network> provideNetworkProvider;

  private Provider<NetworkLayer> provideNetworkLayerProvider;

  /**
   * Cached API client; its first get() builds NetworkLayer, Network, BaseHttpStack and the
   * OkHttpClient beneath it, and through that TokenProvider and the authenticator.
   */
  private Provider<PelnenixAPIClient> providePelnenixAPIClientProvider;

  private Provider<OIDCForceRouteInjector> oIDCForceRouteInjectorProvider;

  private Provider<AuthHeaderHandler> authHeaderHandlerProvider;

  private Provider<UserServiceApi> provideUserServiceApiProvider;

  private Provider<PelnenixAuthHelper> providePelnenixAuthHelperProvider;

  private Provider<FacebookAuthHelper> provideFacebookAuthHelperProvider;

  private Provider<GoogleAuthHelper> provideGoogleAuthHelperProvider;

  private Provider<AppleAuthHelper> provideAppleAuthAuthHelperProvider;

  private Provider<TOSApi> tOSApiProvider;

  private Provider<TOSService> tOSServiceProvider;

  private Provider<BFFAdapter> provideBFFAdapterProvider;

  private Provider<IAPApi> provideIAPApiProvider;

  /**
   * AssetAccessApi as supplied by AuthModule, used only to build AccessDetailsService.
   */
  private Provider<AssetAccessApi> provideAssetAccessApiProvider;

  private Provider<AccessDetailsService> provideAccessDetailsServiceProvider;

  private Provider<IAPRioEventFactory> iAPRioEventFactoryProvider;

  private Provider<SubscriptionAnalytics> subscriptionAnalyticsProvider;

  private Provider<SubscriptionManagerImpl> subscriptionManagerImplProvider;

  private Provider<IapResultNotifier> provideIAPPurchaseResultNotifierProvider;

  private Provider<IAPLibraryCallbacks> provideIAPLibraryCallbackProvider;

  private Provider<PelnenixIAP> providePelnenixIAPProvider;

  private Provider<AuthStateNotifierImpl> authStateNotifierImplProvider;

  /**
   * Kept in its own cache cell, independent of the module-supplied AssetAccessApi binding;
   * getAssetAccessApiImpl returns this one.
   */
  private Provider<AssetAccessApiImpl> assetAccessApiImplProvider;

  private Provider<AppLinkingAnalytics> appLinkingAnalyticsProvider;

  private Provider<ConfigurationApi> configurationApiProvider;

  private Provider<OtherApps> provideOtherAppsProvider;

  private Provider<Configuration> configurationProvider;

  private Provider<PushNotificationsAnalytics> pushNotificationsAnalyticsProvider;

  private Provider<MyDevicesApi> provideMyDevicesAPIProvider;

  private Provider<AddDeviceTracker> addDeviceAnalyticsProvider;

  private Provider<DeviceFingerprintSender> deviceFingerprintSenderProvider;

  private Provider<MyDevicesApiInteractor> provideMyDevicesAPIInteractorProvider;

  private Provider<MyDevicesRioEvents> myDevicesRioEventFactoryProvider;

  private Provider<MyDevicesTracker> myDevicesAnalyticsProvider;

  private Provider<PelnenixAccountAuthenticator> pelnenixAccountAuthenticatorProvider;

  private Provider<MessageExtractor> messageExtractorProvider;

  private Provider<NotificationPresenter> notificationPresenterProvider;

  private Provider<AlarmScheduler> alarmSchedulerProvider;

  private Provider<AdobeNeolaneService> provideAdobeNeolaneServiceProvider;

  private Provider<AnalyticsAttributesData> provideAnalyticsAttributesDataProvider;

  private Provider<BackgroundThreadExecutor> provideBackgroundThreadExecutorProvider;

  /**
   * Cached FraudProvider from FraudDetectorModule, built from the context; getFraudProvider and
   * the fraud detector both read it.
   */
  private Provider<FraudProvider> provideTrustDefenderProvider;

  private Provider<FraudNetwork> networkProvider;

  private Provider<AccountSharingConfiguration> getAccountSharingConfigurationProvider;

  private Provider<ContentAccessRioEventFactory> provideContentAccessRioEventFactoryProvider;

  private Provider<ContentAccessAnalytics> provideContentAccessAnalyticsProvider;

  private Provider<FraudDetector> provideFraudDetectorProvider;

  private Provider<FraudDetectorGlobalUiState> provideFraudDetectorGlobalUiStateProvider;

  private Provider<FraudAnalyticsAgent> provideFraudAnalyticsAgentProvider;

  /**
   * Cached SpinOffUser built from SharedPreferences; only the content access view model factory
   * reads it.
   */
  private Provider<SpinOffUser> spinOffUserProvider;

  /**
   * Keeps two modules for later direct calls, then wires every provider field in two passes. Only
   * providers and factories are created here; none of the bound objects exists until something
   * calls get().
   */
  private DaggerSDKInjector(
      SDKModule sDKModuleParam,
      VolleyNetworkModule volleyNetworkModuleParam,
      OkHttpClientModule okHttpClientModuleParam,
      ConfigManagerModule configManagerModuleParam,
      AuthModule authModuleParam,
      TaskBuilderModule taskBuilderModuleParam,
      IAPModule iAPModuleParam,
      MyDevicesModule myDevicesModuleParam,
      DeviceFingerprintModule deviceFingerprintModuleParam,
      FraudDetectorModule fraudDetectorModuleParam) {
    this.sDKInjector = this;
    // Both modules stay in fields because getAccountManager, getTaskStackBuilder and
    // provideTaskStackBuilderProvider call module methods directly instead of going through a
    // provider.
    this.taskBuilderModule = taskBuilderModuleParam;
    this.authModule = authModuleParam;
    // initialize2 reads fields set here, so this call must come first; run the other way round,
    // its factories would capture null providers and fail on first get().
    initialize(sDKModuleParam, volleyNetworkModuleParam, okHttpClientModuleParam, configManagerModuleParam, authModuleParam, taskBuilderModuleParam, iAPModuleParam, myDevicesModuleParam, deviceFingerprintModuleParam, fraudDetectorModuleParam);
    initialize2(sDKModuleParam, volleyNetworkModuleParam, okHttpClientModuleParam, configManagerModuleParam, authModuleParam, taskBuilderModuleParam, iAPModuleParam, myDevicesModuleParam, deviceFingerprintModuleParam, fraudDetectorModuleParam);
  }

  /**
   * Read by getAccountManager, which asks this module for a fresh AccountManager on each call.
   */
  private final AuthModule authModule;

  /**
   * Read by getTaskStackBuilder and provideTaskStackBuilderProvider, which each ask this module
   * directly on every call.
   */
  private final TaskBuilderModule taskBuilderModule;

  /**
   * Wires most of the graph in dependency order, so each line passes only fields already assigned
   * above it; a new line must go below every provider it uses. The two DelegateFactory
   * placeholders are the exception: they are created empty and filled further down once the API
   * client chain exists. Bare factories give a new object on each get(), while DoubleCheck ones
   * give one object for this component.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final SDKModule sDKModuleParam, final VolleyNetworkModule volleyNetworkModuleParam, final OkHttpClientModule okHttpClientModuleParam, final ConfigManagerModule configManagerModuleParam, final AuthModule authModuleParam, final TaskBuilderModule taskBuilderModuleParam, final IAPModule iAPModuleParam, final MyDevicesModule myDevicesModuleParam, final DeviceFingerprintModule deviceFingerprintModuleParam, final FraudDetectorModule fraudDetectorModuleParam) {

      // Context and build config come straight from SDKModule, and the line after derives
      // FoundationConfiguration from both.
      this.provideContextProvider = DoubleCheck.provider(SDKModule_ProvideContextFactory.create(sDKModuleParam));
      this.provideIAppBuildConfigProvider = DoubleCheck.provider(SDKModule_ProvideIAppBuildConfigFactory.create(sDKModuleParam));
      this.pelnenixFoundationConfigurationProvider = DoubleCheck.provider(FoundationConfigurationFactory.create(provideContextProvider, provideIAppBuildConfigProvider));
      this.provideApplicationProvider = DoubleCheck.provider(SDKModule_ProvideApplicationFactory.create(sDKModuleParam));
      this.adobeAnalyticsHelperProvider = DoubleCheck.provider(AdobeAnalyticsHelperFactory.create());
      this.provideEventBusProvider = DoubleCheck.provider(SDKModule_ProvideEventBusFactory.create(sDKModuleParam));
      // The only binding that uses ConfigManagerModule.
      this.provideFoundationProvider = DoubleCheck.provider(FoundationFactory.create(configManagerModuleParam));
      // Storage needs both the context and Foundation, so it comes after both of them.
      this.provideDefaultAppStorageProvider = DoubleCheck.provider(SDKModule_ProvideDefaultAppStorageFactory.create(sDKModuleParam, provideContextProvider, provideFoundationProvider));
      this.pelnenixCookieManagerProvider = DoubleCheck.provider(PelnenixCookieManager_Factory.create(provideContextProvider, pelnenixFoundationConfigurationProvider));
      this.facebookServiceProvider = DoubleCheck.provider(FacebookService_Factory.create(provideContextProvider, pelnenixFoundationConfigurationProvider, provideEventBusProvider));
      // Left unscoped; AndroidAccountManagerHelper below is cached, so it keeps whichever
      // AccountManager it received when first created.
      this.provideAccountManagerProvider = AuthModule_ProvideAccountManagerFactory.create(authModuleParam, provideContextProvider);
      this.provideGsonProvider = DoubleCheck.provider(SDKModule_ProvideGsonFactory.create(sDKModuleParam));
      // The helper combines the AccountManager, the shared Gson and the configuration;
      // getAndroidAccountManagerHelper returns this cached instance.
      this.androidAccountManagerHelperProvider = DoubleCheck.provider(AndroidAccountManagerHelper_Factory.create(provideAccountManagerProvider, provideGsonProvider, pelnenixFoundationConfigurationProvider));
      this.appLifeCycleProvider = DoubleCheck.provider(AppLifeCycleFactory.create(provideApplicationProvider));
      // Unscoped TaskStackBuilder provider; each get() asks the module again, so every new failure
      // presenter receives its own builder.
      this.provideTaskStackBuilderProvider = TaskBuilderModule_ProvideTaskStackBuilderProviderFactory.create(taskBuilderModuleParam);
      // Unscoped: each get() builds a new presenter. Because PelnenixAccountManager below is cached,
      // it keeps the single presenter it received first.
      this.authenticationFailurePresenterProvider = AuthenticationFailurePresenter_Factory.create(provideContextProvider, appLifeCycleProvider, provideTaskStackBuilderProvider);
      // Both storage parameters receive the same cached PersistentStorage. Because this binding is
      // cached, UserService, the OAuth token source, SuperAuthBridge, SuperAuth auth services and
      // the fraud detector all work against one account manager.
      this.pelnenixAccountManagerProvider = DoubleCheck.provider(PelnenixAccountManager_Factory.create(pelnenixFoundationConfigurationProvider, provideDefaultAppStorageProvider, provideDefaultAppStorageProvider, pelnenixCookieManagerProvider, provideEventBusProvider, facebookServiceProvider, androidAccountManagerHelperProvider, authenticationFailurePresenterProvider));
      // UserService is derived from the account manager, so the first get() of anything that needs
      // a user also builds the account manager and its storage, cookie and helper dependencies.
      this.provideUserServiceProvider = DoubleCheck.provider(AuthModule_ProvideUserServiceFactory.create(authModuleParam, pelnenixAccountManagerProvider));
      this.providesAnalyticsRecorderProvider = DoubleCheck.provider(SDKModule_ProvidesAnalyticsRecorderFactory.create(sDKModuleParam));
      this.provideSharedPreferencesProvider = DoubleCheck.provider(SDKModule_ProvideSharedPreferencesFactory.create(sDKModuleParam, provideContextProvider));
      // Session manager built from the shared SharedPreferences and configuration; only the
      // analytics service receives it.
      this.appSessionManagerProvider = DoubleCheck.provider(AppSessionManager_Factory.create(provideSharedPreferencesProvider, pelnenixFoundationConfigurationProvider));
      // One native fingerprint for the component, shared by Rio, analytics, the device-id
      // interceptor, the fingerprint sender and the MyDevices view model factory.
      this.provideNativeFingerprintProvider = DoubleCheck.provider(NativeFingerprintFactory.create(deviceFingerprintModuleParam));
      this.provideNewRelicTrackerProvider = DoubleCheck.provider(SDKModule_ProvideNewRelicTrackerFactory.create(sDKModuleParam));
      // Unscoped; Rio is built from the context, config, fingerprint and tracker holder each time
      // a get() reaches it.
      this.providesRioProvider = SDKModule_ProvidesRioFactory.create(sDKModuleParam, provideContextProvider, pelnenixFoundationConfigurationProvider, provideNativeFingerprintProvider, provideNewRelicTrackerProvider);
      // Unscoped; the RioEventFactory, MFA and auth event factories, IAP, MyDevices, content
      // access and fraud agent bindings each pull their own instance from here.
      this.rioClientCommonFactoryImplProvider = RioClientCommonFactoryCreator.create(provideUserServiceProvider, pelnenixFoundationConfigurationProvider);
      // Unscoped; every get() builds a new RioEventFactory that in turn pulls a new
      // RioClientCommonFactoryImpl from the provider above.
      this.provideRioEventFactoryProvider = SDKModule_ProvideRioEventFactoryFactory.create(sDKModuleParam, pelnenixFoundationConfigurationProvider, rioClientCommonFactoryImplProvider);
      // The first get() here cascades. For example, injecting AppComponent builds this service,
      // which first builds the context, configuration, UserService, and through it the account
      // manager, storage, cookie manager and helper, then the session manager, Rio, a fresh
      // RioEventFactory and the fingerprint, all before the service itself.
      this.analyticsServiceImplProvider = DoubleCheck.provider(AnalyticsServiceFactory.create(provideContextProvider, pelnenixFoundationConfigurationProvider, provideApplicationProvider, adobeAnalyticsHelperProvider, provideEventBusProvider, provideUserServiceProvider, providesAnalyticsRecorderProvider, appSessionManagerProvider, providesRioProvider, provideRioEventFactoryProvider, provideNewRelicTrackerProvider, provideNativeFingerprintProvider));
      // Page tracking is derived from the one analytics service and cached, so every activity gets
      // the same tracker.
      this.providePageTrackAnalyticsProvider = DoubleCheck.provider(SDKModule_ProvidePageTrackAnalyticsFactory.create(sDKModuleParam, analyticsServiceImplProvider));
      // Unscoped events binding built from the analytics service and config. The raw (Provider)
      // cast lets a Provider<AnalyticsServiceImpl> be passed where the factory declares a provider
      // of a wider type, which Java generics would reject; the same cast recurs throughout.
      this.adobeEventsFactoryProvider = AdobeEventsFactory.create((Provider) analyticsServiceImplProvider, pelnenixFoundationConfigurationProvider);
      // Cached, so it keeps the events object and RioEventFactory it received on first creation,
      // even though both of those bindings are unscoped.
      this.signinAnalyticsProvider = DoubleCheck.provider(SigninAnalyticsFactory.create((Provider) analyticsServiceImplProvider, provideUserServiceProvider, adobeEventsFactoryProvider, provideRioEventFactoryProvider));
      this.superAuthAnalyticsProvider = DoubleCheck.provider(SuperAuthAnalyticsFactory.create((Provider) analyticsServiceImplProvider, provideContextProvider));
      // Cached MFA event factory; it keeps the one RioClientCommonFactoryImpl it received on first
      // creation.
      this.provideMfaRioEventFactoryProvider = DoubleCheck.provider(AuthModule_ProvideMfaRioEventFactoryFactory.create(authModuleParam, (Provider) rioClientCommonFactoryImplProvider));
      this.provideAuthRioEventFactoryProvider = DoubleCheck.provider(AuthModule_ProvideAuthRioEventFactoryFactory.create(authModuleParam, (Provider) rioClientCommonFactoryImplProvider));
      // Unscoped: each get() creates a new AuthAnalytics over the same cached analytics service
      // and cached MFA and auth event factories; getAuthAnalytics builds the same thing directly.
      this.authAnalyticsProvider = AuthAnalytics_Factory.create((Provider) analyticsServiceImplProvider, provideMfaRioEventFactoryProvider, provideAuthRioEventFactoryProvider);
      // The events router is built on the shared EventBus, so auth events reach the same bus that
      // activities and fragments receive.
      this.provideAuthEventsRouterProvider = DoubleCheck.provider(AuthModule_ProvideAuthEventsRouterFactory.create(authModuleParam, provideEventBusProvider));
      this.providesHooksManagerProvider = DoubleCheck.provider(AuthModule_ProvidesHooksManagerFactory.create(authModuleParam, pelnenixFoundationConfigurationProvider));
      // One main-thread executor, shared by NetworkLayer and TOSApi.
      this.provideMainThreadExecutorProvider = DoubleCheck.provider(VolleyNetworkModule_ProvideMainThreadExecutorFactory.create(volleyNetworkModuleParam));
      // The token source reads the account manager, so it sees whatever account state that single
      // instance holds.
      this.provideOAuthAccessTokenProvider = DoubleCheck.provider(AuthModule_ProvideOAuthAccessTokenProviderFactory.create(authModuleParam, pelnenixAccountManagerProvider));
      // SuperAuthBridge ties UserService, the account manager and the cookie manager together; it
      // is cached and handed to TokenProvider and getSuperAuthBridge.
      this.provideSuperAuthBridgeProvider = DoubleCheck.provider(AuthModule_ProvideSuperAuthBridgeFactory.create(authModuleParam, provideUserServiceProvider, pelnenixAccountManagerProvider, pelnenixCookieManagerProvider));
      // Placeholders for dependency cycles; their real providers are set once the API client exists.
      this.superAuthApiProvider = new DelegateFactory<>();
      // Second placeholder, filled after the first because the real AuthServices needs
      // SuperAuthApi.
      this.providesAuthServicesProvider = new DelegateFactory<>();
      // Receives both placeholders instead of real providers. Since this binding is cached, the
      // authenticator that TokenProvider holds is also the one PelnenixAccountAuthenticator wraps
      // further down.
      this.pelnenixAccountAuthenticatorImplProvider = DoubleCheck.provider(PelnenixAccountAuthenticatorImpl_Factory.create(superAuthApiProvider, pelnenixFoundationConfigurationProvider, provideFoundationProvider, signinAnalyticsProvider, authAnalyticsProvider, androidAccountManagerHelperProvider, providesAuthServicesProvider));
      // This closes the loop. TokenProvider needs the authenticator. The OkHttpClient below needs
      // tokenProvider. The PelnenixAPIClient that SuperAuthApi needs is built on that OkHttpClient.
      // That is why the authenticator could only take a placeholder for SuperAuthApi.
      this.tokenProvider = DoubleCheck.provider(TokenProvider_Factory.create(pelnenixFoundationConfigurationProvider, provideOAuthAccessTokenProvider, provideAccountManagerProvider, pelnenixAccountManagerProvider, provideSuperAuthBridgeProvider, pelnenixAccountAuthenticatorImplProvider));
      // Header params combine config, build config, the OAuth token source and UserService, so
      // requests carry the current account's credentials.
      this.providePelnenixApiParamsProvider = DoubleCheck.provider(OkHttpClientModule_ProvidePelnenixApiParamsFactory.create(okHttpClientModuleParam, pelnenixFoundationConfigurationProvider, provideIAppBuildConfigProvider, provideOAuthAccessTokenProvider, provideUserServiceProvider));
      // EvreRen params are built from the context, build config and UserService, then folded into
      // the OkHttp client params.
      this.provideEvreRenParamsProvider = DoubleCheck.provider(OkHttpClientModule_ProvideEvreRenParamsFactory.create(okHttpClientModuleParam, provideContextProvider, provideIAppBuildConfigProvider, provideUserServiceProvider));
      // Cache built from the context; the OkHttp client params carry it into the shared client.
      this.provideCacheProvider = DoubleCheck.provider(OkHttpClientModule_ProvideCacheFactory.create(okHttpClientModuleParam, provideContextProvider));
      // Groups the header params, EvreRen params and cache into the one object the OkHttpClient
      // factory needs.
      this.providePelnenixOkHttpClientParamsProvider = DoubleCheck.provider(OkHttpClientModule_ProvidePelnenixOkHttpClientParamsFactory.create(okHttpClientModuleParam, provideContextProvider, providePelnenixApiParamsProvider, provideEvreRenParamsProvider, provideCacheProvider));
      // Device-id interceptor built from the context, config and the shared native fingerprint.
      this.provideDeviceIdInterceptorProvider = DoubleCheck.provider(OkHttpClientModule_ProvideDeviceIdInterceptorFactory.create(okHttpClientModuleParam, provideContextProvider, pelnenixFoundationConfigurationProvider, provideNativeFingerprintProvider));
      // Unscoped: each get() builds a new AuthConfig over the shared SharedPreferences; the cached
      // MFA interceptor keeps the one it got first.
      this.authConfigProvider = AuthConfig_Factory.create(provideContextProvider, provideSharedPreferencesProvider, pelnenixFoundationConfigurationProvider);
      // The interceptor reads AuthConfig, so MFA support on requests follows that config.
      this.provideMfaSupportedInterceptorProvider = DoubleCheck.provider(OkHttpClientModule_ProvideMfaSupportedInterceptorFactory.create(okHttpClientModuleParam, authConfigProvider));
      // One OkHttpClient for the whole graph. The Volley stack, and through it PelnenixAPIClient and
      // every API built on that, share its cache, request params and interceptors with
      // MyDevicesApi.
      this.provideOkHttpClientProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientFactory.create(okHttpClientModuleParam, tokenProvider, pelnenixFoundationConfigurationProvider, providePelnenixOkHttpClientParamsProvider, provideDeviceIdInterceptorProvider, provideMfaSupportedInterceptorProvider));
      // Volley traffic runs over the OkHttpClient. BaseHttpStack wraps the client, Network wraps
      // the stack, NetworkLayer adds the main-thread executor, and PelnenixAPIClient sits on top.
      this.provideBaseHttpStackProvider = DoubleCheck.provider(VolleyNetworkModule_ProvideBaseHttpStackFactory.create(volleyNetworkModuleParam, provideOkHttpClientProvider));
      // Network wraps the cached stack, so every Volley request shares it.
      this.provideNetworkProvider = DoubleCheck.provider(VolleyNetworkModule_ProvideNetworkFactory.create(volleyNetworkModuleParam, provideBaseHttpStackProvider));
      // NetworkLayer joins the context, the main-thread executor and the network; ConfigurationApi
      // and getNetworkLayer reuse this instance.
      this.provideNetworkLayerProvider = DoubleCheck.provider(VolleyNetworkModule_ProvideNetworkLayerFactory.create(volleyNetworkModuleParam, provideContextProvider, provideMainThreadExecutorProvider, provideNetworkProvider));
      // The shared API client for TOS, the BFF adapter, asset access, UserServiceApi,
      // ConfigurationApi, the fraud network and the SuperAuthApi cycle.
      this.providePelnenixAPIClientProvider = DoubleCheck.provider(VolleyNetworkModule_ProvidePelnenixAPIClientFactory.create(volleyNetworkModuleParam, provideNetworkLayerProvider, pelnenixFoundationConfigurationProvider));
      // Cached route injector built from the context and SharedPreferences; SuperAuthApi is its
      // only consumer.
      this.oIDCForceRouteInjectorProvider = DoubleCheck.provider(OIDCForceRouteInjector_Factory.create(provideContextProvider, provideSharedPreferencesProvider));
      // Unscoped; SuperAuthApi is cached, so it keeps the one handler and AuthConfig it gets at
      // creation.
      this.authHeaderHandlerProvider = AuthHeaderHandler_Factory.create(authConfigProvider);
      // Closes the first cycle: from here on, the placeholder that the authenticator already holds
      // forwards to this cached SuperAuthApi. A DelegateFactory takes its delegate once and must
      // have it before any get(), and since this runs inside the constructor no get() can precede
      // it.
      DelegateFactory.setDelegate(superAuthApiProvider, DoubleCheck.provider(SuperAuthApi_Factory.create(providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider, oIDCForceRouteInjectorProvider, authHeaderHandlerProvider, provideIAppBuildConfigProvider)));
      // UserServiceApi is built on the shared API client and cached; AuthServices and
      // getUserServiceApi read it.
      this.provideUserServiceApiProvider = DoubleCheck.provider(AuthModule_ProvideUserServiceApiFactory.create(authModuleParam, providePelnenixAPIClientProvider));
      // Closes the second cycle after SuperAuthApi, which this AuthServices also receives; the
      // authenticator and every later consumer reach this cached instance through the placeholder.
      DelegateFactory.setDelegate(providesAuthServicesProvider, DoubleCheck.provider(AuthModule_ProvidesAuthServicesFactory.create(authModuleParam, provideAuthEventsRouterProvider, providesHooksManagerProvider, superAuthApiProvider, provideUserServiceApiProvider, signinAnalyticsProvider, authAnalyticsProvider, pelnenixAccountManagerProvider, facebookServiceProvider)));
      // This helper and the three below share one AuthServices and the same analytics objects;
      // each is cached and handed to AuthViewModelFactory.
      this.providePelnenixAuthHelperProvider = DoubleCheck.provider(AuthModule_ProvidePelnenixAuthHelperFactory.create(authModuleParam, superAuthAnalyticsProvider, authAnalyticsProvider, providesAuthServicesProvider));
      this.provideFacebookAuthHelperProvider = DoubleCheck.provider(AuthModule_ProvideFacebookAuthHelperFactory.create(authModuleParam, facebookServiceProvider, providesAuthServicesProvider, superAuthAnalyticsProvider, authAnalyticsProvider, pelnenixAccountManagerProvider));
      this.provideGoogleAuthHelperProvider = DoubleCheck.provider(AuthModule_ProvideGoogleAuthHelperFactory.create(authModuleParam, providesAuthServicesProvider, provideIAppBuildConfigProvider, pelnenixFoundationConfigurationProvider, authAnalyticsProvider, pelnenixAccountManagerProvider));
      this.provideAppleAuthAuthHelperProvider = DoubleCheck.provider(AuthModule_ProvideAppleAuthAuthHelperFactory.create(authModuleParam, provideContextProvider, pelnenixFoundationConfigurationProvider, providesAuthServicesProvider, authAnalyticsProvider, provideSharedPreferencesProvider));
      // TOSApi runs on the shared API client and delivers on the main-thread executor; TOSService
      // wraps it and is injected into TOSFragment.
      this.tOSApiProvider = DoubleCheck.provider(TOSApiFactory.create(providePelnenixAPIClientProvider, provideMainThreadExecutorProvider));
      this.tOSServiceProvider = DoubleCheck.provider(TOSServiceFactory.create(tOSApiProvider));
      // IAP calls go through the BFF adapter, which is built on the shared PelnenixAPIClient.
      this.provideBFFAdapterProvider = DoubleCheck.provider(VolleyNetworkModule_ProvideBFFAdapterFactory.create(volleyNetworkModuleParam, providePelnenixAPIClientProvider));
      // IAP API built by IAPModule on the cached BFF adapter.
      this.provideIAPApiProvider = DoubleCheck.provider(IAPApiFactory.create(iAPModuleParam, provideBFFAdapterProvider));
      // Built from the shared API client and UserService, and read only by AccessDetailsService.
      this.provideAssetAccessApiProvider = DoubleCheck.provider(AuthModule_ProvideAssetAccessApiFactory.create(authModuleParam, providePelnenixAPIClientProvider, provideUserServiceProvider));
      // AccessDetailsService pairs asset access with the shared storage; the subscription manager
      // depends on it.
      this.provideAccessDetailsServiceProvider = DoubleCheck.provider(AuthModule_ProvideAccessDetailsServiceFactory.create(authModuleParam, provideAssetAccessApiProvider, provideDefaultAppStorageProvider));
      // Unscoped IAP event factory, pulling a new RioClientCommonFactoryImpl each time;
      // SubscriptionAnalytics is cached, so it keeps its first one.
      this.iAPRioEventFactoryProvider = IAPRioEventFactoryCreator.create((Provider) rioClientCommonFactoryImplProvider);
      this.subscriptionAnalyticsProvider = DoubleCheck.provider(SubscriptionAnalyticsFactory.create((Provider) analyticsServiceImplProvider, adobeEventsFactoryProvider, iAPRioEventFactoryProvider));
      // One subscription manager for the component; IAP callbacks, analytics attributes, the fraud
      // detector, HomeScreenDrawer and the IAP view model factory all receive this instance.
      this.subscriptionManagerImplProvider = DoubleCheck.provider(SubscriptionManagerImplFactory.create(provideUserServiceProvider, provideAccessDetailsServiceProvider, subscriptionAnalyticsProvider, provideEventBusProvider, appLifeCycleProvider));
      // Result notifier from IAPModule; the library callbacks below hold the same cached instance
      // that getIAPPurchaseResultNotifier returns.
      this.provideIAPPurchaseResultNotifierProvider = DoubleCheck.provider(IAPPurchaseResultNotifierFactory.create(iAPModuleParam));
      // Callbacks combine UserService, the subscription manager, subscription analytics and the
      // result notifier; PelnenixIAP receives them.
      this.provideIAPLibraryCallbackProvider = DoubleCheck.provider(IAPLibraryCallbackFactory.create(iAPModuleParam, provideUserServiceProvider, (Provider) subscriptionManagerImplProvider, subscriptionAnalyticsProvider, provideIAPPurchaseResultNotifierProvider));
      // PelnenixIAP is the end of the IAP chain: context, IAP API over the BFF adapter, and the
      // callbacks.
      this.providePelnenixIAPProvider = DoubleCheck.provider(InAppPurchasesFactory.create(iAPModuleParam, provideContextProvider, provideIAPApiProvider, provideIAPLibraryCallbackProvider));
      // Auth state notifier built from the hooks manager and UserService; the fingerprint sender,
      // fraud detector, content access fragment and IAP view model factory share it.
      this.authStateNotifierImplProvider = DoubleCheck.provider(AuthStateNotifierImpl_Factory.create(providesHooksManagerProvider, provideUserServiceProvider));
      // Reads the same API client and UserService as the module-supplied asset access binding
      // above, but is cached separately.
      this.assetAccessApiImplProvider = DoubleCheck.provider(AssetAccessApiImpl_Factory.create(providePelnenixAPIClientProvider, provideUserServiceProvider));
      this.appLinkingAnalyticsProvider = DoubleCheck.provider(AppLinkingAnalyticsFactory.create((Provider) analyticsServiceImplProvider));
      // ConfigurationApi receives both the API client and the NetworkLayer beneath it.
      this.configurationApiProvider = DoubleCheck.provider(ConfigurationApiFactory.create(providePelnenixAPIClientProvider, provideNetworkLayerProvider));
      // Other-apps data is built from the context, Foundation and app-linking analytics.
      this.provideOtherAppsProvider = DoubleCheck.provider(SDKModule_ProvideOtherAppsFactory.create(sDKModuleParam, provideContextProvider, provideFoundationProvider, appLinkingAnalyticsProvider));
      // Push Configuration derived from FoundationConfiguration; registration, tap handling and
      // the registration helpers read it.
      this.configurationProvider = DoubleCheck.provider(ConfigurationFactory.create(pelnenixFoundationConfigurationProvider));
      this.pushNotificationsAnalyticsProvider = DoubleCheck.provider(PushNotificationsAnalyticsFactory.create((Provider) analyticsServiceImplProvider));
      // Given the shared OkHttpClient and configuration, not NetworkLayer or PelnenixAPIClient.
      this.provideMyDevicesAPIProvider = DoubleCheck.provider(MyDevicesApiFactory.create(myDevicesModuleParam, provideOkHttpClientProvider, pelnenixFoundationConfigurationProvider));
      // Cached add-device tracker; the fingerprint sender is its only consumer.
      this.addDeviceAnalyticsProvider = DoubleCheck.provider(AddDeviceTrackerFactory.create((Provider) analyticsServiceImplProvider));
      // The fingerprint sender combines MyDevicesApi, the native fingerprint, SharedPreferences,
      // config, the auth state notifier, the context and the add-device tracker.
      this.deviceFingerprintSenderProvider = DoubleCheck.provider(DeviceFingerprintSenderFactory.create(provideMyDevicesAPIProvider, provideNativeFingerprintProvider, provideSharedPreferencesProvider, pelnenixFoundationConfigurationProvider, (Provider) authStateNotifierImplProvider, provideContextProvider, addDeviceAnalyticsProvider));
      // The interactor wraps MyDevicesApi and the fingerprint sender; each
      // MyDevicesViewModelFactory gets this one instance.
      this.provideMyDevicesAPIInteractorProvider = DoubleCheck.provider(MyDevicesInteractorFactory.create(myDevicesModuleParam, provideMyDevicesAPIProvider, deviceFingerprintSenderProvider));
      this.myDevicesRioEventFactoryProvider = DoubleCheck.provider(MyDevicesRioEventsFactory.create((Provider) rioClientCommonFactoryImplProvider));
      // MyDevices tracker built from its cached event factory and the analytics service; fragments
      // and view model factories share it.
      this.myDevicesAnalyticsProvider = DoubleCheck.provider(MyDevicesTrackerFactory.create(myDevicesRioEventFactoryProvider, (Provider) analyticsServiceImplProvider));
      // Wraps the same cached authenticator implementation that TokenProvider holds, together with
      // the shared account manager.
      this.pelnenixAccountAuthenticatorProvider = DoubleCheck.provider(PelnenixAccountAuthenticator_Factory.create(provideContextProvider, pelnenixAccountAuthenticatorImplProvider, pelnenixAccountManagerProvider));
      // Message extractor and notification presenter are only returned by getters here; neither is
      // injected into any target.
      this.messageExtractorProvider = DoubleCheck.provider(MessageExtractorFactory.create(provideContextProvider));
      this.notificationPresenterProvider = DoubleCheck.provider(NotificationPresenterFactory.create());
      // One AlarmScheduler built from the context, storage and Gson, injected into both
      // DeviceBootReceiver and AlarmReceiver.
      this.alarmSchedulerProvider = DoubleCheck.provider(AlarmSchedulerFactory.create(provideContextProvider, provideDefaultAppStorageProvider, provideGsonProvider));
      // Built from Foundation, UserService and the context; returned only by
      // getAdobeNeolaneService.
      this.provideAdobeNeolaneServiceProvider = DoubleCheck.provider(SDKModule_ProvideAdobeNeolaneServiceFactory.create(sDKModuleParam, provideFoundationProvider, provideUserServiceProvider, provideContextProvider));
      // Attributes data combines the context, the subscription manager and UserService.
      this.provideAnalyticsAttributesDataProvider = DoubleCheck.provider(SDKModule_ProvideAnalyticsAttributesDataFactory.create(sDKModuleParam, provideContextProvider, (Provider) subscriptionManagerImplProvider, provideUserServiceProvider));
      this.provideBackgroundThreadExecutorProvider = DoubleCheck.provider(SDKModule_ProvideBackgroundThreadExecutorFactory.create(sDKModuleParam));
      // FraudProvider from FraudDetectorModule, built from the context.
      this.provideTrustDefenderProvider = DoubleCheck.provider(FraudProviderCreator.create(fraudDetectorModuleParam, provideContextProvider));
      // FraudNetwork runs on the shared API client with the configuration.
      this.networkProvider = DoubleCheck.provider(FraudNetworkProvider.create(fraudDetectorModuleParam, providePelnenixAPIClientProvider, pelnenixFoundationConfigurationProvider));
      this.getAccountSharingConfigurationProvider = DoubleCheck.provider(AccountSharingConfigurationCreator.create(fraudDetectorModuleParam));
      // Content access event factory, pulling its own RioClientCommonFactoryImpl once since it is
      // cached.
      this.provideContentAccessRioEventFactoryProvider = DoubleCheck.provider(ContentAccessRioEventFactoryCreator.create(fraudDetectorModuleParam, (Provider) rioClientCommonFactoryImplProvider));
  }

  /**
   * Finishes the fraud-detection and content-access bindings. It depends on providers assigned in
   * initialize, so the constructor calls it second.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize2(final SDKModule sDKModuleParam, final VolleyNetworkModule volleyNetworkModuleParam, final OkHttpClientModule okHttpClientModuleParam, final ConfigManagerModule configManagerModuleParam, final AuthModule authModuleParam, final TaskBuilderModule taskBuilderModuleParam, final IAPModule iAPModuleParam, final MyDevicesModule myDevicesModuleParam, final DeviceFingerprintModule deviceFingerprintModuleParam, final FraudDetectorModule fraudDetectorModuleParam) {

      // Content access analytics joins its cached event factory with the analytics service; the
      // fraud detector and ContentAccessFragment share it.
      this.provideContentAccessAnalyticsProvider = DoubleCheck.provider(ContentAccessAnalyticsCreator.create(fraudDetectorModuleParam, provideContentAccessRioEventFactoryProvider, (Provider) analyticsServiceImplProvider));
      // Shares singletons with the rest of the graph: the same PelnenixAccountManager,
      // SubscriptionManagerImpl and AuthStateNotifierImpl that the getters return.
      this.provideFraudDetectorProvider = DoubleCheck.provider(FraudDetectorCreator.create(fraudDetectorModuleParam, pelnenixAccountManagerProvider, (Provider) subscriptionManagerImplProvider, provideTrustDefenderProvider, networkProvider, getAccountSharingConfigurationProvider, provideBackgroundThreadExecutorProvider, (Provider) authStateNotifierImplProvider, provideContentAccessAnalyticsProvider));
      // A single global UI state from the module, shared by every ContentAccessViewModelFactory
      // that getContentAccessViewModelFactory builds.
      this.provideFraudDetectorGlobalUiStateProvider = DoubleCheck.provider(FraudDetectorGlobalUiStateCreator.create(fraudDetectorModuleParam));
      // Fraud analytics agent built on the analytics service and a RioClientCommonFactoryImpl
      // pulled once at its creation.
      this.provideFraudAnalyticsAgentProvider = DoubleCheck.provider(FraudAnalyticsAgentFactory.create(fraudDetectorModuleParam, (Provider) analyticsServiceImplProvider, (Provider) rioClientCommonFactoryImplProvider));
      // SpinOffUser reads the shared SharedPreferences and, once created, is reused by each
      // content access view model factory.
      this.spinOffUserProvider = DoubleCheck.provider(SpinOffUserFactory.create(provideSharedPreferencesProvider));
  }

  /**
   * Entry point for creating a component; modules are set on the Builder before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Does nothing: no member of the target is set from the graph. The same holds for the
   * authenticator, KillSwitchActivity and InjectionTarget overloads.
   */
  @Override
  public void inject(AndroidLogger androidLogger) {
  }

  @Override
  public void inject(PelnenixAccountAuthenticator target) {
  }

  /**
   * Each non-empty overload forwards to a private helper that sets members on the given object in
   * place; the helper's return value is dropped.
   */
  @Override
  public void inject(TOSFragment target) {
    injectTOSFragment(target);
  }

  @Override
  public void inject(IAPPaywallFragment target) {
    injectIAPPaywallFragment(target);
  }

  @Override
  public void inject(AuthenticateActivity target) {
    injectAuthenticateActivity(target);
  }

  @Override
  public void inject(TOSActivity target) {
    injectTOSActivity(target);
  }

  @Override
  public void inject(KillSwitchActivity target) {
  }

  @Override
  public void inject(ForgotPasswordActivity target) {
    injectForgotPasswordActivity(target);
  }

  @Override
  public void inject(CheckEmailActivity target) {
    injectCheckEmailActivity(target);
  }

  @Override
  public void inject(IAPMembershipMissingFormActivity target) {
    injectIAPMembershipMissingFormActivity(target);
  }

  @Override
  public void inject(AppComponent pelnenixSDK) {
    injectPelnenixSDK(pelnenixSDK);
  }

  @Override
  public void inject(RegistrationService target) {
    injectRegistrationService(target);
  }

  @Override
  public void inject(NotificationTapHandler target) {
    injectNotificationTapHandler(target);
  }

  @Override
  public void inject(EditImageActivity target) {
    injectEditImageActivity(target);
  }

  @Override
  public void inject(MyDevicesActivity target) {
    injectMyDevicesActivity(target);
  }

  @Override
  public void inject(DeviceFragments target) {
    injectMyDevicesFragment(target);
  }

  @Override
  public void inject(MfaDialogFragment target) {
    injectMfaDialogFragment(target);
  }

  @Override
  public void inject(HelpCenterBrowserActivity target) {
    injectHelpCenterBrowserActivity(target);
  }

  @Override
  public void inject(DeviceBootReceiver target) {
    injectDeviceBootReceiver(target);
  }

  @Override
  public void inject(AlarmReceiver target) {
    injectAlarmReceiver(target);
  }

  @Override
  public void inject(InjectionTarget target) {
  }

  @Override
  public void inject(HomeScreenDrawer target) {
    injectHomeScreenDrawer(target);
  }

  @Override
  public void inject(EvreRenActivity target) {
    injectEvreRenActivity(target);
  }

  @Override
  public void inject(ContentAccessFragment target) {
    injectContentAccessFragment(target);
  }

  /**
   * Sets the base-fragment EventBus first, then the cached TOSService; both come from cached
   * bindings, so every TOSFragment shares them.
   */
  private TOSFragment injectTOSFragment(TOSFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, provideEventBusProvider.get());
    TOSFragment_MembersInjector.injectTosService(instance, tOSServiceProvider.get());
    return instance;
  }

  /**
   * Each injection builds a new IAPViewModelFactory, though every object inside it is a cached
   * graph instance.
   */
  private IAPPaywallFragment injectIAPPaywallFragment(IAPPaywallFragment instance) {
    IAPPaywallFragment_MembersInjector.injectViewModelProvider(instance, iAPViewModelFactory());
    IAPPaywallFragment_MembersInjector.injectSubscriptionAnalytics(instance, subscriptionAnalyticsProvider.get());
    return instance;
  }

  /**
   * Base members come first, then the subclass members. getAuthAnalytics runs twice, so the base
   * and subclass fields hold two separate AuthAnalytics over the same analytics service. A new
   * AuthViewModelFactory is built for each activity.
   */
  private AuthenticateActivity injectAuthenticateActivity(AuthenticateActivity instance) {
    BaseActivity_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    BaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    AuthenticateActivity_MembersInjector.injectSigninAnalytics(instance, signinAnalyticsProvider.get());
    AuthenticateActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    AuthenticateActivity_MembersInjector.injectSuperAuthAnalytics(instance, superAuthAnalyticsProvider.get());
    AuthenticateActivity_MembersInjector.injectPelnenixAccountManager(instance, pelnenixAccountManagerProvider.get());
    AuthenticateActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    AuthenticateActivity_MembersInjector.injectAuthViewModelFactory(instance, authViewModelFactory());
    return instance;
  }

  /**
   * Only the seven BaseActivity members; nothing specific to TOSActivity is set.
   */
  private TOSActivity injectTOSActivity(TOSActivity instance) {
    BaseActivity_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    BaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    return instance;
  }

  /**
   * Base members, then the shared AuthServices and SuperAuth analytics that the password-reset
   * flow uses.
   */
  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    BaseActivity_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    BaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    ForgotPasswordActivity_MembersInjector.injectAuthServices(instance, providesAuthServicesProvider.get());
    ForgotPasswordActivity_MembersInjector.injectSuperAuthAnalytics(instance, superAuthAnalyticsProvider.get());
    return instance;
  }

  /**
   * The subclass config is Foundation, not the FoundationConfiguration the base class receives.
   */
  private CheckEmailActivity injectCheckEmailActivity(CheckEmailActivity instance) {
    BaseActivity_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    BaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    CheckEmailActivity_MembersInjector.injectConfig(instance, provideFoundationProvider.get());
    return instance;
  }

  /**
   * SimpleBaseActivity takes six members, without AppLifeCycle; the form's own config field
   * receives the same cached FoundationConfiguration as the base config.
   */
  private IAPMembershipMissingFormActivity injectIAPMembershipMissingFormActivity(IAPMembershipMissingFormActivity instance) {
    SimpleBaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    SimpleBaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    SimpleBaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    SimpleBaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    SimpleBaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    SimpleBaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    IAPMissingFormInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    return instance;
  }

  /**
   * The first injection here builds the analytics service and its whole dependency chain.
   */
  private AppComponent injectPelnenixSDK(AppComponent instance) {
    AppComponentInjector.injectAnalyticsService(instance, analyticsServiceImplProvider.get());
    return instance;
  }

  /**
   * state() runs three times for one service: once directly and once inside each of the register
   * and unregister builders. That gives 3 RegistrationPrefs, each over its own new
   * RegistrationStore, all reading the same cached configuration.
   */
  private RegistrationService injectRegistrationService(RegistrationService instance) {
    RegistrationServiceInjector.injectConfiguration(instance, configurationProvider.get());
    RegistrationServiceInjector.injectRegisterWithServers(instance, registerWithServers());
    RegistrationServiceInjector.injectUnregisterWithServers(instance, unregisterWithServers());
    RegistrationServiceInjector.injectState(instance, state());
    return instance;
  }

  /**
   * Tap handling reads the same push Configuration as registration, plus the cached push
   * analytics.
   */
  private NotificationTapHandler injectNotificationTapHandler(NotificationTapHandler instance) {
    NotificationTapHandlerInjector.injectConfiguration(instance, configurationProvider.get());
    NotificationTapHandlerInjector.injectPushNotificationsAnalytics(instance, pushNotificationsAnalyticsProvider.get());
    return instance;
  }

  /**
   * Only base members; EditImageActivity has nothing of its own injected.
   */
  private EditImageActivity injectEditImageActivity(EditImageActivity instance) {
    BaseActivity_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    BaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    return instance;
  }

  /**
   * Same six SimpleBaseActivity members as the missing-membership form, without a subclass member.
   */
  private MyDevicesActivity injectMyDevicesActivity(MyDevicesActivity instance) {
    SimpleBaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    SimpleBaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    SimpleBaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    SimpleBaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    SimpleBaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    SimpleBaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    return instance;
  }

  /**
   * Each fragment gets a new MyDevicesViewModelFactory and a new AuthAnalytics, while the tracker
   * and config are the cached instances.
   */
  private DeviceFragments injectMyDevicesFragment(DeviceFragments instance) {
    MyDevicesFragmentInjector.injectViewModelFactory(instance, myDevicesViewModelFactory());
    MyDevicesFragmentInjector.injectMyDevicesTracker(instance, myDevicesAnalyticsProvider.get());
    MyDevicesFragmentInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    MyDevicesFragmentInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    return instance;
  }

  /**
   * A new MfaViewModelFactory per dialog, built from AuthServices, a fresh AuthAnalytics and
   * Foundation.
   */
  private MfaDialogFragment injectMfaDialogFragment(MfaDialogFragment instance) {
    MfaDialogFragment_MembersInjector.injectSetMfaViewModelFactory(instance, mfaViewModelFactory());
    return instance;
  }

  /**
   * Only the seven BaseActivity members.
   */
  private HelpCenterBrowserActivity injectHelpCenterBrowserActivity(HelpCenterBrowserActivity instance) {
    BaseActivity_MembersInjector.injectAppLifeCycle(instance, appLifeCycleProvider.get());
    BaseActivity_MembersInjector.injectPageTrack(instance, providePageTrackAnalyticsProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaseActivity_MembersInjector.injectUser(instance, provideUserServiceProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    BaseActivity_MembersInjector.injectAppBuildConfig(instance, provideIAppBuildConfigProvider.get());
    BaseActivity_MembersInjector.injectAuthAnalytics(instance, getAuthAnalytics());
    return instance;
  }

  /**
   * Boot and alarm receivers get the same AlarmScheduler, so rescheduling after boot and alarm
   * handling share its state.
   */
  private DeviceBootReceiver injectDeviceBootReceiver(DeviceBootReceiver instance) {
    DeviceBootReceiverInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    return instance;
  }

  private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
    AlarmReceiverInjector.injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    return instance;
  }

  /**
   * The drawer receives the shared subscription manager implementation.
   */
  private HomeScreenDrawer injectHomeScreenDrawer(HomeScreenDrawer instance) {
    HomeScreenDrawerInjector.injectSubscriptionManager(instance, subscriptionManagerImplProvider.get());
    return instance;
  }

  /**
   * Only Foundation is injected, taken from ConfigManagerModule.
   */
  private EvreRenActivity injectEvreRenActivity(EvreRenActivity instance) {
    EvreRenActivityInjector.injectFoundation(instance, provideFoundationProvider.get());
    return instance;
  }

  /**
   * The analytics, config and auth state notifier are shared singletons, but the view model
   * factory is built anew for each fragment through getContentAccessViewModelFactory.
   */
  private ContentAccessFragment injectContentAccessFragment(ContentAccessFragment instance) {
    ContentAccessFragmentInjector.injectContentAccessAnalytics(instance, provideContentAccessAnalyticsProvider.get());
    ContentAccessFragmentInjector.injectConfig(instance, pelnenixFoundationConfigurationProvider.get());
    ContentAccessFragmentInjector.injectAuthStateNotifier(instance, authStateNotifierImplProvider.get());
    ContentAccessFragmentInjector.injectViewModelFactory(instance, getContentAccessViewModelFactory());
    return instance;
  }

  /**
   * Builds a new factory per call from the four cached auth helpers, the shared AuthServices and a
   * new AuthAnalytics.
   */
  private AuthViewModelFactory authViewModelFactory() {
    return new AuthViewModelFactory(providePelnenixAuthHelperProvider.get(), provideFacebookAuthHelperProvider.get(), provideGoogleAuthHelperProvider.get(), provideAppleAuthAuthHelperProvider.get(), providesAuthServicesProvider.get(), getAuthAnalytics());
  }

  /**
   * New factory per call, combining PelnenixIAP, the subscription manager, UserService,
   * AuthServices and the auth state notifier.
   */
  private IAPViewModelFactory iAPViewModelFactory() {
    return new IAPViewModelFactory(providePelnenixIAPProvider.get(), subscriptionManagerImplProvider.get(), provideUserServiceProvider.get(), providesAuthServicesProvider.get(), authStateNotifierImplProvider.get());
  }

  private MfaViewModelFactory mfaViewModelFactory() {
    return new MfaViewModelFactory(providesAuthServicesProvider.get(), getAuthAnalytics(), provideFoundationProvider.get());
  }

  /**
   * Each call makes a new RegistrationPrefs through state(), so register and unregister objects
   * never share one.
   */
  private RegisterWithServers registerWithServers() {
    return new RegisterWithServers(configurationProvider.get(), state());
  }

  private UnregisterWithServers unregisterWithServers() {
    return new UnregisterWithServers(configurationProvider.get(), state());
  }

  /**
   * New per call; its seven arguments are all cached graph objects.
   */
  private MyDevicesViewModelFactory myDevicesViewModelFactory() {
    return new MyDevicesViewModelFactory(provideMyDevicesAPIInteractorProvider.get(), provideUserServiceProvider.get(), provideNativeFingerprintProvider.get(), pelnenixFoundationConfigurationProvider.get(), provideContextProvider.get(), myDevicesAnalyticsProvider.get(), providesAuthServicesProvider.get());
  }

  /**
   * Builds a RioClientCommonFactoryImpl by hand from UserService and config, matching what the
   * unscoped provider gives, as a separate new instance each call.
   */
  private RioClientCommonFactoryImpl rioClientCommonFactoryImpl() {
    return new RioClientCommonFactoryImpl(provideUserServiceProvider.get(), pelnenixFoundationConfigurationProvider.get());
  }

  /**
   * New per call, along with a new RegistrationStore from store().
   */
  private RegistrationPrefs state() {
    return new RegistrationPrefs(configurationProvider.get(), store(), pelnenixFoundationConfigurationProvider.get());
  }

  /**
   * New store per call, built from config and the context.
   */
  private RegistrationStore store() {
    return new RegistrationStore(pelnenixFoundationConfigurationProvider.get(), provideContextProvider.get());
  }

  /**
   * The getters below that read a DoubleCheck provider return the component's single instance; the
   * ones noted otherwise create a new object per call.
   */
  @Override
  public Context getApplicationContext() {
    return provideContextProvider.get();
  }

  @Override
  public PelnenixCookieManager getPelnenixCookieManager() {
    return pelnenixCookieManagerProvider.get();
  }

  @Override
  public SharedPreferences getSharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  /**
   * The first call builds the whole network stack, including TokenProvider, the authenticator and
   * the SuperAuthApi it reaches through the placeholder.
   */
  @Override
  public PelnenixAPIClient getPelnenixAPIClient() {
    return providePelnenixAPIClientProvider.get();
  }

  @Override
  public PelnenixAccountManager getPelnenixAccountManager() {
    return pelnenixAccountManagerProvider.get();
  }

  @Override
  public ConfigurationApi getConfigurationApi() {
    return configurationApiProvider.get();
  }

  @Override
  public Configuration getConfiguration() {
    return configurationProvider.get();
  }

  @Override
  public MessageExtractor getMessageExtractor() {
    return messageExtractorProvider.get();
  }

  @Override
  public NotificationPresenter getNotificationPresenter() {
    return notificationPresenterProvider.get();
  }

  @Override
  public AndroidAccountManagerHelper getAndroidAccountManagerHelper() {
    return androidAccountManagerHelperProvider.get();
  }

  @Override
  public AdobeNeolaneService getAdobeNeolaneService() {
    return provideAdobeNeolaneServiceProvider.get();
  }

  @Override
  public AnalyticsAttributesData getAnalyticsAttributesData() {
    return provideAnalyticsAttributesDataProvider.get();
  }

  @Override
  public UserService getUserService() {
    return provideUserServiceProvider.get();
  }

  @Override
  public FoundationConfiguration getPelnenixFoundationConfiguration() {
    return pelnenixFoundationConfigurationProvider.get();
  }

  @Override
  public AppLifeCycle getAppLifeCycle() {
    return appLifeCycleProvider.get();
  }

  /**
   * Returns a new RioClientCommonFactoryImpl on every call, not any instance held by the event
   * factories.
   */
  @Override
  public RioClientCommonFactory getRioClientCommonFactory() {
    return rioClientCommonFactoryImpl();
  }

  @Override
  public PersistentStorage getPersistentStorage() {
    return provideDefaultAppStorageProvider.get();
  }

  /**
   * Returns the wrapper around the authenticator implementation, not the implementation itself.
   */
  @Override
  public PelnenixAccountAuthenticator getPelnenixAccountAuthenticator() {
    return pelnenixAccountAuthenticatorProvider.get();
  }

  /**
   * Calls the module directly, so each call may return a new TaskStackBuilder;
   * provideTaskStackBuilderProvider does the same.
   */
  @Override
  public TaskStackBuilder getTaskStackBuilder() {
    return TaskBuilderModule_ProvideTaskStackBuilderProviderFactory.provideTaskStackBuilderProvider(taskBuilderModule);
  }

  @Override
  public BFFAdapter getBFFAdapter() {
    return provideBFFAdapterProvider.get();
  }

  @Override
  public NetworkLayer getNetworkLayer() {
    return provideNetworkLayerProvider.get();
  }

  @Override
  public NativeFingerprint getNativeFingerprintProvider() {
    return provideNativeFingerprintProvider.get();
  }

  @Override
  public AccountManager getAccountManager() {
    // Goes to AuthModule with the cached context each time instead of using the provider field;
    // the result is whatever the module returns on that call.
    return AuthModule_ProvideAccountManagerFactory.provideAccountManager(authModule, provideContextProvider.get());
  }

  /**
   * Returns through the placeholder provider, which forwards to the cached AuthServices wired
   * during construction.
   */
  @Override
  public AuthServices getAuthServices() {
    return providesAuthServicesProvider.get();
  }

  @Override
  public AuthEventsRouter getAuthEventsRouter() {
    return provideAuthEventsRouterProvider.get();
  }

  /**
   * Returns the shared implementation typed as the interface; other consumers of the notifier get
   * this same object.
   */
  @Override
  public AuthStateNotifier getAuthStateNotifier() {
    return authStateNotifierImplProvider.get();
  }

  @Override
  public HooksManager getHooksManager() {
    return providesHooksManagerProvider.get();
  }

  @Override
  public AuthAnalytics getAuthAnalytics() {
    // New object per call; only the analytics service and two event factories it wraps are shared.
    return new AuthAnalytics(analyticsServiceImplProvider.get(), provideMfaRioEventFactoryProvider.get(), provideAuthRioEventFactoryProvider.get());
  }

  @Override
  public SigninAnalytics getSigninAnalytics() {
    return signinAnalyticsProvider.get();
  }

  @Override
  public PageTrackAnalytics getPageTrackAnalytics() {
    return providePageTrackAnalyticsProvider.get();
  }

  @Override
  public AnalyticsService getAnalyticsService() {
    return analyticsServiceImplProvider.get();
  }

  @Override
  public PelnenixIAP getPelnenixIAP() {
    return providePelnenixIAPProvider.get();
  }

  @Override
  public IapResultNotifier getIAPPurchaseResultNotifier() {
    return provideIAPPurchaseResultNotifierProvider.get();
  }

  @Override
  public IAPLibraryCallbacks getIAPLibraryCallbacks() {
    return provideIAPLibraryCallbackProvider.get();
  }

  @Override
  public SuperAuthBridge getSuperAuthBridge() {
    return provideSuperAuthBridgeProvider.get();
  }

  /**
   * The token source derived from the account manager, the same one TokenProvider and the API
   * header params hold.
   */
  @Override
  public AccessTokenProvider getOuthAccessTokenProvider() {
    return provideOAuthAccessTokenProvider.get();
  }

  @Override
  public BackgroundThreadExecutor getBackgroundThreadExecutor() {
    return provideBackgroundThreadExecutorProvider.get();
  }

  @Override
  public SubscriptionAnalytics getSubscriptionAnalytics() {
    return subscriptionAnalyticsProvider.get();
  }

  @Override
  public SubscriptionManager getSubscriptionManager() {
    // The same implementation instance that IAP, the fraud detector and HomeScreenDrawer receive.
    return subscriptionManagerImplProvider.get();
  }

  @Override
  public TOSService getTOSService() {
    return tOSServiceProvider.get();
  }

  @Override
  public AssetAccessApiImpl getAssetAccessApiImpl() {
    return assetAccessApiImplProvider.get();
  }

  @Override
  public OtherApps getPelnenixMarketApps() {
    return provideOtherAppsProvider.get();
  }

  @Override
  public UserServiceApi getUserServiceApi() {
    return provideUserServiceApiProvider.get();
  }

  @Override
  public AppLinkingAnalytics getAppLinkingAnalytics() {
    return appLinkingAnalyticsProvider.get();
  }

  /**
   * The single client beneath Volley and MyDevicesApi; its first get() also builds TokenProvider
   * and the authenticator.
   */
  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public MyDevicesApiInteractor getMyDevicesAPIInteractor() {
    return provideMyDevicesAPIInteractorProvider.get();
  }

  @Override
  public AccountSharingConfiguration getAccountSharingConfiguration() {
    return getAccountSharingConfigurationProvider.get();
  }

  @Override
  public FraudDetector getFraudDetector() {
    return provideFraudDetectorProvider.get();
  }

  @Override
  public FraudProvider getFraudProvider() {
    // Read from the FraudProvider binding supplied by FraudDetectorModule.
    return provideTrustDefenderProvider.get();
  }

  @Override
  public FraudNetwork getFraudNetwork() {
    return networkProvider.get();
  }

  @Override
  public ContentAccessViewModelFactory getContentAccessViewModelFactory() {
    // New factory per call; every argument is a cached graph object, so separate factories share
    // the detector, UI state, agent, AuthServices and SpinOffUser.
    return new ContentAccessViewModelFactory(provideFraudDetectorProvider.get(), getAccountSharingConfigurationProvider.get(), provideFraudDetectorGlobalUiStateProvider.get(), provideFraudAnalyticsAgentProvider.get(), providesAuthServicesProvider.get(), spinOffUserProvider.get());
  }

  /**
   * Same direct module call as getTaskStackBuilder, bypassing the provider field.
   */
  @Override
  public TaskStackBuilder provideTaskStackBuilderProvider() {
    return TaskBuilderModule_ProvideTaskStackBuilderProviderFactory.provideTaskStackBuilderProvider(taskBuilderModule);
  }

  /**
   * Collects module instances for one component. Five must be set and five have no-argument
   * defaults.
   */
  public static final class Builder {
    private SDKModule sDKModule;

    private VolleyNetworkModule volleyNetworkModule;

    private OkHttpClientModule okHttpClientModule;

    private ConfigManagerModule configManagerModule;

    private AuthModule authModule;

    private TaskBuilderModule taskBuilderModule;

    private IAPModule iAPModule;

    private MyDevicesModule myDevicesModule;

    private DeviceFingerprintModule deviceFingerprintModule;

    private FraudDetectorModule fraudDetectorModule;

    private Builder() {
    }

    /**
     * Missing required modules make checkBuilderRequirement throw an IllegalStateException naming
     * the class; missing optional ones are created here. For example, leaving out
     * fraudDetectorModule fails, while leaving out iAPModule yields a new IAPModule. Each build()
     * returns a separate component with its own singleton caches, even when it reuses the same
     * modules.
     */
    public SDKInjector build() {
      Preconditions.checkBuilderRequirement(sDKModule, SDKModule.class);
      if (volleyNetworkModule == null) {
        this.volleyNetworkModule = new VolleyNetworkModule();
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      Preconditions.checkBuilderRequirement(configManagerModule, ConfigManagerModule.class);
      Preconditions.checkBuilderRequirement(authModule, AuthModule.class);
      Preconditions.checkBuilderRequirement(taskBuilderModule, TaskBuilderModule.class);
      if (iAPModule == null) {
        this.iAPModule = new IAPModule();
      }
      if (myDevicesModule == null) {
        this.myDevicesModule = new MyDevicesModule();
      }
      if (deviceFingerprintModule == null) {
        this.deviceFingerprintModule = new DeviceFingerprintModule();
      }
      Preconditions.checkBuilderRequirement(fraudDetectorModule, FraudDetectorModule.class);
      return new DaggerSDKInjector(sDKModule, volleyNetworkModule, okHttpClientModule, configManagerModule, authModule, taskBuilderModule, iAPModule, myDevicesModule, deviceFingerprintModule, fraudDetectorModule);
    }

    @Deprecated
    public Builder debugToolsModule(DebugToolsModule debugToolsModule) {
      Preconditions.checkNotNull(debugToolsModule);
      return this;
    }

    /**
     * Each setter rejects null with checkNotNull, which throws a NullPointerException, and a later
     * call replaces an earlier one.
     */
    public Builder sDKModule(SDKModule sDKModule) {
      this.sDKModule = Preconditions.checkNotNull(sDKModule);
      return this;
    }

    public Builder volleyNetworkModule(VolleyNetworkModule volleyNetworkModule) {
      this.volleyNetworkModule = Preconditions.checkNotNull(volleyNetworkModule);
      return this;
    }

    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder configManagerModule(ConfigManagerModule configManagerModule) {
      this.configManagerModule = Preconditions.checkNotNull(configManagerModule);
      return this;
    }

    public Builder iAPModule(IAPModule iAPModule) {
      this.iAPModule = Preconditions.checkNotNull(iAPModule);
      return this;
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public Builder taskBuilderModule(TaskBuilderModule taskBuilderModule) {
      this.taskBuilderModule = Preconditions.checkNotNull(taskBuilderModule);
      return this;
    }

    public Builder myDevicesModule(MyDevicesModule myDevicesModule) {
      this.myDevicesModule = Preconditions.checkNotNull(myDevicesModule);
      return this;
    }

    public Builder deviceFingerprintModule(DeviceFingerprintModule deviceFingerprintModule) {
      this.deviceFingerprintModule = Preconditions.checkNotNull(deviceFingerprintModule);
      return this;
    }

    public Builder fraudDetectorModule(FraudDetectorModule fraudDetectorModule) {
      this.fraudDetectorModule = Preconditions.checkNotNull(fraudDetectorModule);
      return this;
    }
  }
}
