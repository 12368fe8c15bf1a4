/*
 * Dependency-injection factory that builds a QuestionPhotoUploader from a Provider of
 * UploadManager. get() resolves the provider and constructs a new uploader on every call, while
 * newInstance builds one directly from an UploadManager already in hand and create only wraps the
 * provider.
 */
package com.pelnenix.qna_old.similarquestions.uploader;

import upload.UploadManager;

import javax.inject.Provider;

public final class QuestionPhotoUploader_Factory implements Provider {
  private final Provider<UploadManager> uploadManagerProvider;

  public QuestionPhotoUploader_Factory(Provider<UploadManager> uploadManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public QuestionPhotoUploader get() {
    return newInstance(uploadManagerProvider.get());
  }

  public static QuestionPhotoUploader_Factory create(
      Provider<UploadManager> uploadManagerProvider) {
    return new QuestionPhotoUploader_Factory(uploadManagerProvider);
  }

  public static QuestionPhotoUploader newInstance(UploadManager uploadManager) {
    return new QuestionPhotoUploader(uploadManager);
  }
}
