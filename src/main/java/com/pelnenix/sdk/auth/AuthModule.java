/*
 * Supplies the auth SDK's objects to Dagger, where each @Provides method builds or returns one
 * dependency and most are @Singleton, so the component keeps one instance of each. One injected
 * PelnenixAccountManager is handed out under three types (itself, UserService and the
 * AccessTokenProvider named "oauth_access_token"), so the sign-in helpers, SuperAuthBridge,
 * AuthServicesImpl and AssetAccessApiImpl share its account state. AuthServices sits in the
 * middle: the Google, Facebook, Pelnenix and Apple helpers are built on it, and it is built from
 * the events router, hooks manager and user service API. The offers list and map given to the
 * constructor reach only AccessDetailsService.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.auth.api.UserService;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;
import com.pelnenix.network.model.AccessTokenProvider;
import com.pelnenix.sdk.access.AccessDetailsService;
import com.pelnenix.sdk.access.AssetAccessApi;
import com.pelnenix.sdk.access.AssetAccessApiImpl;
import com.pelnenix.sdk.analytics.SigninAnalytics;
import com.pelnenix.sdk.analytics.SuperAuthAnalytics;
import com.pelnenix.sdk.auth.analytics.AuthRioEventFactory;
import com.pelnenix.sdk.auth.api.AuthEventsRouter;
import com.pelnenix.sdk.auth.api.AuthServices;
import com.pelnenix.sdk.auth.api.impl.AuthServicesImpl;
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthHelper;
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthHelper;
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthHelper;
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthHelper;
import com.pelnenix.sdk.auth.hook.HooksManager;
import com.pelnenix.sdk.auth.mfa.analytics.MfaRioEventFactory;
import com.pelnenix.sdk.auth.network.SuperAuthApi;
import com.pelnenix.sdk.config.AppBuildConfig;
import com.pelnenix.sdk.config.ConfigDataHolder;
import com.pelnenix.sdk.config.FoundationConfiguration;
import com.pelnenix.sdk.utils.PelnenixCookieManager;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

import storage.PersistentStorage;

import signin.ExternalSignInPlugin;

import rio.RioClientCommonFactory;

@Module
public class AuthModule {

    /**
     * Offer identifiers from the constructor, kept as the same reference and used only when
     * AccessDetailsService is built.
     */
    private final List<String> detailsOffers;
    /**
     * Offer-to-asset map from the constructor, passed as it stands to AccessDetailsService
     * together with detailsOffers.
     */
    private final Map<String, String> userOffersAssets;

    /**
     * Dagger cannot create this module by itself because it has constructor arguments, so the
     * component builder must be given this instance. Neither argument is copied or null-checked
     * here.
     */
    public AuthModule(List<String> detailsOffers, Map<String, String> userOffersAssets) {
        this.detailsOffers = detailsOffers;
        this.userOffersAssets = userOffersAssets;
    }

    @Provides
    public AccountManager provideAccountManager(Context context) {
        // Has no @Singleton, so AccountManager.get is called again for each injection that asks
        // for it.
        return AccountManager.get(context);
    }

    @Provides
    @Singleton
    public GoogleAuthHelper provideGoogleAuthHelper(AuthServices authServices,
                                                    AppBuildConfig iAppBuildConfig,
                                                    FoundationConfiguration config,
                                                    AuthAnalytics authAnalytics,
                                                    PelnenixAccountManager pelnenixAccountManager) {
        return new GoogleAuthHelper(authServices, iAppBuildConfig, config, authAnalytics, pelnenixAccountManager);
    }

    @Provides
    @Singleton
    public FacebookAuthHelper provideFacebookAuthHelper(FacebookService facebookService,
                                                        AuthServices authServices,
                                                        SuperAuthAnalytics superAuthAnalytics,
                                                        AuthAnalytics authAnalytics,
                                                        PelnenixAccountManager pelnenixAccountManager) {
        return new FacebookAuthHelper(facebookService, authServices, superAuthAnalytics, authAnalytics, pelnenixAccountManager);
    }

    @Provides
    @Singleton
    public PelnenixAuthHelper providePelnenixAuthHelper(SuperAuthAnalytics superAuthAnalytics, AuthAnalytics authAnalytics, AuthServices authServices) {
        return new PelnenixAuthHelper(superAuthAnalytics, authAnalytics, authServices);
    }

    @Provides
    @Singleton
    public AppleAuthHelper provideAppleAuthAuthHelper(Context context, FoundationConfiguration config, AuthServices authServices, AuthAnalytics authAnalytics, SharedPreferences sharedPreferences) {
        return new AppleAuthHelper(context, config, authServices, authAnalytics, sharedPreferences);
    }

    @Provides
    @Singleton
    public List<SignInPlugin> provideSignInPlugins(SuperAuthBridge superAuthBridge, ExternalSignInPlugin externalSignInPlugin) {
        List<SignInPlugin> plugins = new ArrayList<>();
        // The list order is SuperAuthBridge first and the external plugin second, so anything that
        // walks the list sees them in that order.
        plugins.add(superAuthBridge);
        plugins.add(externalSignInPlugin);
        return plugins;
    }

    @Provides
    @Singleton
    SuperAuthBridge provideSuperAuthBridge(UserService userService, PelnenixAccountManager pelnenixAccountManager,
                                           PelnenixCookieManager pelnenixCookieManager) {
        return new SuperAuthBridge(userService, pelnenixAccountManager, pelnenixCookieManager);
    }

    @Provides
    @Singleton
    public HooksManager providesHooksManager(FoundationConfiguration configuration) {
        return new HooksManager(configuration);
    }

    /**
     * Binds UserService to the injected PelnenixAccountManager itself, not to a separate object.
     */
    @Provides
    @Singleton
    public UserService provideUserService(PelnenixAccountManager pelnenixAccountManager) {
        return pelnenixAccountManager;
    }

    @Provides
    @Singleton
    public AuthServices providesAuthServices(AuthEventsRouter authEventsRouter,
                                             HooksManager hooksManager,
                                             SuperAuthApi superAuthApi,
                                             UserServiceApi userServiceApi,
                                             SigninAnalytics signinAnalytics,
                                             AuthAnalytics authAnalytics,
                                             PelnenixAccountManager pelnenixAccountManager,
                                             FacebookService facebookService) {
        // ConfigDataHolder.getConfigData() is read only here, and because the result is @Singleton
        // it is read when AuthServices is first built. Later changes to the holder do not reach
        // this instance through this method.
        return new AuthServicesImpl(authEventsRouter, hooksManager, superAuthApi, userServiceApi,
                signinAnalytics, authAnalytics, pelnenixAccountManager, facebookService, ConfigDataHolder.getConfigData());
    }

    @Provides
    @Singleton
    UserServiceApi provideUserServiceApi(PelnenixAPIClient pelnenixAPIClient) {
        // Package-private binding that wraps the shared API client in UserServiceApiImpl. It is
        // one of AuthServices' inputs.
        return new UserServiceApiImpl(pelnenixAPIClient);
    }

    @Provides
    @Singleton
    public AuthEventsRouter provideAuthEventsRouter(EventBus eventBus) {
        return new AuthEventsRouter(eventBus);
    }

    @Provides
    @Singleton
    AssetAccessApi provideAssetAccessApi(PelnenixAPIClient pelnenixAPIClient, UserService userService) {
        // The UserService injected here resolves to the shared PelnenixAccountManager.
        return new AssetAccessApiImpl(pelnenixAPIClient, userService);
    }

    @Provides
    @Singleton
    @Named("oauth_access_token")
    public AccessTokenProvider provideOAuthAccessTokenProvider(PelnenixAccountManager pelnenixAccountManager) {
        return pelnenixAccountManager;
    }

    @Provides
    @Singleton
    public AccessDetailsService provideAccessDetailsService(AssetAccessApi assetAccessApi, PersistentStorage persistentStorage) {
        // Both constructor-supplied collections are passed to the service next to the asset API
        // and storage.
        return new AccessDetailsService(assetAccessApi, persistentStorage, detailsOffers, userOffersAssets);
    }

    @Provides
    @Singleton
    public AuthRioEventFactory provideAuthRioEventFactory(RioClientCommonFactory rioClientCommonFactory) {
        // Wraps the shared RioClientCommonFactory for auth events. MfaRioEventFactory below is
        // built from the same input.
        return new AuthRioEventFactory(rioClientCommonFactory);
    }

    @Provides
    @Singleton
    public MfaRioEventFactory provideMfaRioEventFactory(RioClientCommonFactory rioClientCommonFactory) {
        return new MfaRioEventFactory(rioClientCommonFactory);
    }
}
