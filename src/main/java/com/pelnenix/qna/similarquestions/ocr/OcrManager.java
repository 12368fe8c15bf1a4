/*
 * Contract for starting OCR per image path, watching progress as a stream of statuses, waiting
 * until every started image has finished, reading stored results by path, and resetting all state.
 */
package com.pelnenix.qna.similarquestions.ocr;

import android.net.Uri;

import com.pelnenix.qna.similarquestions.uploader.ImageProcessingStatus;

import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Interface to manage ocr functionality.
 */
public interface OcrManager {
    /**
     * imagePath is the key under which results are stored and reported; imageUri is where the
     * image is read from.
     */
    void processImage(String imagePath, Uri imageUri);

    Flowable<ImageProcessingStatus<String>> getOcrProcessingFlowable();

    Completable getOcrAllDoneCompletable();

    String getOcrResult(String imagePath);

    void clear();
}
