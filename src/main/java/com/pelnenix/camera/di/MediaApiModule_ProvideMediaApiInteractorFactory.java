/*
 * Dagger provider that builds a MediaApiInteractor by passing a MediaApi, fetched from its
 * provider on each get, to the module's provideMediaApiInteractor. The static method serves
 * callers that already hold a MediaApi. Its result must be non-null, or provision fails at once.
 */
package com.pelnenix.camera.di;

import com.pelnenix.camera.media.MediaApi;
import com.pelnenix.camera.media.MediaApiInteractor;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class MediaApiModule_ProvideMediaApiInteractorFactory implements Provider<MediaApiInteractor> {
    public final Provider<MediaApi> apiProvider;
    public final MediaApiModule module;

    public MediaApiModule_ProvideMediaApiInteractorFactory(MediaApiModule mediaApiModule, Provider<MediaApi> provider) {
        this.module = mediaApiModule;
        this.apiProvider = provider;
    }

    public static MediaApiModule_ProvideMediaApiInteractorFactory create(MediaApiModule mediaApiModule, Provider<MediaApi> provider) {
        return new MediaApiModule_ProvideMediaApiInteractorFactory(mediaApiModule, provider);
    }

    public static MediaApiInteractor provideMediaApiInteractor(MediaApiModule mediaApiModule, MediaApi mediaApi) {
        MediaApiInteractor mediaApiInteractorProvideMediaApiInteractor = mediaApiModule.provideMediaApiInteractor(mediaApi);
        // Throws right here if the module returned null, rather than handing null to the class
        // being injected.
        Preconditions.checkNotNullFromProvides(mediaApiInteractorProvideMediaApiInteractor);
        return mediaApiInteractorProvideMediaApiInteractor;
    }

    @Override // javax.inject.Provider
    public MediaApiInteractor get() {
        // Asks the api provider and the module again on each call.
        return provideMediaApiInteractor(this.module, this.apiProvider.get());
    }
}
