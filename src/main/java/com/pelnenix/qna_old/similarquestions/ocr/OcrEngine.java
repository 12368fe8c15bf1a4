package com.pelnenix.qna_old.similarquestions.ocr;

import android.net.Uri;

import ce.p_2;

public interface OcrEngine {
    /**
     * Recognizes text in the image at uri; the result carries it as a String.
     */
    p_2<String> processImage( Uri uri);
}
