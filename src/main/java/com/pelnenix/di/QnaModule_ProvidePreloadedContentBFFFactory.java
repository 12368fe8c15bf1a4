/*
 * Dagger Provider that builds a PreloadedContentBFF by asking QnaModule, with an HttpClient and a
 * QnaFeatureConfig fetched from their own providers on each get() call. The static
 * providePreloadedContentBFF does the same work for callers that already hold all three inputs,
 * and it rejects a null module result through Preconditions.checkNotNullFromProvides. No instance
 * is cached here, so every get() asks the module again.
 */
package com.pelnenix.di;

import com.pelnenix.qna.api.models.QnaFeatureConfig;

import bff.PreloadedContentBFF;

import dagger.internal.Preconditions;

import http.HttpClient;

import javax.inject.Provider;

public final class QnaModule_ProvidePreloadedContentBFFFactory implements Provider {
    private final Provider<QnaFeatureConfig> configProvider;
    private final QnaModule module;
    private final Provider<HttpClient> okHttpClientProvider;

    /**
     * The HttpClient provider is stored as okHttpClientProvider; nothing is fetched until get()
     * runs.
     */
    public QnaModule_ProvidePreloadedContentBFFFactory(QnaModule module, Provider<HttpClient> provider, Provider<QnaFeatureConfig> configProvider) {
        this.module = module;
        this.okHttpClientProvider = provider;
        this.configProvider = configProvider;
    }

    public static QnaModule_ProvidePreloadedContentBFFFactory create(QnaModule module, Provider<HttpClient> provider, Provider<QnaFeatureConfig> configProvider) {
        return new QnaModule_ProvidePreloadedContentBFFFactory(module, provider, configProvider);
    }

    public static PreloadedContentBFF providePreloadedContentBFF(QnaModule instance, HttpClient okHttpClient, QnaFeatureConfig config) {
        PreloadedContentBFF providePreloadedContentBFF = instance.providePreloadedContentBFF(okHttpClient, config);
        // The module's result is passed to Preconditions.checkNotNullFromProvides before being returned.
        Preconditions.checkNotNullFromProvides(providePreloadedContentBFF);
        return providePreloadedContentBFF;
    }

    @Override // javax.inject.Provider
    public PreloadedContentBFF get() {
        return providePreloadedContentBFF(this.module, this.okHttpClientProvider.get(), this.configProvider.get());
    }
}
