/*
 * Coordinates photo upload and OCR for question images. processImage starts both for one image and
 * returns a completable that finishes once the OCR manager and the uploader each report all their
 * work done. Two volatile flags let callers poll progress without subscribing: completion
 * callbacks set them true, and new or retried work sets them false. Each start or retry replaces
 * the shared resultCompletable, so getPhotoProcessingCompletable returns null until the first such
 * call.
 */
package com.pelnenix.qna_old.similarquestions;

import android.net.Uri;

import io.reactivex.rxjava3.core.Completable;

import com.pelnenix.qna_old.similarquestions.ocr.OcrManager;
import com.pelnenix.qna_old.similarquestions.uploader.QuestionPhotoUploader;

import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Abstraction layer over QuestionPhotoUploader and OcrManager.
 */
public class QuestionPhotoInteractorImpl implements QuestionPhotoInteractor {

   private OcrManager ocrManager;
   private QuestionPhotoUploader questionPhotoUploader;

   /**
    * Both flags start true, so an idle instance reports everything done; they are volatile because
    * completion callbacks may run on another thread than the caller polling them.
    */
   private volatile boolean isOcrDone;
   private volatile boolean isUploadsDone;

   private Completable resultCompletable;

    @Inject
    public QuestionPhotoInteractorImpl(OcrManager ocrManager,
            QuestionPhotoUploader questionPhotoUploader) {
        this.ocrManager = ocrManager;
        this.questionPhotoUploader = questionPhotoUploader;

        this.isOcrDone = true;
        this.isUploadsDone = true;
    }

    private Completable getOcrDoneCompletable() {
        return ocrManager.getOcrAllDoneCompletable()
                .doOnComplete(() -> isOcrDone = true);
    }

    private void updateResultCompletable() {
        // Completes only after both sources complete; cache() lets later subscribers share one
        // subscription and receive the same terminal event, and subscribeOn moves that
        // subscription onto the io scheduler.
        resultCompletable = Completable.mergeArray(getOcrDoneCompletable(), getUploadsDoneCompletable())
                .cache()
                .subscribeOn(Schedulers.io());
    }

    private String uploadImage(Uri imageUri) {
        return questionPhotoUploader.uploadPhoto(imageUri);
    }

    @Override
    public String getOcrResult(String imageId) {
        return ocrManager.getOcrResult(imageId);
    }

    @Override
    public Completable getPhotoProcessingCompletable() {
        return resultCompletable;
    }

    @Override
    public String getResolvedUrl(String imageId) {
        return questionPhotoUploader.getResolvedUrl(imageId);
    }

    @Override
    public Completable getUploadsDoneCompletable() {
        return questionPhotoUploader.getAllUploadsDoneCompletable()
                .doOnComplete(() -> isUploadsDone = true);
    }

    @Override
    public boolean isOcrAndUploadsDone() {
        // isUploadsDone() runs first and may restart failed uploads; when it returns false, the
        // OCR flag is not read.
        return isUploadsDone() && isOcrDone;
    }

    @Override
    public boolean isUploadsDone() {
        if (isUploadsDone && questionPhotoUploader.reprocessFailedUploadsIfNeeded()) {   //if all uploads reported done, but we have failed uploads that will be retried, report "not done"
            isUploadsDone = false;
            updateResultCompletable();
        }

        return isUploadsDone;
    }

    @Override
    public ProcessImageResponse processImage(Uri imageUri) {
        // Flags are cleared and the completable is rebuilt before the upload starts, so any poll
        // taken during the upload sees the new work as pending.
        isOcrDone = false;
        isUploadsDone = false;

        updateResultCompletable();

        // The same id is passed to the OCR manager and later fetches both the OCR text and the
        // resolved URL.
        String imageId = uploadImage(imageUri);
        ocrManager.processImage(imageId, imageUri);

        return new ProcessImageResponse(imageId, resultCompletable);
    }
}
