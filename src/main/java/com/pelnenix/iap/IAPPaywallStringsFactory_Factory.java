/*
 * Creates IAPPaywallStringsFactory objects from a Context and a ConfigStudy. Both come from
 * Providers held since construction. get resolves them, context first, and newInstance passes them
 * to the constructor, so a new factory object is made on every get call.
 */
package com.pelnenix.iap;

import android.content.Context;

import com.pelnenix.config.ConfigStudy;

import javax.inject.Provider;

public final class IAPPaywallStringsFactory_Factory implements Provider<IAPPaywallStringsFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigStudy> configurationStudyProvider;

  public IAPPaywallStringsFactory_Factory(Provider<Context> contextProvider,
      Provider<ConfigStudy> configurationStudyProvider) {
    this.contextProvider = contextProvider;
    this.configurationStudyProvider = configurationStudyProvider;
  }

  @Override
  public IAPPaywallStringsFactory get() {
    // Which Context arrives here, application or other, is decided by the binding behind
    // contextProvider, not by this class.
    return newInstance(contextProvider.get(), configurationStudyProvider.get());
  }

  public static IAPPaywallStringsFactory_Factory create(Provider<Context> contextProvider,
      Provider<ConfigStudy> configurationStudyProvider) {
    return new IAPPaywallStringsFactory_Factory(contextProvider, configurationStudyProvider);
  }

  public static IAPPaywallStringsFactory newInstance(Context context,
      ConfigStudy configurationStudy) {
    return new IAPPaywallStringsFactory(context, configurationStudy);
  }
}
