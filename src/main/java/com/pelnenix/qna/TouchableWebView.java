/*
 * WebView with scripts and file access on and a transparent background that leaves touch events to
 * its parents, and reports as its URL the base URL last given to loadDataWithBaseURL.
 */
package com.pelnenix.qna;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

public class TouchableWebView extends WebView {
    /**
     * Null until loadDataWithBaseURL runs; other load methods leave it unchanged.
     */
    private String url = null;

    public TouchableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = this.getSettings();
        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        // Cached resources are used when present, even if expired, and the network is used only
        // otherwise.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Let the WebView darken its content where the WebView supports it.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettings darkeningSettings = this.getSettings();
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(darkeningSettings, true);
        }

        this.setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        this.url = baseUrl;
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The WebView's own touch handling is skipped and the event counts as unconsumed.
        return false;
    }
}
