/*
 * Produces NewHomeConfig instances from four providers: paywall strings, a MyDevicesInfoLoader,
 * ConfigStudy and CameraFirstFeatureConfiguration. Unlike HomeConfig_Factory in the same package,
 * it takes no Context, SharedPreferences, or user and access sources. get() reads the four
 * providers in order and passes their values to newInstance, building a new object on every call.
 */
package com.pelnenix.home.fragments.home.config;

import com.pelnenix.data.ConfigStudy;
import com.pelnenix.home.abtesting.CameraFirstFeatureConfiguration;

import javax.inject.Provider;

import app.device.mfa.MyDevicesInfoLoader;

public final class NewHomeConfig_Factory implements Provider<NewHomeConfig> {
    private final Provider<NewHomePaywallStrings> paywallStringsProvider;

    private final Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;

    private final Provider<ConfigStudy> configurationStudyProvider;

    /**
     * Supplies the CameraFirstFeatureConfiguration, which is the last constructor argument and the
     * last provider read in get().
     */
    private final Provider<CameraFirstFeatureConfiguration> cameraFirstFeatureConfigurationProvider;

    public NewHomeConfig_Factory(Provider<NewHomePaywallStrings> provider, Provider<MyDevicesInfoLoader> provider2, Provider<ConfigStudy> provider3, Provider<CameraFirstFeatureConfiguration> provider4) {
        this.paywallStringsProvider = provider;
        this.myDevicesInfoLoaderProvider = provider2;
        this.configurationStudyProvider = provider3;
        this.cameraFirstFeatureConfigurationProvider = provider4;
    }

    public static NewHomeConfig_Factory create(Provider<NewHomePaywallStrings> provider, Provider<MyDevicesInfoLoader> provider2, Provider<ConfigStudy> provider3, Provider<CameraFirstFeatureConfiguration> provider4) {
        return new NewHomeConfig_Factory(provider, provider2, provider3, provider4);
    }

    public static NewHomeConfig newInstance(NewHomePaywallStrings newHomePaywallStrings, MyDevicesInfoLoader myDevicesInfoLoader, ConfigStudy configStudy, CameraFirstFeatureConfiguration cameraFirstFeatureConfiguration) {
        return new NewHomeConfig(newHomePaywallStrings, myDevicesInfoLoader, configStudy, cameraFirstFeatureConfiguration);
    }

    @Override
    public NewHomeConfig get() {
        // Values are fetched fresh on each call. If any provider throws, the ones after it are
        // skipped and nothing is returned.
        return newInstance(this.paywallStringsProvider.get(), this.myDevicesInfoLoaderProvider.get(), this.configurationStudyProvider.get(), this.cameraFirstFeatureConfigurationProvider.get());
    }
}
