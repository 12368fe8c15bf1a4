/*
 * Dagger factory that builds a BFFAdapter from a provided PelnenixAPIClient.
 */
package com.pelnenix.sdk.network.bff;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BFFAdapter_Factory implements Factory<BFFAdapter> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  public BFFAdapter_Factory(Provider<PelnenixAPIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BFFAdapter get() {
    // Each call builds a new BFFAdapter and asks the provider for a client at that moment, not
    // when the factory is created.
    return new BFFAdapter(apiClientProvider.get());
  }

  public static BFFAdapter_Factory create(Provider<PelnenixAPIClient> apiClientProvider) {
    return new BFFAdapter_Factory(apiClientProvider);
  }
}
