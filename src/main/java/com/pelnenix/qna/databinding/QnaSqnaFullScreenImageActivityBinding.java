/*
 * Binds the qna_sqna_full_screen_image_activity layout, whose LinearLayoutCompat root holds an
 * AppBarLayout, a WebView, a Toolbar and an ImageView, all required. inflate creates the tree and
 * passes its root to bind, which resolves the four ids in order and returns the binding only when
 * every one is present.
 */
package com.pelnenix.qna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import com.pelnenix.qna.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QnaSqnaFullScreenImageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * AppBarLayout is the Material Components class, so the layout must declare that class under
   * appBarLayout for the cast in bind to hold.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final WebView sqnaWebImageViewer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBackButton;

  private QnaSqnaFullScreenImageActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WebView sqnaWebImageViewer,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarBackButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.sqnaWebImageViewer = sqnaWebImageViewer;
    this.toolbar = toolbar;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no parent-specific layout params for the root and nothing
   * is attached.
   */
  @NonNull
  public static QnaSqnaFullScreenImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaSqnaFullScreenImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qna_sqna_full_screen_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaSqnaFullScreenImageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run appBarLayout, sqnaWebImageViewer, toolbar, toolbar_back_button; if toolbar and
      // the back button are both absent, only toolbar is reported.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.sqnaWebImageViewer;
      WebView sqnaWebImageViewer = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (sqnaWebImageViewer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the AppCompat Toolbar class, not the platform one; a platform Toolbar in the
      // layout would fail this cast.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      ImageView toolbarBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      return new QnaSqnaFullScreenImageActivityBinding((LinearLayoutCompat) rootView, appBarLayout,
          sqnaWebImageViewer, toolbar, toolbarBackButton);
    }
    // The error is a NullPointerException carrying the full resource name, for instance one ending
    // in id/toolbar_back_button when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
