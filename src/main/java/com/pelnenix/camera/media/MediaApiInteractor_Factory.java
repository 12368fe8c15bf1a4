/*
 * Supplies MediaApiInteractor for injection: get reads the MediaApi provider once per call and
 * hands the result to newInstance, which builds the interactor, while create only wraps the
 * provider.
 */
package com.pelnenix.camera.media;

import javax.inject.Provider;

public final class MediaApiInteractor_Factory implements Provider<MediaApiInteractor> {
  public final Provider<MediaApi> mediaApiProvider;

  public MediaApiInteractor_Factory(Provider<MediaApi> provider) {
    this.mediaApiProvider = provider;
  }

  @Override
  public MediaApiInteractor get() {
    return newInstance(this.mediaApiProvider.get());
  }

  public static MediaApiInteractor_Factory create(Provider<MediaApi> provider) {
    return new MediaApiInteractor_Factory(provider);
  }

  public static MediaApiInteractor newInstance(MediaApi mediaApi) {
    return new MediaApiInteractor(mediaApi);
  }
}
