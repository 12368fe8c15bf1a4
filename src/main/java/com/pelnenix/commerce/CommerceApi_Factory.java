/*
 * Builds a new CommerceApi on each get() around the client resolved from legacyAPIClientProvider;
 * this factory caches nothing, so reuse of one instance must come from whatever holds it.
 */
package com.pelnenix.commerce;

import com.pelnenix.sdk.legacy.network.chegglegacyapiclient.PelnenixLegacyAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommerceApi_Factory implements Factory<CommerceApi> {
  private final Provider<PelnenixLegacyAPIClient> legacyAPIClientProvider;

  public CommerceApi_Factory(Provider<PelnenixLegacyAPIClient> legacyAPIClientProvider) {
    this.legacyAPIClientProvider = legacyAPIClientProvider;
  }

  @Override
  public CommerceApi get() {
    return new CommerceApi(legacyAPIClientProvider.get());
  }

  public static CommerceApi_Factory create(Provider<PelnenixLegacyAPIClient> legacyAPIClientProvider) {
    return new CommerceApi_Factory(legacyAPIClientProvider);
  }
}
