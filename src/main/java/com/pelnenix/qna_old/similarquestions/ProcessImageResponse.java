/*
 * Holds the id the uploader returned for one image together with the completable that finishes
 * when upload and OCR work is done.
 */
package com.pelnenix.qna_old.similarquestions;

import io.reactivex.rxjava3.core.Completable;

public class ProcessImageResponse {

    public String imageId;
    public Completable processingCompletable;

    public ProcessImageResponse(String imageId, Completable processingCompletable) {
        this.imageId = imageId;
        this.processingCompletable = processingCompletable;
    }
}
