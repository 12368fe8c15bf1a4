/*
 * Produces TextRecognitionSightAPI instances for injection by delegating to the
 * TextRecognitionModule singleton. The factory stores an HttpClient provider and a config
 * provider; get reads both and calls the static provide method, which callers can also use without
 * a factory instance.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.config.CameraFeatureConfig;
import com.pelnenix.camera.text_recognition.remote.TextRecognitionSightAPI;

import javax.inject.Provider;

import httpclient.HttpClient;

import dagger.internal.Preconditions;

public final class TextRecognitionModule_ProvideSightApi$camera_releaseFactory implements Provider {
    public final Provider<HttpClient> okHttpClientProvider;
    public final Provider<CameraFeatureConfig> configProvider;

    public TextRecognitionModule_ProvideSightApi$camera_releaseFactory(Provider<HttpClient> okHttpClientProvider, Provider<CameraFeatureConfig> configProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
        this.configProvider = configProvider;
    }

    public static TextRecognitionModule_ProvideSightApi$camera_releaseFactory create(Provider<HttpClient> okHttpClientProvider, Provider<CameraFeatureConfig> configProvider) {
        return new TextRecognitionModule_ProvideSightApi$camera_releaseFactory(okHttpClientProvider, configProvider);
    }

    /**
     * The module result goes through `Preconditions.checkNotNullFromProvides` before it is returned
     * to the caller.
     */
    public static TextRecognitionSightAPI provideSightApi$camera_release(HttpClient okHttpClient, CameraFeatureConfig config) {
        // Building the API is left entirely to the module; this method only passes the HTTP client
        // and config through unchanged and adds the null check.
        TextRecognitionSightAPI api = TextRecognitionModule.INSTANCE.provideSightApi$camera_release(okHttpClient, config);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public TextRecognitionSightAPI get() {
        // Both providers are read on every call, so each get can hand out a separate API object.
        return provideSightApi$camera_release(okHttpClientProvider.get(), configProvider.get());
    }
}
