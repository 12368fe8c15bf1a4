/*
 * Assembles a HomeConfig from nine separate sources: Android Context and SharedPreferences,
 * feature and study configuration, paywall strings, access and user state, and a device info
 * loader. The constructor and create only store the providers, and no provider is called until
 * get(). get() fetches each provider in field order and passes the results to newInstance. Each
 * get() builds a new HomeConfig and consults every provider again, so any shared state depends on
 * what the providers themselves return.
 */
package com.pelnenix.home.fragments.home.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.data.ConfigData;
import com.pelnenix.data.ConfigStudy;
import com.pelnenix.featureconfiguration.FeatureConfiguration;

import access.state.AccessDataSource;

import javax.inject.Provider;

import app.device.mfa.MyDevicesInfoLoader;

public final class HomeConfig_Factory implements Provider<HomeConfig> {
    private final Provider<Context> contextProvider;

    private final Provider<FeatureConfiguration> featureConfigurationProvider;

    private final Provider<ConfigData> configDataProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<HomePaywallStrings> paywallStringsProvider;

    /**
     * Yields an AccessDataSource, passed sixth to HomeConfig. The field name
     * subscriptionManagerProvider does not follow the type.
     */
    private final Provider<AccessDataSource> subscriptionManagerProvider;

    private final Provider<UserService> userServiceProvider;

    private final Provider<ConfigStudy> configurationStudyProvider;

    private final Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;

    public HomeConfig_Factory(Provider<Context> provider, Provider<FeatureConfiguration> provider2, Provider<ConfigData> provider3, Provider<SharedPreferences> provider4, Provider<HomePaywallStrings> provider5, Provider<AccessDataSource> provider6, Provider<UserService> provider7, Provider<ConfigStudy> provider8, Provider<MyDevicesInfoLoader> provider9) {
        this.contextProvider = provider;
        this.featureConfigurationProvider = provider2;
        this.configDataProvider = provider3;
        this.preferencesProvider = provider4;
        this.paywallStringsProvider = provider5;
        this.subscriptionManagerProvider = provider6;
        this.userServiceProvider = provider7;
        this.configurationStudyProvider = provider8;
        this.myDevicesInfoLoaderProvider = provider9;
    }

    /**
     * Same as the constructor. The nine parameters must be given in this exact order, and because
     * their types all differ, a swap fails to compile rather than routing a value to the wrong
     * slot.
     */
    public static HomeConfig_Factory create(Provider<Context> provider, Provider<FeatureConfiguration> provider2, Provider<ConfigData> provider3, Provider<SharedPreferences> provider4, Provider<HomePaywallStrings> provider5, Provider<AccessDataSource> provider6, Provider<UserService> provider7, Provider<ConfigStudy> provider8, Provider<MyDevicesInfoLoader> provider9) {
        return new HomeConfig_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Skips the providers entirely, so callers that already hold the nine values can build a
     * HomeConfig directly.
     */
    public static HomeConfig newInstance(Context context, FeatureConfiguration featureConfiguration, ConfigData configData, SharedPreferences sharedPreferences, HomePaywallStrings homePaywallStrings, AccessDataSource accessDataSource, UserService userService, ConfigStudy configStudy, MyDevicesInfoLoader myDevicesInfoLoader) {
        return new HomeConfig(context, featureConfiguration, configData, sharedPreferences, homePaywallStrings, accessDataSource, userService, configStudy, myDevicesInfoLoader);
    }

    @Override
    public HomeConfig get() {
        // A null provider stored by the constructor surfaces only here, as a NullPointerException
        // when its get() is called.
        return newInstance(this.contextProvider.get(), this.featureConfigurationProvider.get(), this.configDataProvider.get(), this.preferencesProvider.get(), this.paywallStringsProvider.get(), this.subscriptionManagerProvider.get(), this.userServiceProvider.get(), this.configurationStudyProvider.get(), this.myDevicesInfoLoaderProvider.get());
    }
}
