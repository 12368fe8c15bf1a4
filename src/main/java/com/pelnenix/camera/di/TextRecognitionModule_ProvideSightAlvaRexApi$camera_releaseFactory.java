/*
 * Builds the SightAlvaRexApi from an ApolloClient by calling TextRecognitionModule.INSTANCE, the
 * same static module object the OCR configuration factories use. Like them it stores only a
 * dependency provider, and the static helper rejects a null result with a NullPointerException.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.text_recognition.remote.SightAlvaRexApi;

import javax.inject.Provider;

import com.apollographql.apollo3.ApolloClient;

import dagger.internal.Preconditions;

public final class TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory implements Provider<SightAlvaRexApi> {
  /**
   * Holds only the provider, and supplies the ApolloClient that is passed into the module method.
   */
  public final Provider<ApolloClient> dependencyProvider;

  public TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory(
      Provider<ApolloClient> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public SightAlvaRexApi get() {
    // ApolloClient is fetched from its provider on every call, so this factory never keeps it.
    return provideSightAlvaRexApi$camera_release(dependencyProvider.get());
  }

  public static TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory create(
      Provider<ApolloClient> dependencyProvider) {
    return new TextRecognitionModule_ProvideSightAlvaRexApi$camera_releaseFactory(dependencyProvider);
  }

  public static SightAlvaRexApi provideSightAlvaRexApi$camera_release(
      ApolloClient dependencyProvider) {
    SightAlvaRexApi api = TextRecognitionModule.INSTANCE.provideSightAlvaRexApi$camera_release(dependencyProvider);
    // This check also runs when callers skip get() and invoke this static method directly.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
