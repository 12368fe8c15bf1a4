/*
 * Callbacks that LoggingWebViewClient invokes when a page starts, finishes or fails to load.
 */
package app.webview;

public interface WebViewCallbacks {
  void onPageStarted();

  void onPageFinished();

  void onReceivedError(String errorUrl, String description);
}
