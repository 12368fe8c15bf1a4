package app.ui.binding;

import androidx.annotation.NonNull;

import com.pelnenix.auth.impl.apple.ui.webview.AppleAuthWebView;

/**
 * Holds only the web view. No separate root view is kept.
 */
public final class WebViewBinding implements g6.a_2 {
    @NonNull
    public final AppleAuthWebView webView;

    public WebViewBinding(@NonNull AppleAuthWebView webView) {
        this.webView = webView;
    }
}
