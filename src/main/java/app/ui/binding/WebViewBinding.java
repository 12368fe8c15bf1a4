/*
 * Wraps a single web view that is both the only bound view and the root returned by getRoot, with
 * no surrounding layout.
 */
package app.ui.binding;

import androidx.annotation.NonNull;

import com.pelnenix.auth.impl.apple.ui.webview.AppleAuthWebView;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final AppleAuthWebView webView;

    public WebViewBinding(@NonNull AppleAuthWebView webView) {
        this.webView = webView;
    }

    @Override
    @NonNull
    public AppleAuthWebView getRoot() {
        return webView;
    }
}
