/*
 * Produces HomePaywallStrings for a javax.inject graph from a held IAPPaywallStringsModule. The
 * module, a ConfigStudy provider and a MyDevicesInfoLoader provider are stored at construction.
 * get() resolves the two providers and passes them, with the module, to the static
 * provideHomeIapPaywallStrings. That method calls the module's provideHomeIapPaywallStrings and
 * rejects null before returning. create() is the static equivalent of the constructor.
 */
package com.pelnenix.iap;

import com.pelnenix.data.ConfigStudy;
import com.pelnenix.home.fragments.home.config.HomePaywallStrings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.device.mfa.MyDevicesInfoLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IAPPaywallStringsModule_ProvideHomeIapPaywallStringsFactory implements Provider<HomePaywallStrings> {
  // Every get() calls this same module object.
  private final IAPPaywallStringsModule module;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;

  public IAPPaywallStringsModule_ProvideHomeIapPaywallStringsFactory(IAPPaywallStringsModule module,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    this.module = module;
    this.configurationStudyProvider = configurationStudyProvider;
    this.myDevicesInfoLoaderProvider = myDevicesInfoLoaderProvider;
  }

  @Override
  public HomePaywallStrings get() {
    // The ConfigStudy provider is resolved before the MyDevicesInfoLoader provider, and this
    // factory caches neither them nor the result.
    return provideHomeIapPaywallStrings(module, configurationStudyProvider.get(), myDevicesInfoLoaderProvider.get());
  }

  public static IAPPaywallStringsModule_ProvideHomeIapPaywallStringsFactory create(
      IAPPaywallStringsModule module, Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    return new IAPPaywallStringsModule_ProvideHomeIapPaywallStringsFactory(module, configurationStudyProvider, myDevicesInfoLoaderProvider);
  }

  public static HomePaywallStrings provideHomeIapPaywallStrings(IAPPaywallStringsModule module,
      ConfigStudy configurationStudy, MyDevicesInfoLoader myDevicesInfoLoader) {
    HomePaywallStrings strings = module.provideHomeIapPaywallStrings(configurationStudy, myDevicesInfoLoader);
    // If the module returns null, Dagger's checkNotNull throws NullPointerException instead of
    // passing null into the graph.
    Preconditions.checkNotNull(strings);
    return strings;
  }
}
