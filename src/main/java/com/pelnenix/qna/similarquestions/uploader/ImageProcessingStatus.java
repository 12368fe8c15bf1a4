/*
 * Wraps one uploader event: a status plus, when the event concerns a single item, that item and an
 * optional error message.
 */
package com.pelnenix.qna.similarquestions.uploader;

public class ImageProcessingStatus<T> {

    public enum Status {
        DONE, ERROR, ALL_DONE, TIMEOUT, PROCESSING
    }

    public Status status;
    /**
     * Left null by the status-only constructor, which the ALL_DONE event uses; errorMessage is set
     * only by the three-argument form.
     */
    public T processingResult;
    public String errorMessage;

    public ImageProcessingStatus(Status status) {
        this.status = status;
    }

    public ImageProcessingStatus(Status status, T processingResult) {
        this.status = status;
        this.processingResult = processingResult;
    }

    public ImageProcessingStatus(Status status, T processingResult, String errorMessage) {
        this.status = status;
        this.processingResult = processingResult;
        this.errorMessage = errorMessage;
    }
}
