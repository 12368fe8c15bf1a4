/*
 * Implements the analytics callback by passing each event to a wrapped callback that it holds only
 * weakly. Whoever keeps this wrapper therefore does not keep the real receiver alive.
 */
package com.pelnenix.qna.screens.questionandanswers.ui.ec_answer.main_header;

import com.pelnenix.qna.analytics.QuestionAndAnswersAnalytics;

import java.lang.ref.WeakReference;

public class ECAnalyticsCallbackWrapper implements EcAnalyticsCallback {
    // Holds the callback weakly; events are dropped once it has been collected.
    private WeakReference<EcAnalyticsCallback> weakOriginalCallback;

    public ECAnalyticsCallbackWrapper(EcAnalyticsCallback originalCallback) {
        this.weakOriginalCallback = new WeakReference<>(originalCallback);
    }

    @Override
    public void onEvent(QuestionAndAnswersAnalytics.QnaEcEvents event) {
        // The reference is read once into a local, so the null check and the call use the same
        // object.
        EcAnalyticsCallback callback = weakOriginalCallback.get();
        if (callback != null) {
            callback.onEvent(event);
        }
    }
}
