/*
 * Contract for running OCR on photos keyed by photo id, streaming per-photo and all-done status,
 * resetting all work, and reading back each photo's recognized text.
 */
package com.pelnenix.qna_old.similarquestions.ocr;

import android.net.Uri;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import com.pelnenix.qna_old.similarquestions.uploader.ImageProcessingStatus;

public interface OcrManager {

    Flowable<ImageProcessingStatus<String>> getOcrProcessingFlowable();

    Completable getOcrAllDoneCompletable();

    void processImage(String photoId,  Uri uri);

    void clear();

    String getOcrResult( String photoId);
}
