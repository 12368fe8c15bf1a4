/*
 * Dagger provider for PaqAddMoreInfoRepository. It keeps providers for a QNACoroutine, an Android
 * Context, PaqAPI and a MediaApiInteractor, and get() resolves them in that order and passes them
 * to the constructor.
 */
package com.pelnenix.paq.repo;

import android.content.Context;

import com.pelnenix.camera.media.MediaApiInteractor;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.paq.network.PaqAPI;

import javax.inject.Provider;

public final class PaqAddMoreInfoRepository_Factory implements Provider<PaqAddMoreInfoRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<MediaApiInteractor> mediaApiInteractorProvider;
    private final Provider<PaqAPI> paqAPIProvider;
    private final Provider<QNACoroutine> qnaCoroutineProvider;

    /**
     * The parameter order (QNACoroutine, Context, PaqAPI, MediaApiInteractor) differs from the
     * field order, and create, newInstance and get all follow the parameter order.
     */
    public PaqAddMoreInfoRepository_Factory(Provider<QNACoroutine> qnaCoroutineProvider, Provider<Context> contextProvider, Provider<PaqAPI> paqAPIProvider, Provider<MediaApiInteractor> mediaApiInteractorProvider) {
        this.qnaCoroutineProvider = qnaCoroutineProvider;
        this.contextProvider = contextProvider;
        this.paqAPIProvider = paqAPIProvider;
        this.mediaApiInteractorProvider = mediaApiInteractorProvider;
    }

    public static PaqAddMoreInfoRepository_Factory create(Provider<QNACoroutine> qnaCoroutineProvider, Provider<Context> contextProvider, Provider<PaqAPI> paqAPIProvider, Provider<MediaApiInteractor> mediaApiInteractorProvider) {
        return new PaqAddMoreInfoRepository_Factory(qnaCoroutineProvider, contextProvider, paqAPIProvider, mediaApiInteractorProvider);
    }

    public static PaqAddMoreInfoRepository newInstance(QNACoroutine qnaCoroutine, Context context, PaqAPI paqAPI, MediaApiInteractor mediaApiInteractor) {
        return new PaqAddMoreInfoRepository(qnaCoroutine, context, paqAPI, mediaApiInteractor);
    }

    @Override // javax.inject.Provider
    public PaqAddMoreInfoRepository get() {
        // Each call asks all four providers again and builds a new repository. If a provider
        // throws, no repository is created, later providers are skipped and the exception
        // propagates.
        return newInstance(this.qnaCoroutineProvider.get(), this.contextProvider.get(), this.paqAPIProvider.get(), this.mediaApiInteractorProvider.get());
    }
}
