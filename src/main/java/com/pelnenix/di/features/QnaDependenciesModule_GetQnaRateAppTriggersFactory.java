/*
 * Supplies the QnaRateAppTriggers that QnaDependenciesModule builds from a StudyRateAppManager.
 * get fetches the manager from its provider on every call and routes it through the static method,
 * which calls the module and rejects a null result through checkNotNull. No triggers object is
 * kept between calls.
 */
package com.pelnenix.di.features;

import app.rateapp.StudyRateAppManager;

import com.pelnenix.qna.api.QnaRateAppTriggers;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class QnaDependenciesModule_GetQnaRateAppTriggersFactory implements Provider {
    private final QnaDependenciesModule module;
    /**
     * Source of the StudyRateAppManager handed to the module, read only when get runs.
     */
    private final Provider<StudyRateAppManager> studyRateAppManagerProvider;

    public QnaDependenciesModule_GetQnaRateAppTriggersFactory(QnaDependenciesModule module, Provider<StudyRateAppManager> studyRateAppManagerProvider) {
        this.module = module;
        this.studyRateAppManagerProvider = studyRateAppManagerProvider;
    }

    public static QnaDependenciesModule_GetQnaRateAppTriggersFactory create(QnaDependenciesModule module, Provider<StudyRateAppManager> studyRateAppManagerProvider) {
        return new QnaDependenciesModule_GetQnaRateAppTriggersFactory(module, studyRateAppManagerProvider);
    }

    /**
     * Static form, usable without a factory instance. The triggers object passes through
     * Preconditions before it is returned.
     */
    public static QnaRateAppTriggers getQnaRateAppTriggers(QnaDependenciesModule module, StudyRateAppManager studyRateAppManager) {
        QnaRateAppTriggers qnaRateAppTriggers = module.getQnaRateAppTriggers(studyRateAppManager);
        Preconditions.checkNotNull(qnaRateAppTriggers);
        return qnaRateAppTriggers;
    }

    @Override // javax.inject.Provider
    public QnaRateAppTriggers get() {
        // Repeated calls each go through the module, so any sharing is decided by the provider and
        // the module.
        return getQnaRateAppTriggers(this.module, this.studyRateAppManagerProvider.get());
    }
}
