/*
 * Uploads question photos through an UploadManager and reports progress on a BehaviorSubject. Each
 * UploadableMedia is stored in two concurrent maps, by photo id and by local URI string, so
 * repeated uploads of the same URI reuse one object and photo id. An upload attempt clears the
 * processing-done flag, emits PROCESSING, then ends with DONE or ERROR. After either, ALL_DONE is
 * emitted once every tracked photo is marked done. Callers keep the id from uploadPhoto to read
 * the remote URL from getResolvedUrl, and reprocessFailedUploadsIfNeeded retries photos that
 * finished without success.
 */
package com.pelnenix.qna_old.similarquestions.uploader;

import com.pelnenix.services.media.UploadManager;
import com.pelnenix.services.media.UploadableMedia;

import android.net.Uri;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import com.pelnenix.sdk.log.Logger;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class QuestionPhotoUploader {


    private final UploadManager uploadManager;
    /**
     * Both maps hold the same objects; addUploadablePhoto is the only writer, and nothing removes
     * entries.
     */
    private Map<String, UploadableMedia> uploadableMediaMapByPhotoId;
    private Map<String, UploadableMedia> uploadableMediaMapByLocalUri;

    private BehaviorSubject<ImageProcessingStatus<UploadableMedia>> uploadableMediaSubject;

    @Inject
    public QuestionPhotoUploader(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
        uploadableMediaMapByPhotoId = new ConcurrentHashMap<>();
        uploadableMediaMapByLocalUri = new ConcurrentHashMap<>();
        uploadableMediaSubject = BehaviorSubject.create();

    }

    private void addUploadablePhoto(UploadableMedia uploadablePhoto) {
        uploadableMediaMapByPhotoId.put(uploadablePhoto.getPhotoId(), uploadablePhoto);
        // Keys by the URI's string form, so two Uri objects with the same text map to one entry;
        // getLocalUri must not be null.
        uploadableMediaMapByLocalUri.put(uploadablePhoto.getLocalUri().toString(), uploadablePhoto);
    }

    private UploadableMedia getByLocalUri(Uri uri) {
        UploadableMedia uploadablePhoto = uploadableMediaMapByLocalUri.get(uri.toString());
        return uploadablePhoto != null ? uploadablePhoto : null;
    }

    private UploadableMedia getOrCreateUploadableMedia(Uri mediaUri) {
        UploadableMedia uploadableMedia = getByLocalUri(mediaUri);

        // Only an unseen URI string creates media; uploading the same URI twice returns the same
        // photo id and runs upload again on that object.
        if (uploadableMedia == null) {
            uploadableMedia = new UploadableMedia(mediaUri);
            addUploadablePhoto(uploadableMedia);
        }
        return uploadableMedia;
    }

    // we upload immediately and return an id to query the resolved upload status / remoteUrl,
    public String uploadPhoto(final Uri uri) {
        final UploadableMedia uploadablePhoto = getOrCreateUploadableMedia(uri);
        upload(uploadablePhoto);

        return uploadablePhoto.getPhotoId();
    }

    private boolean isFailedUpload(UploadableMedia uploadableMedia) {
        // Failed means finished but not successful; an upload still in progress has
        // processing-done false and is not counted.
        return uploadableMedia.isProcessingDone() && !uploadableMedia.isUploadedSuccesfuly() ? true : false;
    }

    public boolean reprocessFailedUploadsIfNeeded() {
        boolean reprocessedFailedUploads = false;
        // ConcurrentHashMap key sets iterate without throwing while other threads add photos.
        for (String photoId : uploadableMediaMapByPhotoId.keySet()) {
            final UploadableMedia currentPhoto = uploadableMediaMapByPhotoId.get(photoId);
            if (isFailedUpload(currentPhoto)) {
                reprocessedFailedUploads = true;
                // Each retry resets that photo's done flag, so areAllProcessed stays false until
                // the retry reports back.
                upload(currentPhoto);

            }
        }
        return reprocessedFailedUploads;
    }

    public String getResolvedUrl(String photoId) {
        UploadableMedia uploadablePhoto = uploadableMediaMapByPhotoId.get(photoId);

        // Returns null for an unknown id and for a photo not yet uploaded successfully.
        if (uploadablePhoto != null && uploadablePhoto.isUploadedSuccesfuly())
            return uploadablePhoto.getRemoteUrl(); // remote url
        return null;
    }

    private void notifyAllDoneIfNeeded() {
        // ALL_DONE is emitted on every completion that leaves all photos done, so it can appear
        // more than once, for example after each retry round.
        if (areAllProcessed())
            uploadableMediaSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.ALL_DONE));
    }

    private void notifyUploadDone(UploadableMedia uploadablePhoto) {
        uploadableMediaSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.DONE, uploadablePhoto));
        notifyAllDoneIfNeeded();
    }

    private void notifyUploadError(UploadableMedia uploadablePhoto, String errorText) {
        uploadableMediaSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.ERROR, uploadablePhoto, errorText));
        notifyAllDoneIfNeeded();
    }

    private void notifyProcessing(UploadableMedia uploadablePhoto) {
        uploadableMediaSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.PROCESSING, uploadablePhoto));
    }

    public Flowable<ImageProcessingStatus<UploadableMedia>> getUploadStatusFlowable() {
        return uploadableMediaSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);
    }

    public Completable getAllUploadsDoneCompletable() {
        return Completable.fromMaybe(getUploadStatusFlowable()
                .filter(imageProcessingStatus -> imageProcessingStatus.status == ImageProcessingStatus.Status.ALL_DONE)

                .firstElement()
                .doOnError(e -> {
                    Logger.e("Error uploading photos, due to: " + e.getMessage());
                }));
    }

    private void upload( final UploadableMedia uploadablePhoto) {

        // Clearing the flag before any event keeps a concurrent completion of another photo from
        // emitting ALL_DONE while this one is still outstanding.
        uploadablePhoto.setProcessingDone(false);
        notifyProcessing(uploadablePhoto);

        // already uploaded, so it is not sent again
        if (uploadablePhoto.isUploadedSuccesfuly()) {
            // No async call runs here, so the flag must be set directly for areAllProcessed to see
            // this photo as finished.
            uploadablePhoto.setProcessingDone(true);
            notifyUploadDone(uploadablePhoto);
        } else {

            uploadManager.upload( uploadablePhoto)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(uploadablePhotoResolved -> {
                                // success flow
                                if (uploadablePhotoResolved.getRemoteUrl() != null) {
                                    // The success path updates the object emitted by the upload,
                                    // while the error path updates the original one held in the
                                    // maps.
                                    uploadablePhotoResolved.setIsUploadedSuccesfully(true);
                                    notifyUploadDone(uploadablePhotoResolved);
                                } else {
                                    // A response without a remote URL counts as finished but
                                    // failed, so reprocessFailedUploadsIfNeeded will upload it
                                    // again.
                                    uploadablePhotoResolved.setProcessingDone(true);
                                    notifyUploadError(uploadablePhotoResolved, "Upload photo completed but response return without remote URL");
                                    Logger.e("Upload photo completed but response return without remote URL");

                                }
                            }, throwable -> {
                                // error flow
                                uploadablePhoto.setProcessingDone(true);
                                // Marked done before notifying so the ALL_DONE check inside
                                // notifyUploadError sees this photo as finished.
                                notifyUploadError(uploadablePhoto,  throwable.getMessage());
                                Logger.e("Upload photo error, %s",  throwable.getMessage());
                            }
                    );
        }
    }

    /**
     * Returns true when no photos are tracked.
     */
    public boolean areAllProcessed() {

        for (String photoId : uploadableMediaMapByPhotoId.keySet()) {
            if (!uploadableMediaMapByPhotoId.get(photoId).isProcessingDone())
                return false;
        }
        return true;
    }

    /**
     * Returns true when no photos are tracked, so callers cannot tell "nothing uploaded" from "all
     * succeeded".
     */
    public boolean areAllUploadedSuccesfuly() {

        for (String photoId : uploadableMediaMapByPhotoId.keySet()) {
            if (!uploadableMediaMapByPhotoId.get(photoId).isUploadedSuccesfuly())
                return false;
        }
        return true;
    }




}
