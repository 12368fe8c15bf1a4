/*
 * Runs OcrEngine once per image path and stores results in a synchronized map. A null value marks
 * a job still running, and an absent key means the job was never started or it failed. Each step
 * is pushed onto a BehaviorSubject: PROCESSING on request, then DONE or ERROR. After DONE or
 * ERROR, ALL_DONE follows whenever no map value is null. getOcrAllDoneCompletable waits for the
 * first ALL_DONE. clear cancels running jobs, empties the map and emits ERROR, which then yields
 * ALL_DONE because the map is empty.
 */
package com.pelnenix.qna.similarquestions.ocr;

import android.net.Uri;

import com.pelnenix.qna.similarquestions.uploader.ImageProcessingStatus;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Flowable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * OcrManager implementation that wraps the OcrEngine, manages the state and keeps the history of all the processed images
 */

public class OcrManagerImpl implements OcrManager {

    /**
     * Path to OCR text. Written from io threads in the success and error callbacks, which is why
     * the map is synchronized.
     */
    Map<String, String> ocrResultsMap;
    private final CompositeDisposable ocrDisposables = new CompositeDisposable();
    private OcrEngine ocrEngine;
    private PostQuestionAnalytics postQuestionAnalytics;
    /**
     * A BehaviorSubject replays the latest status to each new subscriber, so late observers still
     * see the current state.
     */
    BehaviorSubject<ImageProcessingStatus<String>> ocrProcessingStatusSubject;

    @Inject
    public OcrManagerImpl(OcrEngine ocrEngine, PostQuestionAnalytics postQuestionAnalytics) {
        this.ocrEngine = ocrEngine;
        this.postQuestionAnalytics = postQuestionAnalytics;
        ocrResultsMap = Collections.synchronizedMap(new HashMap<>());
        ocrProcessingStatusSubject = BehaviorSubject.create();
    }

    @Override
    public void processImage(final String imagePath, Uri imageUri) {
        // PROCESSING is emitted before the cache check, so even a cached path reports PROCESSING
        // and then DONE.
        notifyProcessing(imagePath);

        // A path whose job is still running has a null value and does not count as processed, so a
        // repeated call starts another job for it.
        if (wasAlreadyProcessed(imagePath)) {
            //No need to process image if it was already processed
            Logger.i("OcrManagerImpl:processImage Already processed");
            return;
        }
        //Place a mark that it started processing
        ocrResultsMap.put(imagePath, null);
        // observeOn(io) moves the callbacks onto an io thread, off whatever thread the engine
        // finishes on.
        ocrDisposables.add(ocrEngine.processImage(imageUri).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(ocrResult -> {
            //OCR was done
            ocrResultsMap.put(imagePath, ocrResult);
            // RxJava 2 Singles cannot emit null, so ocrResult is non-null here.
            postQuestionAnalytics.trackOcrSuccess(ocrResult.length());

            notifyOcrDone(ocrResult);
        }, throwable -> {
            Logger.e(throwable);
            //In case of error, we will not store anything in map, so next time we will try processing again
            ocrResultsMap.remove(imagePath);
            notifyOcrError(throwable.getMessage());
        }));
    }

    private boolean wasAlreadyProcessed(String imagePath) {
        String existingOcrResult = ocrResultsMap.get(imagePath);
        if (existingOcrResult != null) {
            //already processed
            notifyOcrDone(existingOcrResult);
            return true;
        }
        return false;
    }

    private void notifyOcrDone(String result) {
        ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.DONE, result));
        notifyAllDoneIfNeeded();
    }

    private void notifyAllDoneIfNeeded() {
        if (isAllDone()) {
            ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.ALL_DONE));
        }
    }

    private void notifyProcessing(String imagePath) {
        ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.PROCESSING, imagePath));
    }

    private void notifyOcrError(String errorMessage) {
        ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<>(ImageProcessingStatus.Status.ERROR, null, errorMessage));
        notifyAllDoneIfNeeded();
    }

    /**
     * Returns true for an empty map. {a:"x", b:null} gives false; once b is filled or removed, it
     * gives true. Iterating a synchronizedMap's keySet requires holding the map's lock, which is
     * why the loop is wrapped in synchronized.
     */
    private boolean isAllDone() {
        synchronized (ocrResultsMap) {
            for (String key : ocrResultsMap.keySet()) {
                if (ocrResultsMap.get(key) == null) {
                    //still processing, error case is also covered because we remove the key from map in case of error
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Flowable<ImageProcessingStatus<String>> getOcrProcessingFlowable() {
        // BUFFER keeps every status for slow consumers instead of dropping any.
        return ocrProcessingStatusSubject.toFlowable(io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Completable getOcrAllDoneCompletable() {
        // Because the subject replays its latest status, this completes at once if the last
        // emission was ALL_DONE. Stream errors are logged and turned into normal completion.
        return getOcrProcessingFlowable()
                .filter(imageProcessingStatus -> imageProcessingStatus.status == ImageProcessingStatus.Status.ALL_DONE)
                .take(1)
                .ignoreElements()
                .doOnError((Consumer<Throwable>) throwable -> Logger.e("Error running OCR on photos, due to: " + throwable.getMessage()))
                .onErrorComplete();
    }

    @Override
    public String getOcrResult(String imagePath) {
        // Returns null for a path that is still running, has failed, or was never requested.
        return ocrResultsMap.get(imagePath);
    }

    @Override
    public void clear() {
        // clear() disposes the pending subscriptions but leaves the container usable for later
        // processImage calls.
        ocrDisposables.clear();
        ocrResultsMap.clear();
        // With the map now empty, this ERROR is followed by ALL_DONE, which releases anyone
        // waiting on getOcrAllDoneCompletable.
        notifyOcrError("Cleared all OCR results and pending jobs");
    }
}
