/*
 * Dagger factory for MediaApi, with static helpers that build it either through a provider or from
 * a client that is already resolved.
 */
package com.pelnenix.services.media.api;

import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MediaApi from a PelnenixAPIClient provider. Every get() resolves the client and constructs a
 * new MediaApi.
 */
public final class MediaApi_Factory implements Factory<MediaApi> {
  private final Provider<PelnenixAPIClient> apiClientProvider;

  public MediaApi_Factory(Provider<PelnenixAPIClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MediaApi get() {
    return provideInstance(apiClientProvider);
  }

  public static MediaApi provideInstance(Provider<PelnenixAPIClient> apiClientProvider) {
    return new MediaApi(apiClientProvider.get());
  }

  /**
   * Only wraps the provider; the client is not resolved until get() or provideInstance runs.
   */
  public static MediaApi_Factory create(Provider<PelnenixAPIClient> apiClientProvider) {
    return new MediaApi_Factory(apiClientProvider);
  }

  /** Proxies {@link MediaApi#MediaApi(PelnenixAPIClient)}. */
  public static MediaApi newMediaApi(PelnenixAPIClient apiClient) {
    // Skips the provider and builds from the given client.
    return new MediaApi(apiClient);
  }
}
