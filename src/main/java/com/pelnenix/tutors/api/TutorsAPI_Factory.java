/*
 * Supplies TutorsAPI instances to Dagger. get pulls the client and the config from their providers
 * and builds a TutorsAPI from them. create wraps the providers in a factory, and newTutorsAPI
 * builds directly from objects that already exist.
 */
package com.pelnenix.tutors.api;

import com.pelnenix.config.ConfigData;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorsAPI_Factory implements Factory<TutorsAPI> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  private final Provider<ConfigData> configProvider;

  public TutorsAPI_Factory(
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<ConfigData> configProvider) {
    this.apiClientProvider = apiClientProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TutorsAPI get() {
    // Nothing is cached here, so each get call constructs a new TutorsAPI with whatever the
    // providers return at that moment.
    return provideInstance(apiClientProvider, configProvider);
  }

  public static TutorsAPI provideInstance(
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<ConfigData> configProvider) {
    return new TutorsAPI(apiClientProvider.get(), configProvider.get());
  }

  public static TutorsAPI_Factory create(
      Provider<PelnenixAPIClient> apiClientProvider,
      Provider<ConfigData> configProvider) {
    return new TutorsAPI_Factory(apiClientProvider, configProvider);
  }

  public static TutorsAPI newTutorsAPI(PelnenixAPIClient apiClient, ConfigData config) {
    return new TutorsAPI(apiClient, config);
  }
}
