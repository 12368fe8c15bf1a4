package com.pelnenix.qna_old.similarquestions.ocr;

import android.net.Uri;

import ce.b_2;
import ce.h_2;

import com.pelnenix.qna_old.similarquestions.uploader.ImageProcessingStatus;

public interface OcrManager {

    h_2<ImageProcessingStatus<String>> getOcrProcessingFlowable();

    b_2 getOcrAllDoneCompletable();

    void processImage(String photoId,  Uri uri);

    void clear();

    /**
     * Returns null for any photo whose text is not available.
     */
    String getOcrResult( String photoId);
}
