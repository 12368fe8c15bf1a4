/*
 * WebView client that passes page start, page finish and load-error events to an optional
 * WebViewCallbacks listener after the framework's own handling. It logs the finished URL and error
 * details at debug level with Timber. A null listener leaves only the logging and the superclass
 * behaviour.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import timber.log.Timber;

public final class LoggingWebViewClient extends WebViewClient {

    /**
     * May be null; each callback checks it before use.
     */
    public WebViewCallbacks listener = null;

    public LoggingWebViewClient(WebViewCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (null != listener) listener.onPageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Timber.d("url = %s", new Object[]{url});
        super.onPageFinished(view, url);
        if (null != listener) listener.onPageFinished();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Timber.d("errorCode (%d), description (%s), FailingUrl (%s)", new Object[]{errorCode, description, failingUrl});
        // Passes failingUrl before description, matching the listener's parameter order.
        if (null != listener) listener.onReceivedError(failingUrl, description);
    }
}
