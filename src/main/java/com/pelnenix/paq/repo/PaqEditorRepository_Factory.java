/*
 * Dagger provider for PaqEditorRepository, which needs twelve dependencies: a QNACoroutine, a
 * Context, PaqAPI, MediaApiInteractor, TextRecognitionApi, a draft repository, SearchRemoteApi,
 * PaqAnalytics, QnaFeatureConfig, PaqSuccessRepository, PerformanceService and SelmeViaRepository.
 * It stores one provider per dependency and resolves them only when get() runs. The constructor,
 * create, newInstance and get share one argument order, which is not the field order.
 */
package com.pelnenix.paq.repo;

import android.content.Context;

import com.pelnenix.camera.media.MediaApiInteractor;
import com.pelnenix.camera.text_recognition.TextRecognitionApi;
import com.pelnenix.di.QNACoroutine;
import com.pelnenix.paq.analytics.PaqAnalytics;
import com.pelnenix.paq.network.PaqAPI;
import com.pelnenix.paq.screens.success.repo.PaqSuccessRepository;
import com.pelnenix.qna.api.SelmeViaRepository;
import com.pelnenix.qna.api.models.QnaFeatureConfig;

import javax.inject.Provider;

import performance.PerformanceService;

import app.search.remote.SearchRemoteApi;

/**
 * Holds only providers, so creating this factory resolves nothing.
 */
public final class PaqEditorRepository_Factory implements Provider<PaqEditorRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<PostQuestionDraftRepository> draftRepositoryProvider;
    private final Provider<MediaApiInteractor> mediaApiInteractorProvider;
    private final Provider<PaqAnalytics> paqAnalyticsProvider;
    private final Provider<PaqAPI> paqAPIProvider;
    private final Provider<PaqSuccessRepository> paqSuccessRepositoryProvider;
    private final Provider<PerformanceService> performanceServiceProvider;
    private final Provider<QNACoroutine> qnaCoroutineProvider;
    /**
     * Resolved when get() runs, so each repository holds the QnaFeatureConfig the provider
     * returned at that moment.
     */
    private final Provider<QnaFeatureConfig> qnaConfigProvider;
    private final Provider<SelmeViaRepository> selmeViaRepositoryProvider;
    private final Provider<SearchRemoteApi> searchRemoteApiProvider;
    private final Provider<TextRecognitionApi> textRecognitionApiProvider;

    /**
     * All twelve parameter types are distinct, so passing arguments out of order is a compile
     * error rather than a silent mix-up. Adding a dependency means changing the constructor,
     * create, newInstance and get together.
     */
    public PaqEditorRepository_Factory(Provider<QNACoroutine> qnaCoroutineProvider, Provider<Context> contextProvider, Provider<PaqAPI> paqAPIProvider, Provider<MediaApiInteractor> mediaApiInteractorProvider, Provider<TextRecognitionApi> textRecognitionApiProvider, Provider<PostQuestionDraftRepository> draftRepositoryProvider, Provider<SearchRemoteApi> searchRemoteApiProvider, Provider<PaqAnalytics> paqAnalyticsProvider, Provider<QnaFeatureConfig> qnaConfigProvider, Provider<PaqSuccessRepository> paqSuccessRepositoryProvider, Provider<PerformanceService> performanceServiceProvider, Provider<SelmeViaRepository> selmeViaRepositoryProvider) {
        this.qnaCoroutineProvider = qnaCoroutineProvider;
        this.contextProvider = contextProvider;
        this.paqAPIProvider = paqAPIProvider;
        this.mediaApiInteractorProvider = mediaApiInteractorProvider;
        this.textRecognitionApiProvider = textRecognitionApiProvider;
        this.draftRepositoryProvider = draftRepositoryProvider;
        this.searchRemoteApiProvider = searchRemoteApiProvider;
        this.paqAnalyticsProvider = paqAnalyticsProvider;
        this.qnaConfigProvider = qnaConfigProvider;
        this.paqSuccessRepositoryProvider = paqSuccessRepositoryProvider;
        this.performanceServiceProvider = performanceServiceProvider;
        this.selmeViaRepositoryProvider = selmeViaRepositoryProvider;
    }

    public static PaqEditorRepository_Factory create(Provider<QNACoroutine> qnaCoroutineProvider, Provider<Context> contextProvider, Provider<PaqAPI> paqAPIProvider, Provider<MediaApiInteractor> mediaApiInteractorProvider, Provider<TextRecognitionApi> textRecognitionApiProvider, Provider<PostQuestionDraftRepository> draftRepositoryProvider, Provider<SearchRemoteApi> searchRemoteApiProvider, Provider<PaqAnalytics> paqAnalyticsProvider, Provider<QnaFeatureConfig> qnaConfigProvider, Provider<PaqSuccessRepository> paqSuccessRepositoryProvider, Provider<PerformanceService> performanceServiceProvider, Provider<SelmeViaRepository> selmeViaRepositoryProvider) {
        // Mirrors the constructor exactly and adds no caching or validation.
        return new PaqEditorRepository_Factory(qnaCoroutineProvider, contextProvider, paqAPIProvider, mediaApiInteractorProvider, textRecognitionApiProvider, draftRepositoryProvider, searchRemoteApiProvider, paqAnalyticsProvider, qnaConfigProvider, paqSuccessRepositoryProvider, performanceServiceProvider, selmeViaRepositoryProvider);
    }

    /**
     * Builds the repository from values already in hand, without going through providers.
     */
    public static PaqEditorRepository newInstance(QNACoroutine qnaCoroutine, Context context, PaqAPI paqAPI, MediaApiInteractor mediaApiInteractor, TextRecognitionApi textRecognitionApi, PostQuestionDraftRepository draftRepository, SearchRemoteApi searchRemoteApi, PaqAnalytics paqAnalytics, QnaFeatureConfig qnaConfig, PaqSuccessRepository paqSuccessRepository, PerformanceService performanceService, SelmeViaRepository selmeViaRepository) {
        return new PaqEditorRepository(qnaCoroutine, context, paqAPI, mediaApiInteractor, textRecognitionApi, draftRepository, searchRemoteApi, paqAnalytics, qnaConfig, paqSuccessRepository, performanceService, selmeViaRepository);
    }

    @Override // javax.inject.Provider
    public PaqEditorRepository get() {
        // Every provider is resolved on each call in parameter order, so each repository fetches
        // each dependency once. A provider that throws aborts creation, and the providers after it
        // are never asked.
        return newInstance(this.qnaCoroutineProvider.get(), this.contextProvider.get(), this.paqAPIProvider.get(), this.mediaApiInteractorProvider.get(), this.textRecognitionApiProvider.get(), this.draftRepositoryProvider.get(), this.searchRemoteApiProvider.get(), this.paqAnalyticsProvider.get(), this.qnaConfigProvider.get(), this.paqSuccessRepositoryProvider.get(), this.performanceServiceProvider.get(), this.selmeViaRepositoryProvider.get());
    }
}
