/*
 * Supplies MyQuestionsBff for injection by calling provideMyQuestionsBFF on a QnaModule instance
 * held by the factory, not on a static module object. get reads the HTTP client, Foundation and
 * QnaFeatureConfig providers in that order and hands their values, together with the module, to
 * the static method.
 */
package com.pelnenix.di;

import com.pelnenix.core.remoteconfig.data.Foundation;
import com.pelnenix.qna.api.models.QnaFeatureConfig;
import com.pelnenix.qna_old.MyQuestionsBff;

import javax.inject.Provider;

import httpclient.HttpClient;

import dagger.internal.Preconditions;

public final class QnaModule_ProvideMyQuestionsBFFFactory implements Provider {
    private final QnaModule module;
    private final Provider<HttpClient> okHttpClientProvider;
    private final Provider<Foundation> foundationProvider;
    private final Provider<QnaFeatureConfig> qnaFeatureConfigProvider;

    public QnaModule_ProvideMyQuestionsBFFFactory(
            QnaModule module,
            Provider<HttpClient> okHttpClientProvider,
            Provider<Foundation> foundationProvider,
            Provider<QnaFeatureConfig> qnaFeatureConfigProvider
    ) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.foundationProvider = foundationProvider;
        this.qnaFeatureConfigProvider = qnaFeatureConfigProvider;
    }

    public static QnaModule_ProvideMyQuestionsBFFFactory create(
            QnaModule module,
            Provider<HttpClient> okHttpClientProvider,
            Provider<Foundation> foundationProvider,
            Provider<QnaFeatureConfig> qnaFeatureConfigProvider
    ) {
        return new QnaModule_ProvideMyQuestionsBFFFactory(module, okHttpClientProvider, foundationProvider, qnaFeatureConfigProvider);
    }

    public static MyQuestionsBff provideMyQuestionsBFF(
            QnaModule module,
            HttpClient okHttpClient,
            Foundation foundation,
            QnaFeatureConfig qnaConfig
    ) {
        // The module arrives as a parameter instead of being read from the field, so the static
        // method can run with any QnaModule outside a factory.
        MyQuestionsBff bff = module.provideMyQuestionsBFF(okHttpClient, foundation, qnaConfig);
        // A null returned by the module throws here instead of reaching the caller.
        Preconditions.checkNotNullFromProvides(bff);
        return bff;
    }

    @Override
    public MyQuestionsBff get() {
        return provideMyQuestionsBFF(module, okHttpClientProvider.get(), foundationProvider.get(), qnaFeatureConfigProvider.get());
    }
}
