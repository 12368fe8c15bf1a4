/*
 * Keeps a list of question photos and uploads each one through UploadManager, reporting results to
 * one listener at a time. uploadPhoto wraps the Uri in an UploadableMedia, appends it to the list,
 * starts the upload and returns the photo id at once, before the upload ends. When a callback
 * brings back a remote URL, the photo is marked as uploaded and the listener is told. If every
 * photo in the list is then marked, the listener also gets the all-ready call. The two-argument
 * setter also schedules a one-shot timeout on the handler, which reports onUploadAllTimeout if any
 * photo is still unmarked when it runs.
 */
package com.pelnenix.qna.questions;

import android.net.Uri;
import android.os.Handler;

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.media.UploadManager;
import com.pelnenix.services.media.UploadableMedia;

import java.util.ArrayList;

import javax.inject.Inject;

public class QuestionPhotoUploader {

    public interface OnPhotoUploadedListener {
        void onUploaded(UploadableMedia uploadedPhoto);
        void onAllUploadedAndReady();
        void onUploadAllTimeout();
    }

    private static QuestionPhotoUploader instance;

    private final UploadManager uploadManager;
    /**
     * Stays null until the first uploadPhoto call. Once created, it holds every photo that was
     * started, in the order they were added.
     */
    private ArrayList<UploadableMedia> uploadableMediaList;
    private OnPhotoUploadedListener listener;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so the
     * timeout runs on that thread.
     */
    private final Handler handler = new Handler();
    private Runnable timeoutRunnable;

    @Inject
    public QuestionPhotoUploader(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    /**
     * Scans the list in order and returns the first photo that has the same id and is marked as
     * uploaded. Returns null for an unknown id, or for one still uploading. Callers must have
     * called uploadPhoto at least once first, because the list is created there.
     */
    public String getResolvedUrl(String photoId) {
        for(UploadableMedia uploadableMedia : uploadableMediaList) {
            if(uploadableMedia.getPhotoId().equals(photoId) && uploadableMedia.isUploadedSuccesfuly()) {
                return uploadableMedia.getRemoteUrl();
            }
        }
        return null;
    }

    public String uploadPhoto(Uri photoUri) {

        final UploadableMedia photo = new UploadableMedia(photoUri);
        // The photo is added before the upload starts, so areAllReady counts it as pending at
        // once. If it were added later, an earlier photo finishing could fire
        // onAllUploadedAndReady too soon.
        addUploadablePhoto(photo);

        uploadManager.upload(photo, new UploadManager.OnPhotoUpload() {
            @Override
            public void onDone(UploadableMedia resolvedMedia) {
                // A completed upload with no remote URL is never marked. It stays pending, so
                // areAllReady stays false for the whole set.
                if (resolvedMedia.getRemoteUrl() != null) {
                    // The photo is marked before the notify call, so the all-ready check in
                    // notifyUploadedListener already counts it.
                    resolvedMedia.setIsUploadedSuccesfully(true);
                    notifyUploadedListener(resolvedMedia);
                } else {
                    Logger.e("Upload photo completed but response return without remote URL");
                }
            }

            // The error is only logged. The photo stays pending, so onAllUploadedAndReady cannot
            // fire for this set, and a scheduled timeout will report it.
            @Override
            public void onError(ErrorManager.SdkError sdkError) {
                Logger.e("Upload photo error, %s", sdkError.getDescription());

            }

        });

        return photo.getPhotoId();
    }

    private void addUploadablePhoto(UploadableMedia photo) {
        if(uploadableMediaList == null) {
            uploadableMediaList = new ArrayList<>();
        }
        uploadableMediaList.add(photo);
    }

    private void notifyUploadedListener(UploadableMedia uploadableMedia) {
        // Results are not queued. A photo that finishes while no listener is set is never replayed
        // to a listener set later; that listener can only call areAllReady.
        if (listener != null) {
            listener.onUploaded(uploadableMedia);
            if(areAllReady()) {
                listener.onAllUploadedAndReady();
            }
        }
    }

    /**
     * Combines the flag of every tracked photo with AND. A null list gives true. Example: three
     * photos, two marked, gives true & true & false = false.
     */
    public boolean areAllReady() {
        boolean isReady = true;
        if(uploadableMediaList != null) {
            for (UploadableMedia uploadableMedia : uploadableMediaList) {
                isReady &= uploadableMedia.isUploadedSuccesfuly();
            }
        }
        return isReady;
    }

    public void setOnPhotoUploadedListener(OnPhotoUploadedListener listener) {
        this.listener = listener;
        // Setting the listener to null also cancels any pending timeout. Setting a non-null
        // listener here leaves a scheduled timeout in place.
        if (listener == null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    public void setOnPhotoUploadedListener(OnPhotoUploadedListener listener, long allUploadTimeout) {
        this.listener = listener;

        // Cancels any earlier timeout first, so at most one timeout is pending at a time.
        if (timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }

        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // Reads the field when the timeout runs, not the captured argument. A later setter
                // call that changes or clears the listener therefore takes effect.
                if (!areAllReady() && QuestionPhotoUploader.this.listener != null) { // timeout exceed
                    QuestionPhotoUploader.this.listener.onUploadAllTimeout();
                }
            }
        };
        // postDelayed takes milliseconds, so allUploadTimeout is a delay in ms counted from this
        // call.
        handler.postDelayed(timeoutRunnable, allUploadTimeout);
    }

    public boolean isReady() {
        return areAllReady();
    }
}
