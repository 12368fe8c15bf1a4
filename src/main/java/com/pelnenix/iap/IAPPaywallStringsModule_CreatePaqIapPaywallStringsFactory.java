/*
 * Supplies PaqPaywallStrings to a javax.inject graph by delegating to
 * IAPPaywallStringsModule.createPaqIapPaywallStrings. The factory holds the module plus providers
 * for ConfigStudy and MyDevicesInfoLoader. get() resolves both providers and passes them, with the
 * module, to the static createPaqIapPaywallStrings, which rejects a null result. The constructor
 * and create() only store their arguments, so no provider is resolved until get() runs.
 */
package com.pelnenix.iap;

import com.pelnenix.data.ConfigStudy;
import com.pelnenix.qna.api.models.PaqPaywallStrings;

import javax.inject.Provider;

import app.device.mfa.MyDevicesInfoLoader;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IAPPaywallStringsModule_CreatePaqIapPaywallStringsFactory implements Provider<PaqPaywallStrings> {
  // The same module object receives every call made through this factory.
  private final IAPPaywallStringsModule module;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;

  public IAPPaywallStringsModule_CreatePaqIapPaywallStringsFactory(IAPPaywallStringsModule module,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    this.module = module;
    this.configurationStudyProvider = configurationStudyProvider;
    this.myDevicesInfoLoaderProvider = myDevicesInfoLoaderProvider;
  }

  @Override
  public PaqPaywallStrings get() {
    // Java evaluates arguments left to right, so ConfigStudy is resolved before
    // MyDevicesInfoLoader on each call, and nothing is cached here.
    return createPaqIapPaywallStrings(module, configurationStudyProvider.get(), myDevicesInfoLoaderProvider.get());
  }

  public static IAPPaywallStringsModule_CreatePaqIapPaywallStringsFactory create(
      IAPPaywallStringsModule module, Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    return new IAPPaywallStringsModule_CreatePaqIapPaywallStringsFactory(module, configurationStudyProvider, myDevicesInfoLoaderProvider);
  }

  public static PaqPaywallStrings createPaqIapPaywallStrings(IAPPaywallStringsModule module,
      ConfigStudy configurationStudy, MyDevicesInfoLoader myDevicesInfoLoader) {
    PaqPaywallStrings strings = module.createPaqIapPaywallStrings(configurationStudy, myDevicesInfoLoader);
    // Dagger's checkNotNull throws NullPointerException if the module returns null, so callers
    // never receive a null PaqPaywallStrings.
    Preconditions.checkNotNull(strings);
    return strings;
  }
}
