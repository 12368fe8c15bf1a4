/*
 * Contract for turning an image URI into its recognized text, delivered once through a Single.
 */
package com.pelnenix.qna_old.similarquestions.ocr;

import android.net.Uri;

import io.reactivex.rxjava3.core.Single;

public interface OcrEngine {
    Single<String> processImage( Uri uri);
}
