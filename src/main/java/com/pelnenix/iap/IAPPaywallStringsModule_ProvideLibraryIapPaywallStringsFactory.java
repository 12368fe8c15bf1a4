/*
 * Provider for IapPaywallStrings that hands the work to a held IAPPaywallStringsModule. It passes
 * in values taken from the two providers and rejects a null result.
 */
package com.pelnenix.iap;

import com.pelnenix.data.ConfigStudy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import devices.MyDevicesInfoLoader;

import paywall.IapPaywallStrings;

public final class IAPPaywallStringsModule_ProvideLibraryIapPaywallStringsFactory implements Provider {
  /**
   * Supplies the actual strings logic; every get call goes through this one instance.
   */
  private final IAPPaywallStringsModule module;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;

  public IAPPaywallStringsModule_ProvideLibraryIapPaywallStringsFactory(IAPPaywallStringsModule module,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    this.module = module;
    this.configurationStudyProvider = configurationStudyProvider;
    this.myDevicesInfoLoaderProvider = myDevicesInfoLoaderProvider;
  }

  @Override
  public IapPaywallStrings get() {
    // Both providers are queried on every call, so the module gets current values each time.
    return provideLibraryIapPaywallStrings(module, configurationStudyProvider.get(), myDevicesInfoLoaderProvider.get());
  }

  public static IAPPaywallStringsModule_ProvideLibraryIapPaywallStringsFactory create(
      IAPPaywallStringsModule module, Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    return new IAPPaywallStringsModule_ProvideLibraryIapPaywallStringsFactory(module, configurationStudyProvider, myDevicesInfoLoaderProvider);
  }

  /**
   * Static, so the module method can be called and its result null-checked without building a
   * factory.
   */
  public static IapPaywallStrings provideLibraryIapPaywallStrings(IAPPaywallStringsModule instance,
      ConfigStudy configurationStudy, MyDevicesInfoLoader myDevicesInfoLoader) {
    IapPaywallStrings strings = instance.provideLibraryIapPaywallStrings(configurationStudy, myDevicesInfoLoader);
    // This throws NullPointerException when the module returns null, so get never hands out a null
    // value.
    Preconditions.checkNotNull(strings);
    return strings;
  }
}
