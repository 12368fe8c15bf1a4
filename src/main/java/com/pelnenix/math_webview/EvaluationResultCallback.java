package com.pelnenix.math_webview;

import android.webkit.ValueCallback;

/**
 * Forwards the result of a JavaScript evaluation to {@link MathWebView}.
 */
public final class EvaluationResultCallback implements ValueCallback<String> {

    @Override
    public void onReceiveValue(String value) {
        // A static call, so every instance reports to the same handler.
        MathWebView.onEvaluationResult(value);
    }
}
