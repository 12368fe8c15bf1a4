/*
 * A javax.inject Provider that builds a QuestionPhotoInteractorImpl from an OCR manager provider
 * and a photo uploader provider.
 */
package com.pelnenix.qna_old.similarquestions;

import com.pelnenix.qna_old.similarquestions.ocr.OcrManager;
import com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader;

import javax.inject.Provider;

public final class QuestionPhotoInteractorImpl_Factory implements Provider<QuestionPhotoInteractorImpl> {
    private final Provider<OcrManager> ocrManagerProvider;

    private final Provider<QuestionPhotoUploader> questionPhotoUploaderProvider;

    public QuestionPhotoInteractorImpl_Factory(Provider<OcrManager> ocrManagerProvider,
            Provider<QuestionPhotoUploader> questionPhotoUploaderProvider) {
        this.ocrManagerProvider = ocrManagerProvider;
        this.questionPhotoUploaderProvider = questionPhotoUploaderProvider;
    }

    /**
     * Static entry point that only wraps the two providers; no interactor is built until get() is
     * called.
     */
    public static QuestionPhotoInteractorImpl_Factory create(
            Provider<OcrManager> ocrManagerProvider,
            Provider<QuestionPhotoUploader> questionPhotoUploaderProvider) {
        return new QuestionPhotoInteractorImpl_Factory(ocrManagerProvider, questionPhotoUploaderProvider);
    }

    /**
     * Builds an interactor directly from ready instances, without going through either provider.
     */
    public static QuestionPhotoInteractorImpl newInstance(OcrManager ocrManager,
            QuestionPhotoUploader questionPhotoUploader) {
        return new QuestionPhotoInteractorImpl(ocrManager, questionPhotoUploader);
    }

    @Override
    public QuestionPhotoInteractorImpl get() {
        // Each call asks both providers for a value and returns a new interactor, so any sharing
        // of instances depends on how those providers are scoped.
        return newInstance(ocrManagerProvider.get(), questionPhotoUploaderProvider.get());
    }
}
