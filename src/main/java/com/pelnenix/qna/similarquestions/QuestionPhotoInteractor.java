package com.pelnenix.qna.similarquestions;

import android.net.Uri;

import io.reactivex.Completable;

public interface QuestionPhotoInteractor {

    /**
     * starts ocr and upload process for the photo given in [uri].
     */
    ProcessImageResponse processImage(Uri uri);

    Completable getUploadsDoneCompletable();

    Completable getPhotoProcessingCompletable();

    /**
     * gets the resolved url of the uploaded photo
     * @param imageId unique id of the image
     */
    String getResolvedUrl(String imageId);

    /**
     * Returns the OCR result stored under imageId.
     */
    String getOcrResult(String imageId);

    /**
     * True only when both the uploads and OCR have finished.
     */
    boolean isOcrAndUploadsDone();

    /**
     * Whether every upload has finished.
     */
    boolean isUploadsDone();
}
