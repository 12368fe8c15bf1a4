/*
 * Builds PaqAlvaRexApi for injection: create wraps four providers in a factory, get resolves them,
 * and newInstance performs the constructor call that get delegates to. Callers that already hold
 * the four values can call newInstance directly and skip the providers.
 */
package com.pelnenix.paq.network;

import com.pelnenix.auth.api.UserService;
import com.pelnenix.network.connection_status.ConnectionData;

import access.state.SharingController;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

/**
 * Supplies PaqAlvaRexApi from four providers, which stay unresolved until get is called.
 */
public final class PaqAlvaRexApi_Factory implements Provider {
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ConnectionData> connectionDataProvider;

  private final Provider<SharingController> fraudDetectorProvider;

  private final Provider<UserService> userServiceProvider;

  public PaqAlvaRexApi_Factory(Provider<ApolloClient> apolloClientProvider,
      Provider<ConnectionData> connectionDataProvider,
      Provider<SharingController> fraudDetectorProvider, Provider<UserService> userServiceProvider) {
    this.apolloClientProvider = apolloClientProvider;
    this.connectionDataProvider = connectionDataProvider;
    this.fraudDetectorProvider = fraudDetectorProvider;
    this.userServiceProvider = userServiceProvider;
  }

  /**
   * Every call resolves all four providers again and returns a new PaqAlvaRexApi. Argument order
   * must match its constructor: ApolloClient, connection data, sharing controller, user service.
   */
  @Override
  public PaqAlvaRexApi get() {
    return newInstance(apolloClientProvider.get(), connectionDataProvider.get(), fraudDetectorProvider.get(), userServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor. The providers are stored as given with no null check, so
   * a null provider fails only when get calls it.
   */
  public static PaqAlvaRexApi_Factory create(Provider<ApolloClient> apolloClientProvider,
      Provider<ConnectionData> connectionDataProvider,
      Provider<SharingController> fraudDetectorProvider, Provider<UserService> userServiceProvider) {
    return new PaqAlvaRexApi_Factory(apolloClientProvider, connectionDataProvider, fraudDetectorProvider, userServiceProvider);
  }

  /**
   * Takes values that are already resolved and passes them straight to the constructor in the same
   * order that get uses.
   */
  public static PaqAlvaRexApi newInstance(ApolloClient apolloClient, ConnectionData connectionData,
      SharingController fraudDetector, UserService userService) {
    return new PaqAlvaRexApi(apolloClient, connectionData, fraudDetector, userService);
  }
}
