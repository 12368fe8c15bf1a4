/*
 * Supplies QuestionPhotoInteractorImpl instances built from providers of OcrManager and
 * QuestionPhotoUploader, so the dependencies are looked up when an instance is built rather than
 * when the factory is made.
 */
package com.pelnenix.qna.similarquestions;

import com.pelnenix.qna.similarquestions.ocr.OcrManager;
import com.pelnenix.qna.similarquestions.uploader.QuestionPhotoUploader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPhotoInteractorImpl_Factory implements Factory<QuestionPhotoInteractorImpl> {
  private final Provider<OcrManager> ocrManagerProvider;

  private final Provider<QuestionPhotoUploader> questionPhotoUploaderProvider;

  public QuestionPhotoInteractorImpl_Factory(
      Provider<OcrManager> ocrManagerProvider,
      Provider<QuestionPhotoUploader> questionPhotoUploaderProvider) {
    this.ocrManagerProvider = ocrManagerProvider;
    this.questionPhotoUploaderProvider = questionPhotoUploaderProvider;
  }

  /**
   * Each get() asks both providers again and builds a new interactor, so each result has its own
   * completion flags and merged Completable.
   */
  @Override
  public QuestionPhotoInteractorImpl get() {
    return provideInstance(ocrManagerProvider, questionPhotoUploaderProvider);
  }

  public static QuestionPhotoInteractorImpl provideInstance(
      Provider<OcrManager> ocrManagerProvider,
      Provider<QuestionPhotoUploader> questionPhotoUploaderProvider) {
    return new QuestionPhotoInteractorImpl(ocrManagerProvider.get(), questionPhotoUploaderProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static QuestionPhotoInteractorImpl_Factory create(
      Provider<OcrManager> ocrManagerProvider,
      Provider<QuestionPhotoUploader> questionPhotoUploaderProvider) {
    return new QuestionPhotoInteractorImpl_Factory(ocrManagerProvider, questionPhotoUploaderProvider);
  }

  /**
   * Builds directly from ready instances, without any Provider.
   */
  public static QuestionPhotoInteractorImpl newQuestionPhotoInteractorImpl(OcrManager ocrManager,
      QuestionPhotoUploader questionPhotoUploader) {
    return new QuestionPhotoInteractorImpl(ocrManager, questionPhotoUploader);
  }
}
