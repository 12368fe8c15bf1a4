/*
 * Produces NewHomePaywallStrings for a javax.inject graph by delegating to
 * provideNewHomePaywallStrings on a held IAPPaywallStringsModule. Construction only records the
 * module and the providers for ConfigStudy and MyDevicesInfoLoader. Each get() resolves both
 * providers and feeds them to the static provideNewHomePaywallStrings, which calls the module and
 * throws on a null result. Callers holding the dependencies already can use that static method and
 * skip the providers.
 */
package com.pelnenix.iap;

import com.pelnenix.data.ConfigStudy;
import com.pelnenix.home.fragments.home.config.NewHomePaywallStrings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.device.mfa.MyDevicesInfoLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory implements Provider<NewHomePaywallStrings> {
  // This one module object is the target of every call made through the factory.
  private final IAPPaywallStringsModule module;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;

  public IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory(IAPPaywallStringsModule module,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    this.module = module;
    this.configurationStudyProvider = configurationStudyProvider;
    this.myDevicesInfoLoaderProvider = myDevicesInfoLoaderProvider;
  }

  @Override
  public NewHomePaywallStrings get() {
    // Both providers are resolved again on every call, ConfigStudy first, so each get() reflects
    // the providers' current values.
    return provideNewHomePaywallStrings(module, configurationStudyProvider.get(), myDevicesInfoLoaderProvider.get());
  }

  public static IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory create(
      IAPPaywallStringsModule module, Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    return new IAPPaywallStringsModule_ProvideNewHomePaywallStringsFactory(module, configurationStudyProvider, myDevicesInfoLoaderProvider);
  }

  public static NewHomePaywallStrings provideNewHomePaywallStrings(IAPPaywallStringsModule module,
      ConfigStudy configurationStudy, MyDevicesInfoLoader myDevicesInfoLoader) {
    NewHomePaywallStrings strings = module.provideNewHomePaywallStrings(configurationStudy, myDevicesInfoLoader);
    // A null from the module raises NullPointerException here, so the returned
    // NewHomePaywallStrings is never null.
    Preconditions.checkNotNull(strings);
    return strings;
  }
}
