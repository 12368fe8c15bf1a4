package com.pelnenix.qna.similarquestions.ocr;

import android.net.Uri;

import io.b.p;

/**
 * OCR interface definition
 */
public interface OcrEngine {
    /**
     * Yields the text recognized in the image at imageUri.
     */
    p<String> processImage(Uri imageUri);
}
