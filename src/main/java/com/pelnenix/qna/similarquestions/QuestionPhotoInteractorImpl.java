/*
 * Starts an upload and an OCR run for each photo and tracks completion of both through two
 * volatile flags and a cached merged Completable. processImage clears the flags and rebuilds the
 * merged Completable, then starts the upload, whose returned id keys the OCR run. After
 * construction, each flag returns to true only in a doOnComplete action, so it changes only when a
 * subscriber sees the matching source complete. isUploadsDone can restart failed uploads and
 * rebuild the merged Completable.
 */
package com.pelnenix.qna.similarquestions;

import android.net.Uri;

import com.pelnenix.qna.similarquestions.ocr.OcrManager;
import com.pelnenix.qna.similarquestions.uploader.QuestionPhotoUploader;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Uploads photos and runs OCR on them, and tracks when both are done.
 */
public class QuestionPhotoInteractorImpl implements QuestionPhotoInteractor {

    private OcrManager ocrManager;
    private QuestionPhotoUploader questionPhotoUploader;
    private Completable resultCompletable;

    private volatile boolean isOcrDone;
    private volatile boolean isUploadsDone;

    @Inject
    public QuestionPhotoInteractorImpl(OcrManager ocrManager, QuestionPhotoUploader questionPhotoUploader) {
        this.ocrManager = ocrManager;
        this.questionPhotoUploader = questionPhotoUploader;

        // No work is pending before the first processImage, so both checks start out true.
        this.isOcrDone = true;
        this.isUploadsDone = true;
    }

    @Override
    public ProcessImageResponse processImage(Uri uri) {
        isOcrDone = false;
        isUploadsDone = false;
        updateResultCompletable();
        String imageId = uploadImage(uri);
        ocrManager.processImage(imageId, uri);
        return new ProcessImageResponse(imageId, resultCompletable);
    }

    /**
     * cache() lets the merged sources be subscribed once, with later subscribers getting the
     * replayed completion or error; subscribeOn moves that subscription onto the io scheduler.
     */
    private void updateResultCompletable() {
        resultCompletable = Completable
                .mergeArray(getOcrDoneCompletable(), getUploadsDoneCompletable())
                .cache()
                .subscribeOn(Schedulers.io());
    }

    private Completable getOcrDoneCompletable() {
        return ocrManager.getOcrAllDoneCompletable().doOnComplete(() -> isOcrDone = true);
    }

    @Override
    public Completable getUploadsDoneCompletable() {
        return questionPhotoUploader.getAllUploadsDoneCompletable().doOnComplete(() -> isUploadsDone = true);
    }

    /**
     * Null until processImage, or a retry in isUploadsDone, has built the Completable.
     */
    @Override
    public Completable getPhotoProcessingCompletable() {
        return this.resultCompletable;
    }

    @Override
    public String getResolvedUrl(String imageId) {
        return questionPhotoUploader.getResolvedUrl(imageId);
    }

    private String uploadImage(Uri imageUri) {
        return questionPhotoUploader.uploadPhoto(imageUri);
    }

    @Override
    public String getOcrResult(String imageId) {
        return ocrManager.getOcrResult(imageId);
    }

    @Override
    public boolean isOcrAndUploadsDone() {
        // isUploadsDone() runs first and may start a retry; if uploads are not done, isOcrDone is
        // never read.
        return isUploadsDone() && isOcrDone;
    }

    @Override
    public boolean isUploadsDone() {
        // if failed uploads are being re-processed, the uploads are no longer done
        if (isUploadsDone && questionPhotoUploader.reprocessFailedUploadsIfNeeded()) {
            isUploadsDone = false;
            updateResultCompletable();
        }

        return this.isUploadsDone;
    }
}
