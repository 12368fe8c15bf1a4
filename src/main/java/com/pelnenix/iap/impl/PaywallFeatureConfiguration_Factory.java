/*
 * Builds PaywallFeatureConfiguration objects from five injected dependencies: a
 * FeatureConfiguration, a Foundation, SharedPreferences, an Android Context and an AppConfig. The
 * constructor and create only keep the five providers. get resolves all five at call time and
 * passes them to newInstance, which forwards them unchanged to the PaywallFeatureConfiguration
 * constructor. Each get call therefore creates a new configuration object.
 */
package com.pelnenix.iap.impl;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.featureconfiguration.FeatureConfiguration;

import app.config3.AppConfig;

import javax.inject.Provider;

public final class PaywallFeatureConfiguration_Factory implements Provider<PaywallFeatureConfiguration> {
    /**
     * The SharedPreferences are held under the name backdoorProvider and reach
     * PaywallFeatureConfiguration as its third constructor argument.
     */
    private final Provider<SharedPreferences> backdoorProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppConfig> appBuildConfigProvider;
    private final Provider<FeatureConfiguration> featureConfigurationProvider;
    private final Provider<Foundation> foundationProvider;

    /**
     * Argument order here and in create matches newInstance and the target constructor, not the
     * field order above. Because all five provider types differ, a swapped argument fails to
     * compile.
     */
    public PaywallFeatureConfiguration_Factory(Provider<FeatureConfiguration> featureConfigurationProvider, Provider<Foundation> foundationProvider, Provider<SharedPreferences> backdoorProvider, Provider<Context> contextProvider, Provider<AppConfig> appBuildConfigProvider) {
        this.featureConfigurationProvider = featureConfigurationProvider;
        this.foundationProvider = foundationProvider;
        this.backdoorProvider = backdoorProvider;
        this.contextProvider = contextProvider;
        this.appBuildConfigProvider = appBuildConfigProvider;
    }

    public static PaywallFeatureConfiguration_Factory create(Provider<FeatureConfiguration> featureConfigurationProvider, Provider<Foundation> foundationProvider, Provider<SharedPreferences> backdoorProvider, Provider<Context> contextProvider, Provider<AppConfig> appBuildConfigProvider) {
        return new PaywallFeatureConfiguration_Factory(featureConfigurationProvider, foundationProvider, backdoorProvider, contextProvider, appBuildConfigProvider);
    }

    public static PaywallFeatureConfiguration newInstance(FeatureConfiguration featureConfiguration, Foundation foundation, SharedPreferences sharedPreferences, Context context, AppConfig appBuildConfig) {
        return new PaywallFeatureConfiguration(featureConfiguration, foundation, sharedPreferences, context, appBuildConfig);
    }

    @Override // javax.inject.Provider
    public PaywallFeatureConfiguration get() {
        return newInstance(this.featureConfigurationProvider.get(), this.foundationProvider.get(), this.backdoorProvider.get(), this.contextProvider.get(), this.appBuildConfigProvider.get());
    }
}
