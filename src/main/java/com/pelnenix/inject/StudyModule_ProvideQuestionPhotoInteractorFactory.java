/*
 * Supplies a QuestionPhotoInteractor that StudyModule builds from an OcrManager and a
 * QuestionPhotoUploader, each taken from its provider at the moment get() runs, with a null result
 * rejected.
 */
package com.pelnenix.inject;

import com.pelnenix.qna_old.similarquestions.QuestionPhotoInteractor;
import com.pelnenix.qna_old.similarquestions.ocr.OcrManager;
import com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class StudyModule_ProvideQuestionPhotoInteractorFactory implements Provider<QuestionPhotoInteractor> {
  private final StudyModule module;

  /**
   * Neither provider is resolved at construction, so a provider that fails only surfaces when
   * get() is called.
   */
  private final Provider<OcrManager> ocrManagerProvider;

  private final Provider<QuestionPhotoUploader> questionPhotoUploaderProvider;

  public StudyModule_ProvideQuestionPhotoInteractorFactory(
      StudyModule module,
      Provider<OcrManager> ocrManagerProvider,
      Provider<QuestionPhotoUploader> questionPhotoUploaderProvider) {
    this.module = module;
    this.ocrManagerProvider = ocrManagerProvider;
    this.questionPhotoUploaderProvider = questionPhotoUploaderProvider;
  }

  @Override
  public QuestionPhotoInteractor get() {
    // The OCR manager is resolved first, then the uploader. Both are looked up again on each call,
    // since the factory keeps no earlier result.
    return provideQuestionPhotoInteractor(module, ocrManagerProvider.get(), questionPhotoUploaderProvider.get());
  }

  public static StudyModule_ProvideQuestionPhotoInteractorFactory create(
      StudyModule module,
      Provider<OcrManager> ocrManagerProvider,
      Provider<QuestionPhotoUploader> questionPhotoUploaderProvider) {
    return new StudyModule_ProvideQuestionPhotoInteractorFactory(module, ocrManagerProvider, questionPhotoUploaderProvider);
  }

  public static QuestionPhotoInteractor provideQuestionPhotoInteractor(StudyModule module,
      OcrManager ocrManager, QuestionPhotoUploader questionPhotoUploader) {
    // A null result from the module is reported as NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideQuestionPhotoInteractor(ocrManager, questionPhotoUploader));
  }
}
