/*
 * Pairs the id assigned to an image being processed with the Completable that signals when its
 * processing finishes.
 */
package com.pelnenix.qna.similarquestions;

import io.reactivex.Completable;

public class ProcessImageResponse {
    public String imageId;
    public Completable processingCompletable;

    public ProcessImageResponse(String imageId, Completable processingCompletable) {
        this.imageId = imageId;
        this.processingCompletable = processingCompletable;
    }
}
