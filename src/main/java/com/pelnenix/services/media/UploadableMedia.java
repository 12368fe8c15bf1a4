/*
 * Mutable record of one image's upload progress. It gets a local uri and a random photo id when it
 * is built, then a server id and a remote url as the upload goes on, plus two status flags.
 */
package com.pelnenix.services.media;

import android.net.Uri;

import java.util.UUID;

public class UploadableMedia {
    private String photoId;
    private String serverId;
    private String remoteUrl;
    private Uri localUri;
    private boolean isProcessingDone;
    private boolean isUploadedSuccesfuly;

    public UploadableMedia(Uri uri) {
        photoId = UUID.randomUUID().toString();
        localUri = uri;

        isUploadedSuccesfuly = false;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
        // Setting the remote url is what marks the media as uploaded; the processing flag is not
        // changed here.
        this.isUploadedSuccesfuly = true;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getPhotoId() {
        return photoId;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public void setIsUploadedSuccesfully(boolean isUploadedSuccesfully) {
        this.isUploadedSuccesfuly = isUploadedSuccesfully;
        // Both flags take the same value, so passing false also clears processing done.
        this.isProcessingDone = isUploadedSuccesfully;
    }

    public boolean isUploadedSuccesfuly() {
        return isUploadedSuccesfuly;
    }

    public boolean isProcessingDone() {
        return isProcessingDone;
    }

    public void setProcessingDone(boolean processingDone) {
        isProcessingDone = processingDone;
    }
}
