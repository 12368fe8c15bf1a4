/*
 * Provides ChatPaywallStrings to a javax.inject graph by calling provideChatIapPaywallStrings on a
 * held IAPPaywallStringsModule. The module and the providers for ConfigStudy and
 * MyDevicesInfoLoader are fixed at construction. Each get() resolves both providers and hands them
 * to the static provideChatIapPaywallStrings, which calls the module and refuses a null value.
 * That static method can also be used directly when the module and both dependencies already
 * exist.
 */
package com.pelnenix.iap;

import com.pelnenix.data.ConfigStudy;

import javax.inject.Provider;

import chat.config2.ChatPaywallStrings;

import dagger.internal.Preconditions;

import app.device.mfa.MyDevicesInfoLoader;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory implements Provider<ChatPaywallStrings> {
  // Held for the factory's lifetime, and every get() calls this one module.
  private final IAPPaywallStringsModule module;

  private final Provider<ConfigStudy> configurationStudyProvider;

  private final Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider;

  public IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory(IAPPaywallStringsModule module,
      Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    this.module = module;
    this.configurationStudyProvider = configurationStudyProvider;
    this.myDevicesInfoLoaderProvider = myDevicesInfoLoaderProvider;
  }

  @Override
  public ChatPaywallStrings get() {
    // Both providers are resolved on every call, the config study first. Whether the module
    // returns a fresh or a shared object depends on the module itself.
    return provideChatIapPaywallStrings(module, configurationStudyProvider.get(), myDevicesInfoLoaderProvider.get());
  }

  public static IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory create(
      IAPPaywallStringsModule module, Provider<ConfigStudy> configurationStudyProvider,
      Provider<MyDevicesInfoLoader> myDevicesInfoLoaderProvider) {
    return new IAPPaywallStringsModule_ProvideChatIapPaywallStringsFactory(module, configurationStudyProvider, myDevicesInfoLoaderProvider);
  }

  public static ChatPaywallStrings provideChatIapPaywallStrings(IAPPaywallStringsModule module,
      ConfigStudy configurationStudy, MyDevicesInfoLoader myDevicesInfoLoader) {
    ChatPaywallStrings strings = module.provideChatIapPaywallStrings(configurationStudy, myDevicesInfoLoader);
    // Throws NullPointerException when the module yields null, so a null result fails here, at the
    // point of provision.
    Preconditions.checkNotNull(strings);
    return strings;
  }
}
