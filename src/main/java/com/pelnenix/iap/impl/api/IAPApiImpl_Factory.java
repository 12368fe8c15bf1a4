/*
 * Supplies IAPApiImpl objects for dependency injection. get() asks the stored provider for an
 * ApolloClient and passes it to newInstance, which wraps it in a new IAPApiImpl.
 */
package com.pelnenix.iap.impl.api;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

public final class IAPApiImpl_Factory implements Provider<IAPApiImpl> {
  private final Provider<ApolloClient> apolloClientProvider;

  public IAPApiImpl_Factory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  @Override
  public IAPApiImpl get() {
    // Nothing is cached, so every call makes a new IAPApiImpl around whatever client the provider
    // returns at that moment.
    return newInstance(apolloClientProvider.get());
  }

  public static IAPApiImpl_Factory create(Provider<ApolloClient> apolloClientProvider) {
    return new IAPApiImpl_Factory(apolloClientProvider);
  }

  public static IAPApiImpl newInstance(ApolloClient apolloClient) {
    return new IAPApiImpl(apolloClient);
  }
}
