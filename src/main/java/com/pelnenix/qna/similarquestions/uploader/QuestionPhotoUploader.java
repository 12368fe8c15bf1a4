/*
 * Uploads question photos through an UploadManager and publishes each item's progress, plus a
 * batch-wide completion signal, on one shared status stream. uploadPhoto registers a local URI
 * once, in two concurrent maps keyed by photo id and by URI string, then starts a background
 * upload with a per-attempt timeout and retries. Each settled upload emits DONE or ERROR, then
 * ALL_DONE if every registered item is marked processed. Callers read URLs by photo id, check
 * isReady, and may re-run failed items, which starts a new round of events.
 */
package com.pelnenix.qna.similarquestions.uploader;

import android.net.Uri;

import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.media.UploadManager;
import com.pelnenix.services.media.UploadableMedia;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Flowable;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class QuestionPhotoUploader {

    /**
     * Milliseconds per attempt; timeout sits before retry in the chain, so each resubscription
     * gets its own 5000 ms window.
     */
    private static final int DEFAULT_TIME_OUT = 5000;
    /**
     * retry(3) allows up to four attempts in total before the error reaches the subscriber.
     */
    private static final int DEFAULT_RETRIES = 3;

    private final UploadManager uploadManager;

    /**
     * Both maps index the same UploadableMedia objects; they are concurrent because io-thread
     * callbacks iterate them through areAllProcessed while callers may add entries.
     */
    private Map<String, UploadableMedia> uploadableMediaMapByPhotoId;
    private Map<String, UploadableMedia> uploadableMediaMapByLocalUri;
    /**
     * Replays its latest status to each new subscriber.
     */
    private BehaviorSubject<ImageProcessingStatus<UploadableMedia>> uploadableMediaSubject;

    private long timeoutMillis = DEFAULT_TIME_OUT;
    private int retriesCount = DEFAULT_RETRIES;

    @Inject
    public QuestionPhotoUploader(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
        uploadableMediaMapByPhotoId = new ConcurrentHashMap<>();
        uploadableMediaMapByLocalUri = new ConcurrentHashMap<>();
        uploadableMediaSubject = BehaviorSubject.create();
    }

    public Flowable<ImageProcessingStatus<UploadableMedia>> getUploadStatusFlowable() {
        return uploadableMediaSubject.toFlowable(io.reactivex.BackpressureStrategy.BUFFER);
    }

    /***
     * @return Observer to single event of all upload done
     */
    public Completable getAllUploadsDoneCompletable() {
        // Completes on the first ALL_DONE; since the subject replays its latest value, this
        // completes at once if ALL_DONE was the last event. Errors are logged and turned into
        // completion, so this Completable never signals onError.
        return getUploadStatusFlowable()
                .filter(processingStatus -> processingStatus.status == ImageProcessingStatus.Status.ALL_DONE)
                .take(1)
                .ignoreElements()
                .doOnError((Consumer<Throwable>) t -> Logger.e("Error uploading photos, due to: " + t.getMessage()))
                .onErrorComplete();
    }

    /***
     * get uploaded file url, in case of the processing has not yet complete or failed - return null
     */
    public String getResolvedUrl(String photoId) {
        String remoteUrl = null;
        // Unknown ids and items not yet uploaded both yield null, so the return value cannot tell
        // them apart.
        UploadableMedia uploadableMediaPhoto = uploadableMediaMapByPhotoId.get(photoId);
        if (uploadableMediaPhoto != null && uploadableMediaPhoto.isUploadedSuccesfuly()) {
            remoteUrl = uploadableMediaPhoto.getRemoteUrl();
        }
        return remoteUrl;
    }

    private UploadableMedia getByLocalUri(Uri localUri) {

        UploadableMedia uploadableMediaPhoto = uploadableMediaMapByLocalUri.get(localUri.toString());
        if (uploadableMediaPhoto == null) {
            return null;
        } else {
            return uploadableMediaPhoto;
        }
    }

    private UploadableMedia getOrCreateUploadableMedia(Uri localUri) {

        // Keyed by the URI's string form, so uploading the same URI twice reuses one
        // UploadableMedia and returns the same photo id.
        UploadableMedia uploadableMediaPhoto = getByLocalUri(localUri);
        if (uploadableMediaPhoto == null) {
            uploadableMediaPhoto = new UploadableMedia(localUri);
            addUploadablePhoto(uploadableMediaPhoto);
        }

        return uploadableMediaPhoto;
    }

    private void upload(UploadableMedia uploadableMediaPhoto) {

        // Clearing the processed flag first keeps areAllProcessed false while this item is in
        // flight, so ALL_DONE cannot fire until it settles.
        uploadableMediaPhoto.setProcessingDone(false);
        notifyProcessing(uploadableMediaPhoto);

        // An item already uploaded, e.g. the same URI passed to uploadPhoto again, skips the
        // network and reports DONE straight away.
        if (uploadableMediaPhoto.isUploadedSuccesfuly()) {
            uploadableMediaPhoto.setProcessingDone(true);
            notifyUploadDone(uploadableMediaPhoto);
            return;
        }

        // Timeout and retry values are read here, so setter calls affect only later uploads; the
        // callbacks below, and the subject emissions they make, run on io threads rather than the
        // caller's.
        uploadManager.upload(uploadableMediaPhoto)
                .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .retry(retriesCount)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()) // work on background thread, retain the background thread also on upload result
                .observeOn(io.reactivex.schedulers.Schedulers.io()) // work on background thread, retain the background thread also on upload error
                .subscribe(uploadedMediaPhoto -> {
                    // An upload that completes without a remote URL counts as failed: processed
                    // but not uploaded, so reprocessFailedUploadsIfNeeded will retry it.
                    if (uploadedMediaPhoto.getRemoteUrl() != null) {
                        uploadedMediaPhoto.setIsUploadedSuccesfully(true);
                        notifyUploadDone(uploadedMediaPhoto);
                    } else {
                        uploadedMediaPhoto.setProcessingDone(true);
                        notifyUploadError(uploadedMediaPhoto, "Upload photo completed but response return without remote URL");
                        Logger.e("Upload photo completed but response return without remote URL");
                    }
                }, e -> {
                    // Reached only after all retries are used up; marks the original item, since
                    // no emitted item exists on this path.
                    uploadableMediaPhoto.setProcessingDone(true);
                    notifyUploadError(uploadableMediaPhoto, e.getMessage());
                    Logger.e("Upload photo error, %s", e.getMessage());
                });
    }

    /***
     * @return Unique identifier for this uploadable photo occurrence
     */
    public String uploadPhoto(Uri localUri) {

        UploadableMedia uploadableMediaPhoto = getOrCreateUploadableMedia(localUri);

        upload(uploadableMediaPhoto);

        return uploadableMediaPhoto.getPhotoId();
    }

    private void notifyUploadError(UploadableMedia uploadableMediaPhoto, String errorMessage) {

        uploadableMediaSubject.onNext(new ImageProcessingStatus<UploadableMedia>(
                ImageProcessingStatus.Status.ERROR, uploadableMediaPhoto, errorMessage));
        // Every terminal event checks the whole batch, so the last item to settle triggers
        // ALL_DONE.
        notifyAllDoneIfNeeded();
    }

    private void notifyProcessing(UploadableMedia uploadableMediaPhoto) {

        uploadableMediaSubject.onNext(new ImageProcessingStatus<UploadableMedia>(
                ImageProcessingStatus.Status.PROCESSING, uploadableMediaPhoto));
    }

    private void addUploadablePhoto(UploadableMedia uploadableMediaPhoto) {

        uploadableMediaMapByPhotoId.put(uploadableMediaPhoto.getPhotoId(), uploadableMediaPhoto);
        uploadableMediaMapByLocalUri.put(uploadableMediaPhoto.getLocalUri().toString(),
                uploadableMediaPhoto);
    }

    private void notifyUploadDone(UploadableMedia uploadableMediaPhoto) {

        uploadableMediaSubject.onNext(new ImageProcessingStatus<UploadableMedia>(
                ImageProcessingStatus.Status.DONE, uploadableMediaPhoto));
        notifyAllDoneIfNeeded();
    }

    private void notifyAllDoneIfNeeded() {
        if (areAllProcessed()) {
            uploadableMediaSubject.onNext(new ImageProcessingStatus<UploadableMedia>(
                    ImageProcessingStatus.Status.ALL_DONE));
        }
    }

    /**
     * True for an empty batch, since the loop finds nothing to reject; stops at the first item not
     * yet uploaded.
     */
    public boolean areAllUploadedSuccesfuly() {

        boolean allUploadedSuccesfuly = true;
        Set<String> photoIds = uploadableMediaMapByPhotoId.keySet();
        for (String photoId : photoIds) {
            if (!uploadableMediaMapByPhotoId.get(photoId).isUploadedSuccesfuly()) {

                allUploadedSuccesfuly = false;
                break;
            }
        }

        return allUploadedSuccesfuly;
    }

    public boolean areAllProcessed() {

        boolean allProcessed = true;
        Set<String> photoIds = uploadableMediaMapByPhotoId.keySet();
        for (String photoId : photoIds) {
            if (!uploadableMediaMapByPhotoId.get(photoId).isProcessingDone()) {

                allProcessed = false;
                break;
            }
        }

        return allProcessed;
    }

    /***
     * iterates over all failed or timed out uploads and tries to upload them again
     * @return true if needed to reprocess, false if no reprocess done and therefore no events will occur
     */
    public boolean reprocessFailedUploadsIfNeeded() {

        boolean didReprocess = false;
        Set<String> photoIds = uploadableMediaMapByPhotoId.keySet();
        for (String photoId : photoIds) {
            UploadableMedia uploadableMediaPhoto = uploadableMediaMapByPhotoId.get(photoId);
            // Items still in flight have the processed flag cleared and are skipped, so they are
            // not uploaded twice.
            if (isFailedUpload(uploadableMediaPhoto)) {
                didReprocess = true;
                // upload re-marks the item unprocessed and emits PROCESSING, so a fresh ALL_DONE
                // follows once the retried items settle.
                upload(uploadableMediaPhoto);
            }
        }

        return didReprocess;
    }

    private boolean isFailedUpload(UploadableMedia uploadableMediaPhoto) {
        return uploadableMediaPhoto.isProcessingDone() && !uploadableMediaPhoto.isUploadedSuccesfuly();
    }

    /***
     * ready if all the photos uploaded succesfuly
     */
    public boolean isReady() {
        return areAllUploadedSuccesfuly();
    }

    public void setTimeoutPerUpload(long millis) {
        timeoutMillis = millis;
    }

    public void setNumberOfRetriesPerUpload(int retries) {
        retriesCount = retries;
    }
}
