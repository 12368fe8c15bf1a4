/*
 * Dagger factory for UploadManager; each get() resolves the MediaApi and Context providers and
 * constructs a new UploadManager rather than reusing one.
 */
package com.pelnenix.services.media;

import android.content.Context;

import com.pelnenix.services.media.api.MediaApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadManager_Factory implements Factory<UploadManager> {
  private final Provider<MediaApi> mediaApiProvider;

  private final Provider<Context> contextProvider;

  public UploadManager_Factory(
      Provider<MediaApi> mediaApiProvider, Provider<Context> contextProvider) {
    this.mediaApiProvider = mediaApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadManager get() {
    return provideInstance(mediaApiProvider, contextProvider);
  }

  /**
   * Resolves both providers at call time, MediaApi first and then Context.
   */
  public static UploadManager provideInstance(
      Provider<MediaApi> mediaApiProvider, Provider<Context> contextProvider) {
    return new UploadManager(mediaApiProvider.get(), contextProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static UploadManager_Factory create(
      Provider<MediaApi> mediaApiProvider, Provider<Context> contextProvider) {
    return new UploadManager_Factory(mediaApiProvider, contextProvider);
  }

  /** Proxies {@link UploadManager#UploadManager(MediaApi, Context)}. */
  public static UploadManager newUploadManager(MediaApi pelnenixAPIClient, Context context) {
    // Builds directly from already resolved arguments, without going through any provider.
    return new UploadManager(pelnenixAPIClient, context);
  }
}
