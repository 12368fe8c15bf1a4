/*
 * Builds QuestionPhotoUploader instances for dependency injection from a Provider of
 * UploadManager. get and provideInstance resolve the provider on every call and construct a new
 * uploader each time; newQuestionPhotoUploader skips the provider and takes the manager directly.
 */
package com.pelnenix.qna.similarquestions.uploader;

import com.pelnenix.services.media.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPhotoUploader_Factory implements Factory<QuestionPhotoUploader> {
  /**
   * Held unresolved, so an UploadManager is fetched only when an uploader is built.
   */
  private final Provider<UploadManager> uploadManagerProvider;

  public QuestionPhotoUploader_Factory(Provider<UploadManager> uploadManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public QuestionPhotoUploader get() {
    return provideInstance(uploadManagerProvider);
  }

  public static QuestionPhotoUploader provideInstance(Provider<UploadManager> uploadManagerProvider) {
    return new QuestionPhotoUploader(uploadManagerProvider.get());
  }

  public static QuestionPhotoUploader_Factory create(Provider<UploadManager> uploadManagerProvider) {
    return new QuestionPhotoUploader_Factory(uploadManagerProvider);
  }

  public static QuestionPhotoUploader newQuestionPhotoUploader(UploadManager uploadManager) {
    return new QuestionPhotoUploader(uploadManager);
  }
}
