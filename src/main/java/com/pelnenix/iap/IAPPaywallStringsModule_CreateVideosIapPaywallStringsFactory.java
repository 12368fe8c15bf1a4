/*
 * Provides the IapPaywallStrings for videos by delegating to a method on an
 * IAPPaywallStringsModule instance. On each call, get fetches a ConfigStudy from the stored
 * provider and hands it, with the module, to the static createVideosIapPaywallStrings. A null
 * result from the module therefore surfaces as a NullPointerException rather than as a null
 * binding.
 */
package com.pelnenix.iap;

import com.pelnenix.data.ConfigStudy;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import paywall.IapPaywallStrings;

public final class IAPPaywallStringsModule_CreateVideosIapPaywallStringsFactory implements Provider<IapPaywallStrings> {
    private final Provider<ConfigStudy> configurationStudyProvider;
    /**
     * This is the module instance whose method does the actual building. It is kept so that get
     * can pass it to the static helper.
     */
    private final IAPPaywallStringsModule module;

    public IAPPaywallStringsModule_CreateVideosIapPaywallStringsFactory(IAPPaywallStringsModule module, Provider<ConfigStudy> provider) {
        this.module = module;
        this.configurationStudyProvider = provider;
    }

    public static IAPPaywallStringsModule_CreateVideosIapPaywallStringsFactory create(IAPPaywallStringsModule module, Provider<ConfigStudy> provider) {
        return new IAPPaywallStringsModule_CreateVideosIapPaywallStringsFactory(module, provider);
    }

    /**
     * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned. The ConfigStudy comes from the
     * caller.
     */
    public static IapPaywallStrings createVideosIapPaywallStrings(IAPPaywallStringsModule module, ConfigStudy configStudy) {
        return Preconditions.checkNotNullFromProvides(module.createVideosIapPaywallStrings(configStudy));
    }

    @Override // javax.inject.Provider
    public IapPaywallStrings get() {
        return createVideosIapPaywallStrings(this.module, this.configurationStudyProvider.get());
    }
}
