/*
 * Builds MediaApiImpl for dependency injection from three providers: the API client, the media
 * configuration and the access data source. The static create method wraps the providers in a
 * factory. Each get call reads every provider in constructor order and passes the values to
 * newInstance, the only place in this factory that calls the constructor.
 */
package com.pelnenix.camera.media;

import com.pelnenix.camera.config.MediaApiConfig;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import access.state.AccessDataSource;

import javax.inject.Provider;

public final class MediaApiImpl_Factory implements Provider<MediaApiImpl> {
  public final Provider<PelnenixAPIClient> pelnenixAPIClientProvider;

  public final Provider<MediaApiConfig> mediaApiConfigProvider;

  public final Provider<AccessDataSource> accessDataSourceProvider;

  public MediaApiImpl_Factory(Provider<PelnenixAPIClient> provider,
      Provider<MediaApiConfig> provider2, Provider<AccessDataSource> provider3) {
    this.pelnenixAPIClientProvider = provider;
    this.mediaApiConfigProvider = provider2;
    this.accessDataSourceProvider = provider3;
  }

  @Override
  public MediaApiImpl get() {
    // The providers are asked on every call, so whether instances are shared depends on how those
    // providers behave, not on this factory.
    return newInstance(this.pelnenixAPIClientProvider.get(), this.mediaApiConfigProvider.get(), this.accessDataSourceProvider.get());
  }

  public static MediaApiImpl_Factory create(Provider<PelnenixAPIClient> provider,
      Provider<MediaApiConfig> provider2, Provider<AccessDataSource> provider3) {
    return new MediaApiImpl_Factory(provider, provider2, provider3);
  }

  public static MediaApiImpl newInstance(PelnenixAPIClient pelnenixAPIClient, MediaApiConfig mediaApiConfig, AccessDataSource accessDataSource) {
    return new MediaApiImpl(pelnenixAPIClient, mediaApiConfig, accessDataSource);
  }
}
