/*
 * Turns three injected providers into a TextRecognitionRemoteProcessor. The providers are stored
 * in public final fields when create or the constructor runs. get then reads the analytics
 * handler, the API client and the connection data in that order and passes them to newInstance. No
 * instance is cached, so each get call constructs a new processor.
 */
package com.pelnenix.camera.text_recognition.remote;

import com.pelnenix.camera.text_recognition.common.analytics.TextRecognitionAnalyticsHandler;
import com.pelnenix.network.connection_status.ConnectionData;

import javax.inject.Provider;

/**
 * Builds TextRecognitionRemoteProcessor from the analytics handler, the SightAlvaRexApi client
 * and connection data.
 */
public final class TextRecognitionRemoteProcessor_Factory implements Provider<TextRecognitionRemoteProcessor> {
  public final Provider<TextRecognitionAnalyticsHandler> textRecognitionAnalyticsHandlerProvider;

  public final Provider<SightAlvaRexApi> sightAlvaRexApiProvider;

  public final Provider<ConnectionData> connectionDataProvider;

  public TextRecognitionRemoteProcessor_Factory(
      Provider<TextRecognitionAnalyticsHandler> provider, Provider<SightAlvaRexApi> provider2,
      Provider<ConnectionData> provider3) {
    this.textRecognitionAnalyticsHandlerProvider = provider;
    this.sightAlvaRexApiProvider = provider2;
    this.connectionDataProvider = provider3;
  }

  @Override
  public TextRecognitionRemoteProcessor get() {
    // Arguments are evaluated left to right, so if the analytics provider throws, the API client
    // and connection providers are never called.
    return newInstance(this.textRecognitionAnalyticsHandlerProvider.get(), this.sightAlvaRexApiProvider.get(), this.connectionDataProvider.get());
  }

  public static TextRecognitionRemoteProcessor_Factory create(
      Provider<TextRecognitionAnalyticsHandler> provider, Provider<SightAlvaRexApi> provider2,
      Provider<ConnectionData> provider3) {
    return new TextRecognitionRemoteProcessor_Factory(provider, provider2, provider3);
  }

  /**
   * Constructs the processor directly when all three dependencies are already resolved, bypassing
   * the providers.
   */
  public static TextRecognitionRemoteProcessor newInstance(
      TextRecognitionAnalyticsHandler textRecognitionAnalyticsHandler,
      SightAlvaRexApi sightAlvaRexApi, ConnectionData connectionData) {
    return new TextRecognitionRemoteProcessor(textRecognitionAnalyticsHandler, sightAlvaRexApi, connectionData);
  }
}
