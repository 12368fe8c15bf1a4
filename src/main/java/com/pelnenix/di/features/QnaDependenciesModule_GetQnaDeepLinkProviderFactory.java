/*
 * Supplies the QnaDeepLinkProvider that QnaDependenciesModule builds from a Context. get fetches
 * the Context from contextProvider on every call and routes it through the static method, which
 * calls the module and rejects a null result. Nothing is cached.
 */
package com.pelnenix.di.features;

import android.content.Context;

import com.pelnenix.qna.api.QnaDeepLinkProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaDependenciesModule_GetQnaDeepLinkProviderFactory implements Provider {
    /**
     * Source of the Context handed to the module; it is read at get time, not at construction.
     */
    private final Provider<Context> contextProvider;
    private final QnaDependenciesModule module;

    public QnaDependenciesModule_GetQnaDeepLinkProviderFactory(QnaDependenciesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static QnaDependenciesModule_GetQnaDeepLinkProviderFactory create(QnaDependenciesModule module, Provider<Context> contextProvider) {
        return new QnaDependenciesModule_GetQnaDeepLinkProviderFactory(module, contextProvider);
    }

    /**
     * Static path for use without an instance. The result is checked with Preconditions before it
     * is returned.
     */
    public static QnaDeepLinkProvider getQnaDeepLinkProvider(QnaDependenciesModule module, Context context) {
        QnaDeepLinkProvider qnaDeepLinkProvider = module.getQnaDeepLinkProvider(context);
        Preconditions.checkNotNull(qnaDeepLinkProvider);
        return qnaDeepLinkProvider;
    }

    @Override // javax.inject.Provider
    public QnaDeepLinkProvider get() {
        // Each call repeats the Context lookup and the module call.
        return getQnaDeepLinkProvider(this.module, this.contextProvider.get());
    }
}
