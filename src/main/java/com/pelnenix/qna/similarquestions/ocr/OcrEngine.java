/*
 * Contract for turning the image at a Uri into recognized text, delivered asynchronously as a
 * Single.
 */
package com.pelnenix.qna.similarquestions.ocr;

import android.net.Uri;

import io.reactivex.Single;

/**
 * OCR interface definition
 */
public interface OcrEngine {
    Single<String> processImage(Uri imageUri);
}
