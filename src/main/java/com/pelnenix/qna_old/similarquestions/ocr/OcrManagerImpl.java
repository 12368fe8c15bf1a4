/*
 * Runs one OCR job per photo id through the OcrEngine, tracks jobs in a synchronized map where a
 * null value means pending, and publishes PROCESSING, DONE, ERROR and ALL_DONE events on a
 * BehaviorSubject. processImage marks the id pending before subscribing, so the completion check
 * counts it. Success stores the text and failure removes the id; either path then emits ALL_DONE
 * if no null values remain. A photo whose text is already cached skips the engine and only
 * re-emits DONE. clear cancels running jobs, empties the map and emits ERROR.
 */
package com.pelnenix.qna_old.similarquestions.ocr;

import android.net.Uri;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import com.pelnenix.qna_old.similarquestions.uploader.ImageProcessingStatus;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.services.analytics.PostQuestionAnalytics;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OcrManagerImpl implements OcrManager {
    private OcrEngine ocrEngine;
    private PostQuestionAnalytics postQuestionAnalytics;
    // caches OCR results by photo id; a null value marks a job that is still pending
    Map<String, String> ocrResultsMap;
    BehaviorSubject<ImageProcessingStatus<String>> ocrProcessingStatusSubject;
    private final CompositeDisposable ocrDisposables = new CompositeDisposable();


    @Inject
    public OcrManagerImpl(OcrEngine ocrEngine, PostQuestionAnalytics postQuestionAnalytics) {
        this.ocrEngine = ocrEngine;
        this.postQuestionAnalytics = postQuestionAnalytics;
        ocrResultsMap = Collections.synchronizedMap(new HashMap<>());
        ocrProcessingStatusSubject = BehaviorSubject.create();
    }

    private boolean isAllDone() {
        // Iterating a synchronizedMap's key set must hold the map's own lock, or a result written
        // from an io-thread callback could break the loop mid-iteration. An empty map counts as
        // all done.
        synchronized (ocrResultsMap) {
            for (String photoId : ocrResultsMap.keySet()) {
                if (ocrResultsMap.get(photoId) == null)
                    return false;
            }
        }
        return true;
    }

    private void notifyAllDoneIfNeeded() {
        if (isAllDone())
            ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<String>(ImageProcessingStatus.Status.ALL_DONE));
    }

    private void notifyOcrDone(String ocrText) {
        ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<String>(ImageProcessingStatus.Status.DONE, ocrText));
        notifyAllDoneIfNeeded();
    }

    private void notifyOcrError(String errorText) {
        ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<String>(ImageProcessingStatus.Status.ERROR, null, errorText));
        notifyAllDoneIfNeeded();
    }

    private void notifyProcessing( String photoId) {
        ocrProcessingStatusSubject.onNext(new ImageProcessingStatus<String>(ImageProcessingStatus.Status.PROCESSING, photoId));
    }

    @Override
    public Flowable<ImageProcessingStatus<String>> getOcrProcessingFlowable() {
        // The BehaviorSubject replays its latest event to each new subscriber, so a late
        // subscriber first sees the last status, possibly an old ALL_DONE. BUFFER keeps every
        // event for slow consumers.
        return ocrProcessingStatusSubject.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);
    }


    @Override
    public Completable getOcrAllDoneCompletable() {
        // Completes on the first ALL_DONE seen, including one replayed from before the call, so it
        // can complete at once if the last event was ALL_DONE.
        return Completable.fromMaybe(getOcrProcessingFlowable()
                .filter(imageProcessingStatus -> imageProcessingStatus.status == ImageProcessingStatus.Status.ALL_DONE)
                .firstElement()
                .doOnError(error -> {
                    Logger.e("Error running OCR on photos, due to: " + error.getMessage());
                })
        );
    }

    @Override
    public void processImage( final String photoId,  Uri photoUri) {
        // PROCESSING is emitted even for cached photos, so subscribers see PROCESSING followed by
        // DONE in both cases.
        notifyProcessing( photoId);
        // avoid calling ocr api if already processed
        if (wasAlreadyProcessed(photoId)) {
            Logger.i("OcrManagerImpl:processImage Already processed");
            return;
        }
        // just precondition to ensure we mark done in the end no matter the answer
        ocrResultsMap.put(photoId, null);
        // Callbacks run on an io thread, so map writes and subject emissions happen off the
        // caller's thread.
        ocrDisposables.add(ocrEngine.processImage(photoUri)
                .observeOn(Schedulers.io())
        .subscribe(ocrText -> {
                    ocrResultsMap.put(photoId, ocrText);
                    postQuestionAnalytics.trackOcrSuccess(ocrText.length());
                    notifyOcrDone(ocrText);
                }, throwable -> {
                    Logger.e(throwable);
                    // Removing the id rather than leaving it null keeps a failed photo from
                    // blocking ALL_DONE and lets a later processImage call run it again.
                    ocrResultsMap.remove(photoId);
                    notifyOcrError(throwable.getMessage());
                }));
    }

    private boolean wasAlreadyProcessed(String photoId) {
        // A pending job stores null, so a second call for a photo still in progress is not treated
        // as processed and starts another engine call.
        String cachedOcrText = ocrResultsMap.get(photoId);

        if (cachedOcrText != null) {
            notifyOcrDone(cachedOcrText);
            return true;
        }

        return false;
    }

    @Override
    public void clear() {
        ocrDisposables.clear();
        ocrResultsMap.clear();
        // With the map now empty, the ERROR event is followed by ALL_DONE, which completes any
        // waiting getOcrAllDoneCompletable.
        notifyOcrError("Cleared all OCR results and pending jobs");
    }

    @Override
    public String getOcrResult( String photoId) {
        // Returns null both for a job still pending and for an id never submitted or removed after
        // failure.
        return ocrResultsMap.get( photoId);
    }
}
