/*
 * Dagger provider that builds a MediaApi by passing a client and a config to the module's
 * provideMediaApi. On each get it fetches fresh values from both providers. The static
 * provideMediaApi serves callers that already hold instances. Its result is checked for null, so a
 * module returning null fails at provision time rather than at first use.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.config.MediaApiConfig;
import com.pelnenix.camera.media.MediaApi;
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MediaApiModule_ProvideMediaApiFactory implements Provider<MediaApi> {
    public final Provider<PelnenixAPIClient> clientProvider;
    public final Provider<MediaApiConfig> configProvider;
    public final MediaApiModule module;

    public MediaApiModule_ProvideMediaApiFactory(MediaApiModule mediaApiModule, Provider<PelnenixAPIClient> provider, Provider<MediaApiConfig> provider2) {
        this.module = mediaApiModule;
        this.clientProvider = provider;
        this.configProvider = provider2;
    }

    public static MediaApiModule_ProvideMediaApiFactory create(MediaApiModule mediaApiModule, Provider<PelnenixAPIClient> provider, Provider<MediaApiConfig> provider2) {
        return new MediaApiModule_ProvideMediaApiFactory(mediaApiModule, provider, provider2);
    }

    public static MediaApi provideMediaApi(MediaApiModule mediaApiModule, PelnenixAPIClient pelnenixAPIClient, MediaApiConfig mediaApiConfig) {
        MediaApi mediaApiProvideMediaApi = mediaApiModule.provideMediaApi(pelnenixAPIClient, mediaApiConfig);
        Preconditions.checkNotNullFromProvides(mediaApiProvideMediaApi);
        return mediaApiProvideMediaApi;
    }

    @Override // javax.inject.Provider
    public MediaApi get() {
        // Each call asks both providers and the module again. Whether the same MediaApi comes back
        // depends on those providers and the module, not on this class.
        return provideMediaApi(this.module, this.clientProvider.get(), this.configProvider.get());
    }
}
