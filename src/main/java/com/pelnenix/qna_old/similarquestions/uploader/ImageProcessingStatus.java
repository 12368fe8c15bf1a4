/*
 * Mutable status event shared by the OCR and upload streams, pairing a Status with an optional
 * result of type T and an error message. Each constructor leaves the fields it does not take as
 * null.
 */
package com.pelnenix.qna_old.similarquestions.uploader;

public class ImageProcessingStatus<T> {

    public enum Status{
        DONE,
        ERROR,
        ALL_DONE,
        TIMEOUT,
        PROCESSING
    }

    public Status status;
    /**
     * The OCR manager puts the photo id here for PROCESSING and the recognized text for DONE,
     * while the uploader puts the UploadableMedia here.
     */
    public T processingResult;
    public String errorMessage;

    public ImageProcessingStatus(Status status) {
        this.status = status;
    }

    public ImageProcessingStatus(Status status,T processingResult, String errorMessage) {
        this.status = status;
        this.processingResult = processingResult;
        this.errorMessage = errorMessage;
    }

    public ImageProcessingStatus(Status status,T processingResult ) {
        this.status = status;
        this.processingResult = processingResult;
    }

}
