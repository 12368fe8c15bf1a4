package com.pelnenix.qna_old.similarquestions;

import android.net.Uri;

import io.reactivex.rxjava3.core.Completable;

/**
 * Coordinates photo upload and OCR for a question, and reports whether both have finished.
 */
public interface QuestionPhotoInteractor {

    /**
     * Uploads the image and then runs ocr on it.
     * Returns the image id together with the processing completable.
     */
    ProcessImageResponse processImage(Uri imageUri);

    String getOcrResult(String imageId);

    Completable getPhotoProcessingCompletable();

    String getResolvedUrl(String imageId);

    /**
     * Signalled when upload is done for all images
     */
    Completable getUploadsDoneCompletable();

    boolean isUploadsDone();

    boolean isOcrAndUploadsDone();
}
