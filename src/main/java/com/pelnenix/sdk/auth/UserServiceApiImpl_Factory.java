/*
 * Supplies UserServiceApiImpl instances by reading a PelnenixAPIClient from the stored provider
 * and passing it to the constructor. Each get builds a new object, because this factory keeps no
 * instance itself, so any single-instance behavior has to come from the scoping that wraps it.
 */
package com.pelnenix.sdk.auth;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

public final class UserServiceApiImpl_Factory implements Provider<UserServiceApiImpl> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  public UserServiceApiImpl_Factory(Provider<PelnenixAPIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public UserServiceApiImpl get() {
    return newInstance(apiClientProvider.get());
  }

  public static UserServiceApiImpl_Factory create(Provider<PelnenixAPIClient> apiClientProvider) {
    return new UserServiceApiImpl_Factory(apiClientProvider);
  }

  public static UserServiceApiImpl newInstance(PelnenixAPIClient apiClient) {
    return new UserServiceApiImpl(apiClient);
  }
}
