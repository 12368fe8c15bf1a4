/*
 * Wraps an already inflated view tree that holds a loader and a web view, and fails fast if either
 * is absent.
 */
package app.ui.bindings;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.pelnenix.uicomponents.loaders.PelnenixLoader;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelnenix.contentaccess.impl.R;

public final class WebViewBindings implements ViewBinding {
  /**
   * Private, so it is reached only through getRoot.
   */
  private final FrameLayout rootView;

  public final PelnenixLoader loader;

  public final WebView webView;

  public WebViewBindings(FrameLayout rootView, PelnenixLoader loader, WebView webView) {
    this.rootView = rootView;
    this.loader = loader;
    this.webView = webView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Binds layout tos_legal_fragment: its root frame, the loader and the web view.
   */
  public static WebViewBindings bind(View rootView) {
    // id is updated before each lookup so the message names the first missing view, checking the
    // loader before the webView.
    int id = R.id.loader;
    PelnenixLoader loader = ViewBindings.findChildViewById(rootView, id);
    if (loader != null) {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView != null) {
        // rootView must be a FrameLayout, or this cast throws ClassCastException.
        return new WebViewBindings((FrameLayout) rootView, loader, webView);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }

}
