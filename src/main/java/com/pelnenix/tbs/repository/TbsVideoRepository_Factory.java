/*
 * Supplies TbsVideoRepository instances for dependency injection by holding providers for the API
 * client and the progress provider. The static create and newInstance methods let callers build
 * either the factory or a repository directly from concrete values.
 */
package com.pelnenix.tbs.repository;

import com.pelnenix.tbs.api.TBSApi;

import javax.inject.Provider;

public final class TbsVideoRepository_Factory implements Provider {
  private final Provider<TBSApi> tbsAPIProvider;

  private final Provider<VideoTrackProgressProvider> videoTrackProgressProvider;

  public TbsVideoRepository_Factory(Provider<TBSApi> tbsAPIProvider,
      Provider<VideoTrackProgressProvider> videoTrackProgressProvider) {
    this.tbsAPIProvider = tbsAPIProvider;
    this.videoTrackProgressProvider = videoTrackProgressProvider;
  }

  public static TbsVideoRepository_Factory create(Provider<TBSApi> tbsAPIProvider,
      Provider<VideoTrackProgressProvider> videoTrackProgressProvider) {
    return new TbsVideoRepository_Factory(tbsAPIProvider, videoTrackProgressProvider);
  }

  public static TbsVideoRepository newInstance(TBSApi tbsAPI,
      VideoTrackProgressProvider videoTrackProgressProvider) {
    return new TbsVideoRepository(tbsAPI, videoTrackProgressProvider);
  }

  @Override
  public TbsVideoRepository get() {
    // Each call asks both providers again and builds a new repository from their current values.
    return newInstance(tbsAPIProvider.get(), videoTrackProgressProvider.get());
  }
}
