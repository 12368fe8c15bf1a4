/*
 * Sets the single injected field of IAPPaywallFullscreenWrapper, its A/B-testing feature
 * configuration, from one Provider. create and the constructor only store that provider.
 */
package com.pelnenix.iap.impl.ui;

import com.pelnenix.iap.impl.abtesting.PaywallABTestingFeatureConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IAPPaywallFullscreenWrapper_MembersInjector implements MembersInjector<IAPPaywallFullscreenWrapper> {
    private final Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfigurationProvider;

    public IAPPaywallFullscreenWrapper_MembersInjector(Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfiguration) {
        this.paywallABTestingFeatureConfigurationProvider = paywallABTestingFeatureConfiguration;
    }

    public static MembersInjector<IAPPaywallFullscreenWrapper> create(Provider<PaywallABTestingFeatureConfiguration> paywallABTestingFeatureConfiguration) {
        return new IAPPaywallFullscreenWrapper_MembersInjector(paywallABTestingFeatureConfiguration);
    }

    @Override
    public void injectMembers(IAPPaywallFullscreenWrapper instance) {
        // get is called at injection time, so the value reflects the binding's scope at the moment
        // the wrapper attaches.
        injectPaywallABTestingFeatureConfiguration(instance, this.paywallABTestingFeatureConfigurationProvider.get());
    }

    public static void injectPaywallABTestingFeatureConfiguration(IAPPaywallFullscreenWrapper instance, PaywallABTestingFeatureConfiguration paywallABTestingFeatureConfiguration) {
        instance.paywallABTestingFeatureConfiguration = paywallABTestingFeatureConfiguration;
    }
}
