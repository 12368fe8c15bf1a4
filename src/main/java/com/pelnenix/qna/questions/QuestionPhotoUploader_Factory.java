/*
 * Builds a QuestionPhotoUploader, reading the UploadManager from its provider on each get call, so
 * each call constructs a new uploader with its own photo list.
 */
package com.pelnenix.qna.questions;

import com.pelnenix.services.media.UploadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionPhotoUploader_Factory implements Factory<QuestionPhotoUploader> {
  private final Provider<UploadManager> uploadManagerProvider;

  public QuestionPhotoUploader_Factory(Provider<UploadManager> uploadManagerProvider) {  
    // A Java assert only runs when JVM assertions are enabled. With them off, a null provider
    // passes here and fails on the first get.
    assert uploadManagerProvider != null;
    this.uploadManagerProvider = uploadManagerProvider;
  }

  @Override
  public QuestionPhotoUploader get() {  
    return new QuestionPhotoUploader(
        uploadManagerProvider.get());
  }

  public static Factory<QuestionPhotoUploader> create(Provider<UploadManager> uploadManagerProvider) {  
    return new QuestionPhotoUploader_Factory(uploadManagerProvider);
  }
}
