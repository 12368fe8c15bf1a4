package com.pelnenix.sdk.inject;

import mydevices.DeviceFragments;
import mydevices.MyDevicesAPIInteractor;
import mydevices.MyDevicesModule;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.TaskStackBuilder;

import com.pelnenix.iap.PelnenixIAP;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkLayer;
import com.pelnenix.network.backward_compatible_implementation.bff.BFFAdapter;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.sdk.access.AssetAccessApiImpl;
import com.pelnenix.sdk.accountsharing.ContentAccessFragment;
import com.pelnenix.sdk.alarms.AlarmReceiver;
import com.pelnenix.sdk.alarms.DeviceBootReceiver;
import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.AppLinkingAnalytics;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.analytics.SubscriptionAnalytics;
import com.pelnenix.sdk.app.AppComponent;
import com.pelnenix.sdk.auth.AndroidAccountManagerHelper;
import com.pelnenix.sdk.auth.AuthAnalytics;
import com.pelnenix.sdk.auth.AuthModule;
import com.pelnenix.sdk.auth.AuthStateNotifier;
import com.pelnenix.sdk.auth.AuthenticateActivity;
import com.pelnenix.sdk.auth.CheckEmailActivity;
import com.pelnenix.sdk.auth.PelnenixAccountAuthenticator;
import com.pelnenix.sdk.auth.PelnenixAccountManager;
import com.pelnenix.sdk.auth.ForgotPasswordActivity;
import com.pelnenix.sdk.auth.SuperAuthBridge;
import com.pelnenix.sdk.auth.TaskBuilderModule;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.auth.UserServiceApi;
import com.pelnenix.sdk.auth.api.AuthEventsRouter;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.auth.mfa.MfaDialogFragment;
import com.pelnenix.sdk.config.AnalyticsAttributesData;
import com.pelnenix.sdk.config.ConfigManagerModule;
import com.pelnenix.sdk.config.ConfigurationApi;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.devicemanagement.fingerprinting.homegrown.FingerprintProvider;
import com.pelnenix.sdk.devicemanagement.mydevices.MyDevicesActivity;
import com.pelnenix.sdk.foundations.AppLifeCycle;
import com.pelnenix.sdk.helpcenter.HelpCenterBrowserActivity;
import com.pelnenix.sdk.iap.IAPLibraryCallbacks;
import com.pelnenix.sdk.iap.IAPPaywallFragment;
import com.pelnenix.sdk.iap.IapResultNotifier;
import com.pelnenix.sdk.iap.missing.IAPMembershipMissingFormActivity;
import com.pelnenix.sdk.log.logentries.logger.AndroidLogger;
import com.pelnenix.sdk.network.VolleyNetworkModule;
import com.pelnenix.sdk.evreren.EvreRenActivity;
import com.pelnenix.sdk.promo.KillSwitchActivity;
import com.pelnenix.sdk.pushnotifications.AdobeNeolaneService;
import com.pelnenix.sdk.pushnotifications.notifications.NotificationTapHandler;
import com.pelnenix.sdk.pushnotifications.registration.RegistrationService;
import com.pelnenix.contentaccess.impl.tos.TOSActivity;
import com.pelnenix.sdk.tos.TOSFragment;
import com.pelnenix.sdk.tos.TOSService;
import com.pelnenix.sdk.ui.drawer.PelnenixMarketApps;
import com.pelnenix.sdk.ui.drawer.HomeScreenDrawer;
import com.pelnenix.sdk.utils.BackgroundThreadExecutor;
import com.pelnenix.sdk.utils.PelnenixCookieManager;
import com.pelnenix.sdk.utils.image.EditImageActivity;

import dagger.Component;

import iap.IAPModule;

import javax.inject.Named;
import javax.inject.Singleton;

import accountsharing.ContentAccessViewModelFactory;
import accountsharing.FraudDetector;

import sharingconfig.AccountSharingConfiguration;

import messages.MessageExtractor;

import notifications.NotificationPresenter;

import okhttp3.OkHttpClient;

import storage.PersistentStorage;

import configuration.Configuration2;

import frauddetection.FraudDetectorModule;

import fragments.BaseFragment;

import fraudnetwork.FraudNetwork;

import fraudprovider.FraudProvider;

import subscription.SubscriptionManager;

import rioclient.RioClientCommonFactory;

import fingerprint.DeviceFingerprintModule;

@Singleton
@Component(
        modules = { DebugToolsModule.class, SDKModule.class, SDKInterfaceBindModule.class, VolleyNetworkModule.class,
                ConfigManagerModule.class, AuthModule.class, TaskBuilderModule.class, IAPModule.class,
                MyDevicesModule.class, DeviceFingerprintModule.class, FraudDetectorModule.class })
public interface SDKInjector {

    // Members-injection methods fill the @Inject fields of the exact declared type. A class with
    // @Inject fields needs its own method here. Passing a subclass instance through a supertype
    // method injects only the supertype's fields.
    void inject(DeviceFragments fragment);

    void inject(ContentAccessFragment contentAccessFragment);

    void inject(AlarmReceiver receiver);

    void inject(DeviceBootReceiver receiver);

    void inject(AppComponent object);

    void inject(AuthenticateActivity activity);

    void inject(CheckEmailActivity activity);

    void inject(PelnenixAccountAuthenticator authenticator);

    void inject(ForgotPasswordActivity activity);

    void inject(MfaDialogFragment activity);

    void inject(MyDevicesActivity activity);

    void inject(HelpCenterBrowserActivity activity);

    void inject(IAPPaywallFragment fragment);

    void inject(IAPMembershipMissingFormActivity activity);

    void inject(AndroidLogger androidLogger);

    void inject(EvreRenActivity activity);

    void inject(KillSwitchActivity client);

    void inject(NotificationTapHandler client);

    void inject(RegistrationService registrationService);

    void inject(TOSActivity tosActivity);

    void inject(TOSFragment tosFragment);

    void inject(HomeScreenDrawer drawer);

    void inject(EditImageActivity editImageActivity);

    // Subclasses of BaseFragment passed here get only BaseFragment's @Inject fields. Their own
    // @Inject fields stay unset.
    void inject(BaseFragment baseFragment);

    // Both methods return the same qualified binding. The @Named string must exactly match the one
    // on the providing method, or Dagger reports a missing binding.
    @Named("main_activity_task_builder") TaskStackBuilder provideTaskStackBuilderProvider();
    @Named("main_activity_task_builder") TaskStackBuilder getTaskStackBuilder();

    // Provision methods expose bindings to code outside members injection. Removing one does not
    // change what the graph can supply to injected classes.
    PelnenixMarketApps getPelnenixMarketApps();
    NetworkLayer getNetworkLayer();
    NotificationPresenter getNotificationPresenter();
    PelnenixCookieManager getPelnenixCookieManager();
    MessageExtractor getMessageExtractor();
    BackgroundThreadExecutor getBackgroundThreadExecutor();
    PersistentStorage getPersistentStorage();
    FoundationConfiguration getPelnenixFoundationConfiguration();
    Configuration2 getConfiguration();
    AuthEventsRouter getAuthEventsRouter();
    AuthServices getAuthServices();
    AuthStateNotifier getAuthStateNotifier();
    UserService getUserService();
    UserServiceApi getUserServiceApi();
    AccountSharingConfiguration getAccountSharingConfiguration();
    AppLifeCycle getAppLifeCycle();
    PelnenixAccountAuthenticator getPelnenixAccountAuthenticator();
    AccountManager getAccountManager();
    PelnenixAccountManager getPelnenixAccountManager();
    AndroidAccountManagerHelper getAndroidAccountManagerHelper();
    SharedPreferences getSharedPreferences();
    AnalyticsAttributesData getAnalyticsAttributesData();
    ConfigurationApi getConfigurationApi();
    IAPLibraryCallbacks getIAPLibraryCallbacks();
    PelnenixIAP getPelnenixIAP();
    AuthAnalytics getAuthAnalytics();
    SuperAuthBridge getSuperAuthBridge();
    ContentAccessViewModelFactory getContentAccessViewModelFactory();
    // Qualified by "oauth_access_token". An unqualified AccessTokenProvider would be a separate
    // binding.
    @Named("oauth_access_token") AccessTokenProvider getOuthAccessTokenProvider();
    IapResultNotifier getIAPPurchaseResultNotifier();
    Context getApplicationContext();
    SigninAnalytics getSigninAnalytics();
    PageTrackAnalytics getPageTrackAnalytics();
    AppLinkingAnalytics getAppLinkingAnalytics();
    AnalyticsService getAnalyticsService();
    SubscriptionAnalytics getSubscriptionAnalytics();
    BFFAdapter getBFFAdapter();
    PelnenixAPIClient getPelnenixAPIClient();
    SubscriptionManager getSubscriptionManager();
    HooksManager getHooksManager();
    MyDevicesAPIInteractor getMyDevicesAPIInteractor();
    FingerprintProvider getNativeFingerprintProvider();
    AdobeNeolaneService getAdobeNeolaneService();
    FraudDetector getFraudDetector();
    RioClientCommonFactory getRioClientCommonFactory();
    FraudNetwork getFraudNetwork();
    FraudProvider getFraudProvider();
    TOSService getTOSService();
    OkHttpClient getOkHttpClient();
    AssetAccessApiImpl getAssetAccessApiImpl();
}
