/*
 * Loads the image at a content Uri into a Bitmap through MediaStore and runs the Google Mobile
 * Vision TextRecognizer on it. It then joins the detected text blocks into one string, ordered top
 * to bottom and then left to right. processImage wraps this work in a Single that runs on the io
 * scheduler. Every failure reaches the subscriber as onError: an unreadable image, a missing or
 * non-operational recognizer, or no text found. If the engine was built with enableOcr false, the
 * recognizer is never created, so every call errors.
 */
package com.pelnenix.qna.similarquestions.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.pelnenix.sdk.log.Logger;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/*
Wrapper class for the Google Mobile Vision OCR Engine
 */
public class OcrEngineImpl implements OcrEngine {

    private Context context;
    private TextRecognizer textRecognizer;

    /**
     * When enableOcr is false, the constructor returns early and textRecognizer stays null.
     * getOcrResult then yields null, and processImage fails with "Error performing OCR on image".
     */
    @Inject
    public OcrEngineImpl(Context context, boolean enableOcr) {
        this.context = context;
        if (!enableOcr) {
            return;
        }
        textRecognizer = new TextRecognizer.Builder(context).build();
    }

    @Override
    public Single<String> processImage(final Uri imageUri) {
        // fromCallable defers the work until subscription. Each subscription reloads the bitmap
        // and runs recognition again.
        return Single.fromCallable(() -> {
            Bitmap bitmap = getBitmapFromUri(imageUri);
            // getBitmapFromUri logs any IOException and returns null, so the failure is turned
            // into an exception here.
            if (bitmap == null) {
                throw new IllegalStateException("Error loading the bitmap");
            }
            String ocrResult;
            try {
                ocrResult = getOcrResult(bitmap);
            } catch (Exception e) {
                Logger.e("Error performing OCR due to: " + e.getMessage());
                // The exception is rethrown after logging so that the Single signals onError
                // instead of continuing.
                throw e;
            }

            if (ocrResult == null) {
                throw new IllegalStateException("Error performing OCR on image");
            }
            return ocrResult;
        }).subscribeOn(Schedulers.io());
    }

    private Bitmap getBitmapFromUri(Uri imageUri) {
        Bitmap bitmap = null;
        try {
            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
        } catch (IOException e) {
            Logger.e("Error loading image from uri : " + imageUri.toString());
        }
        return bitmap;
    }

    private String getOcrResult(Bitmap bitmap) {

        String ocrResult = null;
        // If the recognizer is null or reports not operational, detection is skipped and the
        // method returns null.
        if (textRecognizer != null && textRecognizer.isOperational()) {
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            SparseArray<TextBlock> detectedTextSparseArray = textRecognizer.detect(frame);
            // An empty detection also yields null, so an image with no text ends as an error, not
            // as an empty string.
            if (detectedTextSparseArray == null || detectedTextSparseArray.size() == 0) {
                Logger.d("No text detected in image");
                ocrResult = null;
            } else {
                ocrResult = getOcrStringFromTextBlockArr(detectedTextSparseArray);
            }
        } else {
            Logger.e("TextDetector dependencies are not yet available.");
        }
        return ocrResult;
    }

    /**
     * Each block value is followed by a space, so blocks "A" and "B" produce "A B " with a
     * trailing space.
     */
    private String getOcrStringFromTextBlockArr(SparseArray<TextBlock> textBlockSparseArray) {
        StringBuilder result = new StringBuilder();
        List<TextBlock> textBlocks = sortDetectedTextBlocksByLocation(textBlockSparseArray);
        for (TextBlock block : textBlocks) {
            result.append(block.getValue()).append(' ');
        }
        return result.toString();
    }

    /**
     * Copies the values out of the SparseArray and drops its keys, so the order comes only from
     * the comparator below.
     */
    private List<TextBlock> sortDetectedTextBlocksByLocation(SparseArray<TextBlock> textBlockSparseArray) {
        List<TextBlock> list = new ArrayList<>();
        for (int i = 0; i < textBlockSparseArray.size(); i++) {
            TextBlock value = textBlockSparseArray.valueAt(i);
            list.add(value);
        }
        // Sorts by the vertical center first and breaks ties by the horizontal center. For centers
        // (50,10) and (20,10), the top difference is 0 and the left difference is 30, so the block
        // at x = 20 comes first. Blocks whose centers differ by even one pixel vertically are
        // ordered by height alone.
        Collections.sort(list, (o1, o2) -> {
            int diffOfTops = o1.getBoundingBox().centerY() - o2.getBoundingBox().centerY();
            int diffOfLefts = o1.getBoundingBox().centerX() - o2.getBoundingBox().centerX();
            return diffOfTops == 0 ? diffOfLefts : diffOfTops;
        });

        return list;
    }
}
