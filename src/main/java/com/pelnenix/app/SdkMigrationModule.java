/*
 * Holds a fixed set of ready-made SDK and app objects and hands each one to a Dagger graph as a
 * binding. The constructor receives all forty-two objects at once and stores each in a final
 * field. Each @Provides method returns its field unchanged, so repeated requests always get the
 * same object, scoped or not. Static classes such as
 * SdkMigrationModule_ProvideAccountManagerFactory call these methods through a module instance and
 * pass the result through checkNotNull. Dagger cannot build this module itself because it has no
 * no-argument constructor, so the caller must build it fully and pass it to the component.
 */
package com.pelnenix.app;

import android.accounts.AccountManager;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.iap.PelnenixIAP;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.access.AssetAccessApiImpl;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.analytics.SubscriptionAnalytics;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.SuperAuthBridge;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.UserServiceApi;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.config.AnalyticsAttributesData;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.iap.IAPLibraryCallbacks;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.sdk.tos.TOSService;
import com.pelnenix.sdk.utils.BackgroundThreadExecutor;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import contentaccess.ContentAccessViewModelFactory;
import contentaccess.FraudDetector;

import storage.PersistentStorage;

import configuration.Configuration2;

import messages.MessageExtractor;

import notifications.NotificationPresenter;

import okhttp3.OkHttpClient;

import subscriptions.SubscriptionManager;

import rio.RioClientCommonFactory;

import fraudnetwork.FraudNetwork;

import fraudprovider.FraudProvider;

import accountsharing.AccountSharingConfiguration;

import devicemanagement.MyDevicesAPIInteractor;

import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;

/**
 * Every provider method is an instance method that only reads a final field. The module therefore
 * has no mutable state of its own and can be read by many factories at once.
 */
@dagger.Module
public class SdkMigrationModule {
    /**
     * The fields match the constructor parameters one to one. None is null-checked here, so a null
     * shows up only when a factory that applies checkNotNull asks for that value.
     */
    private final UserService userService;
    /**
     * Offered only under the qualifier oauth_access_token, so a request for an unqualified
     * AccessTokenProvider is not served from this field.
     */
    private final AccessTokenProvider accessOuthTokenProvider;
    private final PersistentStorage persistentStorage;
    private final AccountManager accountManager;
    /**
     * Every requester receives this same builder object, because the binding returns the field
     * each time. Anything one caller adds to it is still there for the next caller.
     */
    private final TaskStackBuilder taskStackBuilder;
    private final UserServiceApi userServiceApi;
    private final AuthServices authServices;
    private final HooksManager hooksManager;
    private final SubscriptionManager subscriptionManager;
    /**
     * Stored as the implementation type but bound only as the AssetAccessApi interface through
     * provideAssetAccessApi. A request for AssetAccessApiImpl itself gets no binding from this
     * module.
     */
    private final AssetAccessApiImpl assetAccessApi;
    private final AppBuildConfig iAppBuildConfig;
    private final AnalyticsService analyticsService;
    private final RioClientCommonFactory clientCommonFactory;
    private final AppLifeCycle appLifeCycle;
    private final PelnenixCookieManager pelnenixCookieManager;
    private final Configuration2 configuration;
    private final SuperAuthBridge superAuthBridge;
    private final MessageExtractor messageExtractor;
    private final NotificationPresenter notificationPresenter;
    private final PageTrackAnalytics pageTrackAnalytics;
    private final SigninAnalytics signinAnalytics;
    private final SubscriptionAnalytics subscriptionAnalytics;
    private final TOSService tosService;
    private final PelnenixAccountManager pelnenixAccountManager;
    private final AppLinkingAnalytics appLinkingAnalytics;
    private final PelnenixIAP pelnenixIAP;
    private final IapResultNotifier iapResultNotifier;
    private final IAPLibraryCallbacks iapLibraryCallbacks;
    private final AnalyticsAttributesData analyticsAttributesData;
    private final NetworkLayer networkLayer;
    private final BFFAdapter bFFAdapter;
    private final BackgroundThreadExecutor backgroundThreadExecutor;
    private final PelnenixAPIClient pelnenixAPIClient;
    private final MyDevicesAPIInteractor myDevicesAPIInteractor;
    private final FingerprintProvider nativeFingerprintProvider;
    private final AuthStateNotifier authStateNotifier;
    private final ContentAccessViewModelFactory contentAccessViewModelFactory;
    private final FraudProvider fraudProvider;
    private final FraudNetwork fraudNetwork;
    private final AccountSharingConfiguration accountSharingConfiguration;
    private final FraudDetector fraudDetector;
    private final OkHttpClient okHttpClient;

    /**
     * Takes every dependency by position and only stores it. The parameter order differs from the
     * field order: appLinkingAnalytics comes twelfth, right after iAppBuildConfig. Callers must
     * follow this parameter list, not the field list.
     */
    public SdkMigrationModule(UserService userService, AccessTokenProvider accessOuthTokenProvider,
                              PersistentStorage persistentStorage, AccountManager accountManager,
                              TaskStackBuilder taskStackBuilder, UserServiceApi userServiceApi,
                              AuthServices authServices, HooksManager hooksManager,
                              SubscriptionManager subscriptionManager, AssetAccessApiImpl assetAccessApi,
                              AppBuildConfig iAppBuildConfig, AppLinkingAnalytics appLinkingAnalytics,
                              AnalyticsService analyticsService, RioClientCommonFactory clientCommonFactory,
                              AppLifeCycle appLifeCycle, PelnenixCookieManager pelnenixCookieManager,
                              Configuration2 configuration, SuperAuthBridge superAuthBridge,
                              MessageExtractor messageExtractor, NotificationPresenter notificationPresenter,
                              PageTrackAnalytics pageTrackAnalytics, SigninAnalytics signinAnalytics,
                              SubscriptionAnalytics subscriptionAnalytics, TOSService tosService,
                              PelnenixAccountManager pelnenixAccountManager, PelnenixIAP pelnenixIAP,
                              IapResultNotifier iapResultNotifier, IAPLibraryCallbacks iapLibraryCallbacks,
                              AnalyticsAttributesData analyticsAttributesData, NetworkLayer networkLayer,
                              BFFAdapter bFFAdapter, BackgroundThreadExecutor backgroundThreadExecutor,
                              PelnenixAPIClient pelnenixAPIClient, MyDevicesAPIInteractor myDevicesAPIInteractor,
                              FingerprintProvider nativeFingerprintProvider, AuthStateNotifier authStateNotifier,
                              ContentAccessViewModelFactory contentAccessViewModelFactory, FraudProvider fraudProvider,
                              FraudNetwork fraudNetwork, AccountSharingConfiguration accountSharingConfiguration,
                              FraudDetector fraudDetector, OkHttpClient okHttpClient) {
        // Plain reference assignments with no validation, copying or side effects, so the module
        // keeps exactly the objects the caller passed in.
        this.accessOuthTokenProvider = accessOuthTokenProvider;
        this.userService = userService;
        this.persistentStorage = persistentStorage;
        this.accountManager = accountManager;
        this.taskStackBuilder = taskStackBuilder;
        this.userServiceApi = userServiceApi;
        this.authServices = authServices;
        this.hooksManager = hooksManager;
        this.subscriptionManager = subscriptionManager;
        this.assetAccessApi = assetAccessApi;
        this.iAppBuildConfig = iAppBuildConfig;
        this.analyticsService = analyticsService;
        this.clientCommonFactory = clientCommonFactory;
        this.appLifeCycle = appLifeCycle;
        this.pelnenixCookieManager = pelnenixCookieManager;
        this.configuration = configuration;
        this.superAuthBridge = superAuthBridge;
        this.messageExtractor = messageExtractor;
        this.notificationPresenter = notificationPresenter;
        this.pageTrackAnalytics = pageTrackAnalytics;
        this.signinAnalytics = signinAnalytics;
        this.subscriptionAnalytics = subscriptionAnalytics;
        this.tosService = tosService;
        this.pelnenixAccountManager = pelnenixAccountManager;
        this.appLinkingAnalytics = appLinkingAnalytics;
        this.pelnenixIAP = pelnenixIAP;
        this.iapResultNotifier = iapResultNotifier;
        this.iapLibraryCallbacks = iapLibraryCallbacks;
        this.analyticsAttributesData = analyticsAttributesData;
        this.networkLayer = networkLayer;
        this.bFFAdapter = bFFAdapter;
        this.backgroundThreadExecutor = backgroundThreadExecutor;
        this.pelnenixAPIClient = pelnenixAPIClient;
        this.myDevicesAPIInteractor = myDevicesAPIInteractor;
        this.nativeFingerprintProvider = nativeFingerprintProvider;
        this.authStateNotifier = authStateNotifier;
        this.contentAccessViewModelFactory = contentAccessViewModelFactory;
        this.fraudProvider = fraudProvider;
        this.fraudNetwork = fraudNetwork;
        this.accountSharingConfiguration = accountSharingConfiguration;
        this.fraudDetector = fraudDetector;
        this.okHttpClient = okHttpClient;
    }

    /**
     * Unscoped and package-private, so Dagger calls this on every request. The result is always
     * the userService field, so all consumers still share one instance.
     */
    @Provides
    UserService provideUserService() {
        return userService;
    }

    /**
     * Unscoped like provideUserService. Returning the stored field keeps a single
     * PersistentStorage across all requests.
     */
    @Provides
    PersistentStorage providePersistentStorage() {
        return persistentStorage;
    }

    @Provides
    @Named("oauth_access_token")
    @Singleton
    public AccessTokenProvider provideOAuthAccessTokenProvider() {
        return accessOuthTokenProvider;
    }

    /**
     * SdkMigrationModule_ProvideAccountManagerFactory wraps this result in checkNotNull. A null
     * accountManager given to the constructor therefore fails at the first injection, not when the
     * module is built.
     */
    @Provides
    public AccountManager provideAccountManager() {
        return accountManager;
    }

    /**
     * Requesters must use the qualifier main_activity_task_builder; an unqualified
     * TaskStackBuilder has no binding here.
     */
    @Provides
    @Named("main_activity_task_builder")
    public TaskStackBuilder provideTaskStackBuilderProvider() {
        return taskStackBuilder;
    }

    @Provides
    @Singleton
    UserServiceApi provideUserServiceApi() {
        return userServiceApi;
    }

    @Provides
    @Singleton
    AuthServices provideAuthServices() {
        return authServices;
    }

    @Provides
    @Singleton
    HooksManager provideHooksManager() {
        return hooksManager;
    }

    @Provides
    @Singleton
    SubscriptionManager provideSubscriptionManager() {
        return subscriptionManager;
    }

    /**
     * Widens the stored AssetAccessApiImpl to its interface.
     * SdkMigrationModule_ProvideAssetAccessApiFactory then null-checks the result.
     */
    @Provides
    @Singleton
    AssetAccessApi provideAssetAccessApi() {
        return assetAccessApi;
    }

    @Provides
    @Singleton
    AppBuildConfig provideIAppBuildConfig() {
        return iAppBuildConfig;
    }

    /**
     * Package-private like most bindings here, so only code in com.pelnenix.app can call it
     * directly.
     */
    @Provides
    @Singleton
    AppLinkingAnalytics providerAppLinkingAnalytics() {
        return appLinkingAnalytics;
    }

    /**
     * Factories in com.pelnenix.app call these package-private methods directly, so the module has to
     * stay in that package.
     */
    @Provides
    @Singleton
    AnalyticsService provideAnalyticsService() {
        // Returns the instance given to the constructor.
        // SdkMigrationModule_ProvideAnalyticsServiceFactory null-checks it on each get.
        return analyticsService;
    }

    /**
     * Unscoped: Dagger calls this for every RioClientCommonFactory request, but the same stored
     * object always comes back.
     */
    @Provides
    RioClientCommonFactory provideRioClientCommonFactory() {
        return clientCommonFactory;
    }

    /**
     * SdkMigrationModule_ProvideAppLifeCycleFactory reads this through a module instance and
     * rejects a null result.
     */
    @Provides
    @Singleton
    AppLifeCycle provideAppLifeCycle() {
        return appLifeCycle;
    }

    @Provides
    @Singleton
    PelnenixCookieManager providePelnenixCookieManager() {
        return pelnenixCookieManager;
    }

    @Provides
    @Singleton
    Configuration2 provideConfiguration() {
        return configuration;
    }

    @Provides
    @Singleton
    SuperAuthBridge provideSuperAuthBridge() {
        return superAuthBridge;
    }

    @Provides
    @Singleton
    MessageExtractor provideMessageExtractor() {
        return messageExtractor;
    }

    @Provides
    @Singleton
    NotificationPresenter provideNotificationPresenter() {
        return notificationPresenter;
    }

    @Provides
    @Singleton
    PageTrackAnalytics providePageTrackAnalytics() {
        return pageTrackAnalytics;
    }

    /**
     * SdkMigrationModule_ProvdeSigninAnalyticsFactory calls this method by its exact name, so any
     * rename must be made there too.
     */
    @Provides
    @Singleton
    SigninAnalytics provdeSigninAnalytics() {
        return signinAnalytics;
    }

    @Provides
    @Singleton
    SubscriptionAnalytics provideSubscriptionAnalytics() {
        return subscriptionAnalytics;
    }

    @Provides
    @Singleton
    TOSService provideTOSService() {
        return tosService;
    }

    @Provides
    @Singleton
    PelnenixAccountManager providePelnenixAccountManager() {
        return pelnenixAccountManager;
    }

    @Provides
    @Singleton
    PelnenixIAP providePelnenixIAP() {
        return pelnenixIAP;
    }

    @Provides
    @Singleton
    IapResultNotifier provideIAPResultNotifier() {
        return iapResultNotifier;
    }

    @Provides
    @Singleton
    IAPLibraryCallbacks provideIapLibraryCallbacks() {
        return iapLibraryCallbacks;
    }

    /**
     * Wrapped by SdkMigrationModule_ProvideAnalyticsAttributesDataFactory, which throws
     * NullPointerException through checkNotNull when the stored value is null.
     */
    @Provides
    @Singleton
    AnalyticsAttributesData provideAnalyticsAttributesData() {
        return analyticsAttributesData;
    }

    @Provides
    @Singleton
    NetworkLayer provideNetworkLayer() {
        return networkLayer;
    }

    @Provides
    @Singleton
    BFFAdapter provideBFFAdapter() {
        return bFFAdapter;
    }

    @Provides
    @Singleton
    BackgroundThreadExecutor provideBackgroundThreadExecutor() {
        return backgroundThreadExecutor;
    }

    @Provides
    @Singleton
    PelnenixAPIClient providePelnenixAPIClient() {
        return pelnenixAPIClient;
    }

    @Provides
    @Singleton
    MyDevicesAPIInteractor provideMyDevicesAPIInteractor() {
        return myDevicesAPIInteractor;
    }

    @Provides
    @Singleton
    FingerprintProvider provideNativeFingerprintProvider() {
        return nativeFingerprintProvider;
    }

    @Provides
    @Singleton
    AuthStateNotifier provideAuthStateNotifier() {
        return authStateNotifier;
    }

    /**
     * The only unscoped binding with a get prefix. Each request calls it again but receives the
     * same stored ContentAccessViewModelFactory.
     */
    @Provides
    ContentAccessViewModelFactory getContentAccessViewModelFactory() {
        return contentAccessViewModelFactory;
    }

    /**
     * getFraudProvider, getFraudNetwork and getFraudDetector are each wrapped by a static factory
     * class of matching name that null-checks the result.
     */
    @Provides
    @Singleton
    FraudProvider getFraudProvider() {
        return fraudProvider;
    }

    @Provides
    @Singleton
    FraudNetwork getFraudNetwork() {
        return fraudNetwork;
    }

    /**
     * Public, unlike most bindings here, so code outside com.pelnenix.app can call it. Dagger
     * still reaches it through SdkMigrationModule_GetAccountSharingConfigurationFactory.
     */
    @Provides
    @Singleton
    public AccountSharingConfiguration getAccountSharingConfiguration() {
        return accountSharingConfiguration;
    }

    @Provides
    @Singleton
    public FraudDetector getFraudDetector() {
        return fraudDetector;
    }

    /**
     * Scoped and returned from one field, so every injected user shares one OkHttpClient, with its
     * configuration and connection pool.
     */
    @Provides
    @Singleton
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
