package app.ui.bindings;

import android.webkit.WebView;

import com.pelnenix.uicomponents.loaders.PelnenixLoader;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps a loader and a web view together. Neither can be reassigned.
 */
public final class WebViewBindings implements ViewBinding {
  public final PelnenixLoader loader;

  public final WebView webView;

  public WebViewBindings(PelnenixLoader loader, WebView webView) {
    this.loader = loader;
    this.webView = webView;
  }

}
