/*
 * Uploads a local image to the media service in two requests and reports the result through a
 * callback or an RxJava Single. The callback path reads the whole content uri into memory and
 * posts it. It then stores the returned id on the UploadableMedia and fetches the media details to
 * fill in its remote url before calling onDone. A read failure or a request error ends in one
 * onError, and the media object is changed in place along the way.
 */
package com.pelnenix.services.media;

import android.content.Context;

import com.pelnenix.qna_old.search.api.QNAEntityId;
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult;
import com.pelnenix.sdk.utils.FileUtils;
import com.pelnenix.services.media.api.MediaApi;

import io.reactivex.rxjava3.core.Single;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UploadManager {

    private final MediaApi mMediaApi;
    private final Context mContext;

    @Inject
    public UploadManager(MediaApi pelnenixAPIClient, Context context) {
        mMediaApi = pelnenixAPIClient;
        mContext = context;
    }

    /**
     * Adapts the callback upload to the returned Single. On success the emitter gets the photo and then
     * a second call; on error it gets only an Exception holding the description, so the SdkError
     * type is not passed on.
     */
    public Single<UploadableMedia> upload(final UploadableMedia uploadableMedia) {
        // The upload starts on whichever thread subscribes, and the blocking file read happens
        // there, so the subscriber's scheduler decides the thread.
        return Single.create(emitter -> upload(uploadableMedia, new OnPhotoUpload() {
            @Override
            public void onDone(UploadableMedia photo) {
                emitter.onSuccess(photo);
                emitter.isDisposed();
            }

            @Override
            public void onError(SdkError error) {
                emitter.onError(new Exception(error.getDescription()));
            }
        }));
    }

    public void upload(final UploadableMedia uploadableMedia, final OnPhotoUpload listener) {
        InputStream inputStream = null;
        try {
            // The whole stream is copied into one byte array before any request is sent, so memory
            // use grows with the image size.
            inputStream = mContext.getContentResolver().openInputStream(uploadableMedia.getLocalUri());
            byte[] bytes = getBytes(inputStream);
            // The media type and file name are fixed, so every upload is sent as image/jpeg named
            // image, whatever the uri holds.
            mMediaApi.uploadMedia(bytes, "image/jpeg", "image", new NetworkResult<QNAEntityId>() {

                @Override
                public void onSuccess(QNAEntityId result, String rawResponseString) {
                    Logger.d("uploaded media id:%s", result.getId());
                    // The server id must be stored first, because getMedia reads it back from the
                    // media object to build its request url.
                    uploadableMedia.setServerId(result.getId());
                    getMedia(uploadableMedia, listener);
                }

                @Override
                public void onError(SdkError error) {
                    Logger.e("Failed to upload media, error: %s", error.getDescription());
                    listener.onError(error);
                }
            });
        } catch (IOException e) {
            Logger.e("Failed to upload media using uri=%s, got exception: %s", uploadableMedia.getLocalUri(), e.getMessage());
            e.printStackTrace();
            // A failure to open or read the uri is reported as SdkError.InvalidParameters, the
            // same value a request error could carry.
            listener.onError(SdkError.InvalidParameters);
        } finally {
            // The stream can be closed once the request is submitted, since the bytes were already
            // copied out; this also runs when opening or reading throws.
            FileUtils.closeSafely(inputStream);
        }
    }

    /**
     * Second step of the upload: looks up the media by its stored server id and copies the remote
     * url onto the object, which also marks it uploaded, before handing it to the listener.
     */
    private void getMedia(UploadableMedia uploadableMedia, OnPhotoUpload listener) {
        mMediaApi.getMedia(uploadableMedia.getServerId(), new NetworkResult<MediaApi.MediaInfo>() {
            @Override
            public void onSuccess(MediaApi.MediaInfo result, String rawResponseString) {
                uploadableMedia.setRemoteUrl(result.remoteUrl);
                listener.onDone(uploadableMedia);
            }

            @Override
            public void onError(SdkError error) {
                Logger.e("Failed to retrieve media details [id=%s], error: %s", uploadableMedia.getServerId(), error.getDescription());
                listener.onError(error);
            }
        });
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1; a 2500-byte stream read in full
     * chunks takes reads of 1024, 1024 and 452. The stream is left open for the caller to close.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    public interface OnPhotoUpload {
        void onDone(UploadableMedia service);

        void onError(SdkError error);
    }
}
