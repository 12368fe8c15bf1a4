/*
 * Provider for QnaFeatureFactoryImpl built around an AcademicIntegrityDialogFactory: create wraps
 * a provider of that factory, newInstance builds from an instance already in hand, and get joins
 * the two.
 */
package com.pelnenix.qna;

import com.pelnenix.qna.screens.questionandanswers.academic_integrity.ui.AcademicIntegrityDialogFactory;

import javax.inject.Provider;

public final class QnaFeatureFactoryImpl_Factory implements Provider<QnaFeatureFactoryImpl> {
    private final Provider<AcademicIntegrityDialogFactory> academicIntegrityDialogFactoryProvider;

    public QnaFeatureFactoryImpl_Factory(Provider<AcademicIntegrityDialogFactory> academicIntegrityDialogFactoryProvider) {
        this.academicIntegrityDialogFactoryProvider = academicIntegrityDialogFactoryProvider;
    }


    public static QnaFeatureFactoryImpl_Factory create(Provider<AcademicIntegrityDialogFactory> academicIntegrityDialogFactoryProvider) {
        return new QnaFeatureFactoryImpl_Factory(academicIntegrityDialogFactoryProvider);
    }

    public static QnaFeatureFactoryImpl newInstance(AcademicIntegrityDialogFactory academicIntegrityDialogFactory) {
        return new QnaFeatureFactoryImpl(academicIntegrityDialogFactory);
    }

    /**
     * Resolves the dialog factory on each call and builds a fresh QnaFeatureFactoryImpl every
     * time, so nothing is cached here.
     */
    @Override
    public QnaFeatureFactoryImpl get() {
        return newInstance(this.academicIntegrityDialogFactoryProvider.get());
    }
}
